/*
 * Maps the views of the activity_listaservicios layout onto typed public fields, using the same
 * inflate-then-bind path as the other bindings. bind requires five children by id, checked in a
 * fixed order, and throws as soon as one is missing. The root is cast to RelativeLayout and used
 * for both rootView and scrollViewhist, so a layout whose root is another type cannot be bound.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityListaserviciosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RecyclerView rcvsgral;

  @NonNull
  public final RelativeLayout rlq;

  /**
   * The same object as rootView, because bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  private ActivityListaserviciosBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lbltitulogral, @NonNull RecyclerView rcvsgral, @NonNull RelativeLayout rlq,
      @NonNull RelativeLayout scrollViewhist, @NonNull TextView txtback, @NonNull View view) {
    this.rootView = rootView;
    this.lbltitulogral = lbltitulogral;
    this.rcvsgral = rcvsgral;
    this.rlq = rlq;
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
  public static ActivityListaserviciosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaserviciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for its layout params but not attached. It is added to
    // parent only when attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_listaservicios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaserviciosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      id = R.id.rcvsgral;
      RecyclerView rcvsgral = ViewBindings.findChildViewById(rootView, id);
      if (rcvsgral == null) {
        break missingId;
      }

      id = R.id.rlq;
      RelativeLayout rlq = ViewBindings.findChildViewById(rootView, id);
      if (rlq == null) {
        break missingId;
      }

      // Not checked by id. A root of any other type throws ClassCastException here, before txtback
      // is even looked up.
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

      return new ActivityListaserviciosBinding((RelativeLayout) rootView, lbltitulogral, rcvsgral,
          rlq, scrollViewhist, txtback, view);
    }
    // Reports the id from the check that failed. For example, with lbltitulogral and rcvsgral
    // present but rlq absent, the name comes from R.id.rlq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
