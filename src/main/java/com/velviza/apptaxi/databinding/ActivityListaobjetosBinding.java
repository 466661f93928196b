/*
 * Maps the views of the activity_listaobjetos layout onto typed public fields. Both inflate
 * overloads end in bind, and bind can also be called on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the instance only if every one is
 * found; otherwise it throws an exception naming the first id it could not find. The root must be
 * a RelativeLayout, because it is cast to that type for both rootView and scrollViewhist.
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

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velviza.apptaxi.R;

public final class ActivityListaobjetosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton btnnuevoobjeto;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RecyclerView rcvsgral;

  @NonNull
  public final RelativeLayout rlq;

  /**
   * Holds the same object as rootView, because bind reuses the root itself rather than looking up
   * a child, so no id check covers this field.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  private ActivityListaobjetosBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton btnnuevoobjeto,
      @NonNull TextView lbltitulogral, @NonNull RecyclerView rcvsgral, @NonNull RelativeLayout rlq,
      @NonNull RelativeLayout scrollViewhist, @NonNull TextView txtback, @NonNull View view) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnnuevoobjeto = btnnuevoobjeto;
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
  public static ActivityListaobjetosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params taken from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaobjetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater take layout params from parent without attaching
    // the view, so attaching is left to the next step. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_listaobjetos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaobjetosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnnuevoobjeto;
      FloatingActionButton btnnuevoobjeto = ViewBindings.findChildViewById(rootView, id);
      if (btnnuevoobjeto == null) {
        break missingId;
      }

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

      // No lookup and no id check here. A root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view exception.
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

      return new ActivityListaobjetosBinding((RelativeLayout) rootView, bottomAppBar,
          btnnuevoobjeto, lbltitulogral, rcvsgral, rlq, scrollViewhist, txtback, view);
    }
    // id still holds the last value assigned before the break, so the message names the first view
    // missing in lookup order. For example, if bottomAppBar is found but btnnuevoobjeto is not,
    // the message carries the resource name for R.id.btnnuevoobjeto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
