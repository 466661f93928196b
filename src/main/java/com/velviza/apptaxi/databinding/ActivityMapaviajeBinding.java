/*
 * Binds the activity_mapaviaje layout, whose root is a RelativeLayout, to four typed view fields.
 * inflate builds the tree and calls bind, which looks up the children by id and throws if any is
 * missing. scrollViewhist is not looked up but is the root itself, so it and getRoot return the
 * same object.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityMapaviajeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbltitulogral;

  /**
   * This is the same instance as rootView, so changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  private ActivityMapaviajeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lbltitulogral, @NonNull RelativeLayout scrollViewhist,
      @NonNull TextView txtback, @NonNull View view) {
    this.rootView = rootView;
    this.lbltitulogral = lbltitulogral;
    this.scrollViewhist = scrollViewhist;
    this.txtback = txtback;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaviajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaviajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // RelativeLayout; attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mapaviaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaviajeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view's id; if lbltitulogral and txtback
    // are both absent, the message names lbltitulogral because it is checked first.
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is the view with this id; the cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMapaviajeBinding((RelativeLayout) rootView, lbltitulogral, scrollViewhist,
          txtback, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
