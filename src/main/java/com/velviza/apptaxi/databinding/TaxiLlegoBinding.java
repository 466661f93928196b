/*
 * Binds the taxi_llego layout, giving typed access to two MaterialButtons, a LinearLayout and two
 * TextViews, text and texts, under a ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind, which resolves the five children in a fixed order and builds the instance
 * only when all are present. Any missing child stops the search and raises a NullPointerException
 * naming that child's id.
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

import com.google.android.material.button.MaterialButton;
import com.velviza.apptaxi.R;

public final class TaxiLlegoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btncancelarconfirmarabordake;

  @NonNull
  public final MaterialButton btnconfirmaraborde;

  @NonNull
  public final LinearLayout lineartaxillego;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView texts;

  private TaxiLlegoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btncancelarconfirmarabordake,
      @NonNull MaterialButton btnconfirmaraborde, @NonNull LinearLayout lineartaxillego,
      @NonNull TextView text, @NonNull TextView texts) {
    this.rootView = rootView;
    this.btncancelarconfirmarabordake = btncancelarconfirmarabordake;
    this.btnconfirmaraborde = btnconfirmaraborde;
    this.lineartaxillego = lineartaxillego;
    this.text = text;
    this.texts = texts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiLlegoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiLlegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent,
    // which keeps the ConstraintLayout cast in bind valid when a parent is supplied.
    View root = inflater.inflate(R.layout.taxi_llego, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiLlegoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from anywhere in this block skips the constructor call and leaves id set to the id
    // that just failed.
    missingId: {
      id = R.id.btncancelarconfirmarabordake;
      // The lookup's generic result is cast at this assignment, so a view with this id that is not
      // a MaterialButton throws ClassCastException here instead of reaching the missing-view path.
      MaterialButton btncancelarconfirmarabordake = ViewBindings.findChildViewById(rootView, id);
      if (btncancelarconfirmarabordake == null) {
        break missingId;
      }

      id = R.id.btnconfirmaraborde;
      MaterialButton btnconfirmaraborde = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmaraborde == null) {
        break missingId;
      }

      id = R.id.lineartaxillego;
      LinearLayout lineartaxillego = ViewBindings.findChildViewById(rootView, id);
      if (lineartaxillego == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.texts;
      TextView texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though all five
      // lookups succeeded.
      return new TaxiLlegoBinding((ConstraintLayout) rootView, btncancelarconfirmarabordake,
          btnconfirmaraborde, lineartaxillego, text, texts);
    }
    // The lookups run in a fixed order: if only texts is absent, all four earlier lookups succeed
    // and the message names texts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
