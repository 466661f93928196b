/*
 * Binds the activity_listafamiliares layout to typed fields: a bottom app bar, a floating add
 * button, a RecyclerView, a nested RelativeLayout, header and back texts, and a plain view.
 * inflate builds the tree unattached and delegates to bind; bind can also wrap an existing tree.
 * bind looks up seven children by id in order and reuses the root as scrollViewhist. It throws on
 * the first absent child, naming its resource, and otherwise returns an immutable holder.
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

public final class ActivityListafamiliaresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton btnnuevofamiliar;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RecyclerView rcvsgral;

  @NonNull
  public final RelativeLayout rlq;

  /**
   * Holds the same object as the private rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityListafamiliaresBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton btnnuevofamiliar,
      @NonNull TextView lbltitulogral, @NonNull RecyclerView rcvsgral, @NonNull RelativeLayout rlq,
      @NonNull RelativeLayout scrollViewhist, @NonNull TextView txtback, @NonNull View view) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnnuevofamiliar = btnnuevofamiliar;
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
  public static ActivityListafamiliaresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the layout root's layout_ attributes are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListafamiliaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that root is the layout's top view; attaching here would make
    // inflate return parent.
    View root = inflater.inflate(R.layout.activity_listafamiliares, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListafamiliaresBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Order matters only for the error. After the first null, id names that view and no later view
    // is checked.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnnuevofamiliar;
      FloatingActionButton btnnuevofamiliar = ViewBindings.findChildViewById(rootView, id);
      if (btnnuevofamiliar == null) {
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
      // Found as a descendant, so it is a RelativeLayout nested under the root, distinct from
      // scrollViewhist.
      RelativeLayout rlq = ViewBindings.findChildViewById(rootView, id);
      if (rlq == null) {
        break missingId;
      }

      // The root is reused because findChildViewById searches only below it. The cast throws
      // ClassCastException if the top view is not a RelativeLayout.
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

      // Reached only when all seven looked-up children are non-null.
      return new ActivityListafamiliaresBinding((RelativeLayout) rootView, bottomAppBar,
          btnnuevofamiliar, lbltitulogral, rcvsgral, rlq, scrollViewhist, txtback, view);
    }
    // Only the break path reaches this point. getResourceName gives the readable name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
