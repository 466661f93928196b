/*
 * Binds the loading layout, a ConstraintLayout holding a LinearLayout and a ProgressBar. bind
 * checks linearloading before progressBar, so if both are missing the error names linearloading;
 * inflate always ends in bind.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearloading;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearloading,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearloading = linearloading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    // Breaking out of this block skips construction and leaves id at the failed lookup.
    missingId: {
      id = R.id.linearloading;
      LinearLayout linearloading = ViewBindings.findChildViewById(rootView, id);
      if (linearloading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingBinding((ConstraintLayout) rootView, linearloading, progressBar);
    }
    // For example, if only progressBar is absent, the exception message ends with the resource
    // name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
