/*
 * Binds the view tree of R.layout.dashboard_item to nine typed child fields under a RelativeLayout
 * root. Each inflate call creates a fresh tree and a fresh binding for it. inflate hands the tree
 * to bind, which resolves the ids in order and either builds the instance or throws for the first
 * absent id. Fields are final and set once in the private constructor, so a returned binding never
 * holds null.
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

public final class DashboardItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotcheck;

  /**
   * Typed as TextView even though imageNotcheck is an ImageView, so code using imagecheck gets
   * TextView methods only.
   */
  @NonNull
  public final TextView imagecheck;

  @NonNull
  public final TextView textViewOptionss;

  @NonNull
  public final TextView txtchofer;

  @NonNull
  public final TextView txtdirdestino;

  @NonNull
  public final TextView txtdirorigen;

  @NonNull
  public final TextView txtfecha;

  @NonNull
  public final TextView txtfolio;

  @NonNull
  public final TextView txtmontopagado;

  private DashboardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageNotcheck,
      @NonNull TextView imagecheck, @NonNull TextView textViewOptionss, @NonNull TextView txtchofer,
      @NonNull TextView txtdirdestino, @NonNull TextView txtdirorigen, @NonNull TextView txtfecha,
      @NonNull TextView txtfolio, @NonNull TextView txtmontopagado) {
    this.rootView = rootView;
    this.imageNotcheck = imageNotcheck;
    this.imagecheck = imagecheck;
    this.textViewOptionss = textViewOptionss;
    this.txtchofer = txtchofer;
    this.txtdirdestino = txtdirdestino;
    this.txtdirorigen = txtdirorigen;
    this.txtfecha = txtfecha;
    this.txtfolio = txtfolio;
    this.txtmontopagado = txtmontopagado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent together with false yields layout parameters suited to that parent without
    // adding the root. Adding happens below only when attachToParent is true, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it. For example, with both txtfecha
    // and txtfolio missing, the error names txtfecha, because it is checked first.
    missingId: {
      id = R.id.image_notcheck;
      // image_notcheck, imagecheck and textViewOptionss are the same app-wide R.id constants that
      // the other item bindings look up.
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

      id = R.id.txtchofer;
      TextView txtchofer = ViewBindings.findChildViewById(rootView, id);
      if (txtchofer == null) {
        break missingId;
      }

      id = R.id.txtdirdestino;
      TextView txtdirdestino = ViewBindings.findChildViewById(rootView, id);
      if (txtdirdestino == null) {
        break missingId;
      }

      id = R.id.txtdirorigen;
      TextView txtdirorigen = ViewBindings.findChildViewById(rootView, id);
      if (txtdirorigen == null) {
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

      id = R.id.txtmontopagado;
      TextView txtmontopagado = ViewBindings.findChildViewById(rootView, id);
      if (txtmontopagado == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a RelativeLayout; otherwise a ClassCastException
      // follows even though every child was found.
      return new DashboardItemBinding((RelativeLayout) rootView, imageNotcheck, imagecheck,
          textViewOptionss, txtchofer, txtdirdestino, txtdirorigen, txtfecha, txtfolio,
          txtmontopagado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name of the single missing id, not its raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
