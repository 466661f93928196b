/*
 * Wraps the dashboard_objetos layout so callers reach its seven child views through typed final
 * fields instead of repeated ID lookups. Both inflate methods funnel into bind, which resolves
 * every child in a fixed order and either returns a fully populated instance or throws, so no
 * field of a built object is ever null. The root view must be a RelativeLayout because bind casts
 * it.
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

public final class DashboardObjetosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotcheck;

  @NonNull
  public final TextView imagecheck;

  @NonNull
  public final TextView textViewOptionss;

  @NonNull
  public final TextView txtdescriopcion;

  @NonNull
  public final TextView txtfechaobj;

  @NonNull
  public final TextView txtnombrechofer;

  @NonNull
  public final TextView txtstatus;

  private DashboardObjetosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNotcheck, @NonNull TextView imagecheck,
      @NonNull TextView textViewOptionss, @NonNull TextView txtdescriopcion,
      @NonNull TextView txtfechaobj, @NonNull TextView txtnombrechofer,
      @NonNull TextView txtstatus) {
    this.rootView = rootView;
    this.imageNotcheck = imageNotcheck;
    this.imagecheck = imagecheck;
    this.textViewOptionss = textViewOptionss;
    this.txtdescriopcion = txtdescriopcion;
    this.txtfechaobj = txtfechaobj;
    this.txtnombrechofer = txtnombrechofer;
    this.txtstatus = txtstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardObjetosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardObjetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the layout root rather than
    // the parent. The parent is still supplied so the root gets layout params suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dashboard_objetos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardObjetosBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched for; reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.image_notcheck;
      ImageView imageNotcheck = ViewBindings.findChildViewById(rootView, id);
      if (imageNotcheck == null) {
        break missingId;
      }

      // For example, if image_notcheck is found but imagecheck is not, id stays at R.id.imagecheck
      // and the exception message ends with the resource name of that ID.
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

      id = R.id.txtdescriopcion;
      TextView txtdescriopcion = ViewBindings.findChildViewById(rootView, id);
      if (txtdescriopcion == null) {
        break missingId;
      }

      id = R.id.txtfechaobj;
      TextView txtfechaobj = ViewBindings.findChildViewById(rootView, id);
      if (txtfechaobj == null) {
        break missingId;
      }

      id = R.id.txtnombrechofer;
      TextView txtnombrechofer = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrechofer == null) {
        break missingId;
      }

      id = R.id.txtstatus;
      TextView txtstatus = ViewBindings.findChildViewById(rootView, id);
      if (txtstatus == null) {
        break missingId;
      }

      return new DashboardObjetosBinding((RelativeLayout) rootView, imageNotcheck, imagecheck,
          textViewOptionss, txtdescriopcion, txtfechaobj, txtnombrechofer, txtstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
