/*
 * Binds the no_operadorm layout, giving typed access to one LinearLayout and one TextView under a
 * ConstraintLayout root. Each inflate overload builds the view tree, optionally adds it to a
 * parent, and passes it to bind. bind builds the instance only when both children are found and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class NoOperadormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearnotoperadorm;

  @NonNull
  public final TextView text;

  private NoOperadormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearnotoperadorm, @NonNull TextView text) {
    this.rootView = rootView;
    this.linearnotoperadorm = linearnotoperadorm;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOperadormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOperadormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // instead of the parent; attachment is done separately below.
    View root = inflater.inflate(R.layout.no_operadorm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOperadormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // With two lookups in this order, the error names linearnotoperadorm whenever it is absent,
    // and names text only when the LinearLayout was found but text was not.
    missingId: {
      id = R.id.linearnotoperadorm;
      LinearLayout linearnotoperadorm = ViewBindings.findChildViewById(rootView, id);
      if (linearnotoperadorm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new NoOperadormBinding((ConstraintLayout) rootView, linearnotoperadorm, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
