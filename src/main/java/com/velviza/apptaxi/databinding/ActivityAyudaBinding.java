/*
 * Binds the activity_ayuda layout to typed fields, so callers reach its app bar, send button,
 * dropdown, labels and header views without repeated lookups. A caller either uses inflate, which
 * builds the view tree unattached and hands it to bind, or calls bind directly on a tree it
 * already has. bind looks up each required child by id in a fixed order and throws on the first
 * one that is absent, naming its resource. Otherwise it returns an immutable holder of the root
 * and every resolved view.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

public final class ActivityAyudaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton btnenviarayuda;

  @NonNull
  public final AppCompatAutoCompleteTextView cmbayuda;

  @NonNull
  public final MaterialTextView lblerrormessageayuda;

  @NonNull
  public final TextInputLayout lbltipo;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RelativeLayout rlq;

  /**
   * Not a separate child: bind fills this with the root itself, so it and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  private ActivityAyudaBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton btnenviarayuda,
      @NonNull AppCompatAutoCompleteTextView cmbayuda,
      @NonNull MaterialTextView lblerrormessageayuda, @NonNull TextInputLayout lbltipo,
      @NonNull TextView lbltitulogral, @NonNull RelativeLayout rlq,
      @NonNull RelativeLayout scrollViewhist, @NonNull TextView txtback,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnenviarayuda = btnenviarayuda;
    this.cmbayuda = cmbayuda;
    this.lblerrormessageayuda = lblerrormessageayuda;
    this.lbltipo = lbltipo;
    this.lbltitulogral = lbltitulogral;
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
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the XML root's layout_ attributes
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own top view. Attaching
    // here would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_ayuda, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAyudaBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's id, so the
    // exception names only the first missing view even if several are absent.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnenviarayuda;
      FloatingActionButton btnenviarayuda = ViewBindings.findChildViewById(rootView, id);
      if (btnenviarayuda == null) {
        break missingId;
      }

      id = R.id.cmbayuda;
      AppCompatAutoCompleteTextView cmbayuda = ViewBindings.findChildViewById(rootView, id);
      if (cmbayuda == null) {
        break missingId;
      }

      id = R.id.lblerrormessageayuda;
      MaterialTextView lblerrormessageayuda = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessageayuda == null) {
        break missingId;
      }

      id = R.id.lbltipo;
      TextInputLayout lbltipo = ViewBindings.findChildViewById(rootView, id);
      if (lbltipo == null) {
        break missingId;
      }

      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      id = R.id.rlq;
      RelativeLayout rlq = ViewBindings.findChildViewById(rootView, id);
      if (rlq == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById searches only the
      // root's descendants. The cast throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget class with this id passes the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine looked-up children were found. rootView is cast again for the
      // private root field.
      return new ActivityAyudaBinding((RelativeLayout) rootView, bottomAppBar, btnenviarayuda,
          cmbayuda, lblerrormessageayuda, lbltipo, lbltitulogral, rlq, scrollViewhist, txtback,
          view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
