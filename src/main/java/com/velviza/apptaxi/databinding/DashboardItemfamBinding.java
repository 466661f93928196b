/*
 * Binds the view tree of R.layout.dashboard_itemfam to six typed child fields under a
 * RelativeLayout root. bind checks exactly the same six ids, in the same order, as
 * DashboardItemfamcompartirBinding.bind, so either class can bind a root that holds them; the two
 * differ only in which layout inflate loads. The first missing id stops the lookups and is
 * reported in the thrown exception.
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

public final class DashboardItemfamBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotcheck;

  /**
   * Held as a TextView despite its name, while imageNotcheck is the ImageView.
   */
  @NonNull
  public final TextView imagecheck;

  @NonNull
  public final TextView textViewOptionss;

  @NonNull
  public final TextView txtid;

  @NonNull
  public final TextView txtnombre;

  @NonNull
  public final TextView txttelefono;

  private DashboardItemfamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNotcheck, @NonNull TextView imagecheck,
      @NonNull TextView textViewOptionss, @NonNull TextView txtid, @NonNull TextView txtnombre,
      @NonNull TextView txttelefono) {
    this.rootView = rootView;
    this.imageNotcheck = imageNotcheck;
    this.imagecheck = imagecheck;
    this.textViewOptionss = textViewOptionss;
    this.txtid = txtid;
    this.txtnombre = txtnombre;
    this.txttelefono = txttelefono;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemfamBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so nothing is attached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemfamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_itemfam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemfamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with txtid absent, txtnombre and txttelefono
    // are never searched for, and the error names txtid.
    missingId: {
      id = R.id.image_notcheck;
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

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      id = R.id.txttelefono;
      TextView txttelefono = ViewBindings.findChildViewById(rootView, id);
      if (txttelefono == null) {
        break missingId;
      }

      // The unchecked cast means a root of any type other than RelativeLayout fails here with
      // ClassCastException.
      return new DashboardItemfamBinding((RelativeLayout) rootView, imageNotcheck, imagecheck,
          textViewOptionss, txtid, txtnombre, txttelefono);
    }
    // Uses the id left by the break to report which view is missing, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
