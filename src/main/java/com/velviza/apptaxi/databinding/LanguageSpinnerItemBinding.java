/*
 * Binds the language_spinner_item layout to typed fields for its flag ImageView and languagetext
 * TextView on a RelativeLayout root. It resolves the same R.id.flag_image and R.id.languagetext
 * constants as LadaSpinnerItemBinding, but each lookup is scoped to the root passed to bind, so
 * each binding holds the children of the root it was given.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class LanguageSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView languagetext;

  private LanguageSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagImage, @NonNull TextView languagetext) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.languagetext = languagetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSpinnerItemBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If flag_image is missing, the lookup of languagetext is skipped entirely and the error
      // names flag_image, even when both are absent.
      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.languagetext;
      TextView languagetext = ViewBindings.findChildViewById(rootView, id);
      if (languagetext == null) {
        break missingId;
      }

      return new LanguageSpinnerItemBinding((RelativeLayout) rootView, flagImage, languagetext);
    }
    // The error is a NullPointerException carrying the resource name, ending in id/languagetext
    // when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
