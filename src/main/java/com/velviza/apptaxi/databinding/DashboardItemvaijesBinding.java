/*
 * Binds the view tree of R.layout.dashboard_itemvaijes to eight typed child fields under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind resolves the ids in
 * order and stops at the first missing one to throw, or constructs the binding once all eight are
 * found. The first three ids are the same R.id constants used by the other item bindings, and the
 * other five belong to this layout's own fields.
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

public final class DashboardItemvaijesBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotcheck;

  /**
   * A TextView, not an image view, despite the name; only imageNotcheck is an ImageView.
   */
  @NonNull
  public final TextView imagecheck;

  @NonNull
  public final TextView textViewOptionss;

  @NonNull
  public final TextView txtfecha;

  @NonNull
  public final TextView txtfolio;

  @NonNull
  public final TextView txtnombrechofer;

  @NonNull
  public final TextView txtnombrecliente;

  @NonNull
  public final TextView txttelefonoviaje;

  private DashboardItemvaijesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNotcheck, @NonNull TextView imagecheck,
      @NonNull TextView textViewOptionss, @NonNull TextView txtfecha, @NonNull TextView txtfolio,
      @NonNull TextView txtnombrechofer, @NonNull TextView txtnombrecliente,
      @NonNull TextView txttelefonoviaje) {
    this.rootView = rootView;
    this.imageNotcheck = imageNotcheck;
    this.imagecheck = imagecheck;
    this.textViewOptionss = textViewOptionss;
    this.txtfecha = txtfecha;
    this.txtfolio = txtfolio;
    this.txtnombrechofer = txtnombrechofer;
    this.txtnombrecliente = txtnombrecliente;
    this.txttelefonoviaje = txttelefonoviaje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemvaijesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container apply and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemvaijesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the layout's own top view. Attaching happens only in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_itemvaijes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemvaijesBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. For example, if txtnombrechofer and txttelefonoviaje are both
    // absent, the lookup of txtnombrechofer breaks first and the exception names it alone.
    missingId: {
      id = R.id.image_notcheck;
      // findChildViewById returns null for an absent id. A present view of another class instead
      // fails the implicit cast to the declared type.
      ImageView imageNotcheck = ViewBindings.findChildViewById(rootView, id);
      if (imageNotcheck == null) {
        break missingId;
      }

      id = R.id.imagecheck;
      TextView imagecheck = ViewBindings.findChildViewById(rootView, id);
      if (imagecheck == null) {
        break missingId;
      }

      id = R.id.textViewOptionss;
      TextView textViewOptionss = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionss == null) {
        break missingId;
      }

      id = R.id.txtfecha;
      TextView txtfecha = ViewBindings.findChildViewById(rootView, id);
      if (txtfecha == null) {
        break missingId;
      }

      id = R.id.txtfolio;
      TextView txtfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtfolio == null) {
        break missingId;
      }

      id = R.id.txtnombrechofer;
      TextView txtnombrechofer = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrechofer == null) {
        break missingId;
      }

      id = R.id.txtnombrecliente;
      TextView txtnombrecliente = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrecliente == null) {
        break missingId;
      }

      id = R.id.txttelefonoviaje;
      TextView txttelefonoviaje = ViewBindings.findChildViewById(rootView, id);
      if (txttelefonoviaje == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root throws
      // ClassCastException here, after every child lookup has passed.
      return new DashboardItemvaijesBinding((RelativeLayout) rootView, imageNotcheck, imagecheck,
          textViewOptionss, txtfecha, txtfolio, txtnombrechofer, txtnombrecliente,
          txttelefonoviaje);
    }
    // The numeric id from the failed check becomes its resource name, so the error identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
