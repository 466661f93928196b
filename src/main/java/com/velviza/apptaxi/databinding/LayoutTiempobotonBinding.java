/*
 * Binds the layout_tiempoboton layout: a ConstraintLayout root with four TextViews and a
 * LinearLayout. inflate hands the new root to bind, which checks the five children in declaration
 * order and constructs the binding only when all resolve, so callers can use every field without
 * null checks. bind can also wrap a root obtained elsewhere, provided it is a ConstraintLayout.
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

public final class LayoutTiempobotonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblcost;

  /**
   * Typed as LinearLayout, so the layout must use that class or a subclass for this ID or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearfichabotones;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtcost;

  @NonNull
  public final TextView txttiempoaprox;

  private LayoutTiempobotonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblcost,
      @NonNull LinearLayout linearfichabotones, @NonNull TextView text, @NonNull TextView txtcost,
      @NonNull TextView txttiempoaprox) {
    this.rootView = rootView;
    this.lblcost = lblcost;
    this.linearfichabotones = linearfichabotones;
    this.text = text;
    this.txtcost = txtcost;
    this.txttiempoaprox = txttiempoaprox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiempobotonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiempobotonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiempoboton, parent, false);
    // Attaching is done manually after inflation; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiempobotonBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lblcost;
      TextView lblcost = ViewBindings.findChildViewById(rootView, id);
      if (lblcost == null) {
        break missingId;
      }

      id = R.id.linearfichabotones;
      LinearLayout linearfichabotones = ViewBindings.findChildViewById(rootView, id);
      if (linearfichabotones == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtcost;
      TextView txtcost = ViewBindings.findChildViewById(rootView, id);
      if (txtcost == null) {
        break missingId;
      }

      id = R.id.txttiempoaprox;
      TextView txttiempoaprox = ViewBindings.findChildViewById(rootView, id);
      if (txttiempoaprox == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the bound root is another view
      // type.
      return new LayoutTiempobotonBinding((ConstraintLayout) rootView, lblcost, linearfichabotones,
          text, txtcost, txttiempoaprox);
    }
    // For example, with lblcost and linearfichabotones found but text missing, the message reads
    // Missing required view with ID: followed by the full name of R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
