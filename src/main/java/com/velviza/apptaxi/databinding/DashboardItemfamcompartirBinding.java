/*
 * Binds the view tree of R.layout.dashboard_itemfamcompartir to six typed child fields under a
 * RelativeLayout root. Its lookup list matches DashboardItemfamBinding.bind id for id and in the
 * same order, so the only difference between the classes is the layout that inflate loads. bind
 * returns a complete instance or throws for the first absent id, so no field is ever null.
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

public final class DashboardItemfamcompartirBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotcheck;

  /**
   * Declared as a TextView; treating it as an image view would need a different type here.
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

  private DashboardItemfamcompartirBinding(@NonNull RelativeLayout rootView,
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
  public static DashboardItemfamcompartirBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemfamcompartirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed; attaching is done only by the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_itemfamcompartir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemfamcompartirBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed check lands after this block with id holding that check's id. For
    // example, if textViewOptionss is the first missing id, the later txtid to txttelefono lookups
    // are skipped.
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

      // Needs the root to be a RelativeLayout; other root types throw ClassCastException at this
      // cast.
      return new DashboardItemfamcompartirBinding((RelativeLayout) rootView, imageNotcheck,
          imagecheck, textViewOptionss, txtid, txtnombre, txttelefono);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so exactly one id, the first missing one, appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
