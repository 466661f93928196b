/*
 * Binds the litem_calificar layout, exposing a Button, a LinearLayout and a RecyclerView on a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the three children in
 * order and throws naming the first absent one; a returned instance therefore always has all
 * three. The binding only holds references: it sets no listeners and no RecyclerView adapter or
 * layout manager.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class LitemCalificarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelarcompartir;

  @NonNull
  public final LinearLayout linearfamiliares;

  @NonNull
  public final RecyclerView rcvsgral;

  private LitemCalificarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelarcompartir, @NonNull LinearLayout linearfamiliares,
      @NonNull RecyclerView rcvsgral) {
    this.rootView = rootView;
    this.btncancelarcompartir = btncancelarcompartir;
    this.linearfamiliares = linearfamiliares;
    this.rcvsgral = rcvsgral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemCalificarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemCalificarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the inflated root rather than parent; that
    // root is what bind receives.
    View root = inflater.inflate(R.layout.litem_calificar, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LitemCalificarBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btncancelarcompartir;
      Button btncancelarcompartir = ViewBindings.findChildViewById(rootView, id);
      if (btncancelarcompartir == null) {
        break missingId;
      }

      id = R.id.linearfamiliares;
      LinearLayout linearfamiliares = ViewBindings.findChildViewById(rootView, id);
      if (linearfamiliares == null) {
        break missingId;
      }

      id = R.id.rcvsgral;
      // A view under rcvsgral that is not a RecyclerView throws ClassCastException here instead of
      // taking the missing-ID path.
      RecyclerView rcvsgral = ViewBindings.findChildViewById(rootView, id);
      if (rcvsgral == null) {
        break missingId;
      }

      return new LitemCalificarBinding((ConstraintLayout) rootView, btncancelarcompartir,
          linearfamiliares, rcvsgral);
    }
    // Runs only after a break; id then names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
