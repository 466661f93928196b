/*
 * Binds the layout_redessociales layout, whose root is a CardView holding four TextViews. Callers
 * get an instance from either inflate method or from bind on an existing root; in each case bind
 * must locate lblfacebook, lblinstagram, lbltext and lbltwitter, in that order, before
 * construction.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class LayoutRedessocialesBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot below overrides the ViewBinding method with that narrower return
   * type and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lblfacebook;

  @NonNull
  public final TextView lblinstagram;

  @NonNull
  public final TextView lbltext;

  @NonNull
  public final TextView lbltwitter;

  private LayoutRedessocialesBinding(@NonNull CardView rootView, @NonNull TextView lblfacebook,
      @NonNull TextView lblinstagram, @NonNull TextView lbltext, @NonNull TextView lbltwitter) {
    this.rootView = rootView;
    this.lblfacebook = lblfacebook;
    this.lblinstagram = lblinstagram;
    this.lbltext = lbltext;
    this.lbltwitter = lbltwitter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedessocialesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedessocialesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching lets the inflater build layout params for the
    // CardView from the parent, yet keeps the returned view as the CardView that bind expects.
    View root = inflater.inflate(R.layout.layout_redessociales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedessocialesBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lblfacebook;
      TextView lblfacebook = ViewBindings.findChildViewById(rootView, id);
      if (lblfacebook == null) {
        break missingId;
      }

      id = R.id.lblinstagram;
      TextView lblinstagram = ViewBindings.findChildViewById(rootView, id);
      if (lblinstagram == null) {
        break missingId;
      }

      // Reached only after both earlier labels were found, so a failure reported for lbltext means
      // the first two exist.
      id = R.id.lbltext;
      TextView lbltext = ViewBindings.findChildViewById(rootView, id);
      if (lbltext == null) {
        break missingId;
      }

      id = R.id.lbltwitter;
      TextView lbltwitter = ViewBindings.findChildViewById(rootView, id);
      if (lbltwitter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a CardView.
      return new LayoutRedessocialesBinding((CardView) rootView, lblfacebook, lblinstagram, lbltext,
          lbltwitter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
