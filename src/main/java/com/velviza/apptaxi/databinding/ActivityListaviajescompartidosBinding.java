/*
 * Maps the views of the activity_listaviajescompartidos layout onto typed public fields. inflate
 * builds the view tree from that layout and hands its root to bind, which can also be called
 * directly. bind checks its five id-based children in order and stops at the first one missing.
 * The root is cast to RelativeLayout for both rootView and scrollViewhist.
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

public final class ActivityListaviajescompartidosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RecyclerView rcvsgral;

  @NonNull
  public final RelativeLayout rlq;

  /**
   * Refers to the root itself, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  private ActivityListaviajescompartidosBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityListaviajescompartidosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container, and the caller
    // attaches it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaviajescompartidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so parent is used only to build
    // layout params. Attaching happens below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_listaviajescompartidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaviajescompartidosBinding bind(@NonNull View rootView) {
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

      // Taken from the root without any lookup, so a missing id can never be reported for this
      // field. A non-RelativeLayout root throws ClassCastException instead.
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

      return new ActivityListaviajescompartidosBinding((RelativeLayout) rootView, lbltitulogral,
          rcvsgral, rlq, scrollViewhist, txtback, view);
    }
    // The name comes from the first id that failed. For example, if only view is absent, every
    // earlier check has passed and the message names R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
