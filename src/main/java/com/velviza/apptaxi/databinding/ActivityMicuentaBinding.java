/*
 * Holds typed references to the views of the activity_micuenta layout, so callers can reach them
 * without repeated id lookups. Both inflate methods inflate the layout and then hand the root to
 * bind; a caller that already has an inflated root can call bind directly. bind looks up each
 * required id below the root in a fixed order and builds an instance only when every view is
 * present. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. All fields are final and are set once by the private constructor.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velviza.apptaxi.R;

/**
 * A view binding is a class that contains direct references to all views in one
 * layout resource file.
 */
public final class ActivityMicuentaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given
   * to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barra;

  @NonNull
  public final LinearLayout barrac;

  @NonNull
  public final LinearLayout barraf;

  @NonNull
  public final LinearLayout barram;

  @NonNull
  public final LinearLayout barran;

  @NonNull
  public final Button btnactualizar;

  @NonNull
  public final RelativeLayout cardViewst;

  @NonNull
  public final ShapeableImageView imgavatar;

  @NonNull
  public final TextView lblclavecliente;

  @NonNull
  public final TextView lblclaveclientes;

  @NonNull
  public final TextView lblcopiar;

  @NonNull
  public final TextView lblkm;

  @NonNull
  public final TextView lblkms;

  @NonNull
  public final TextView lblmonedero;

  @NonNull
  public final TextView lblmonederos;

  @NonNull
  public final TextView lblnivel;

  @NonNull
  public final TextView lblnivels;

  @NonNull
  public final TextView lblnombre;

  @NonNull
  public final TextView lblnombres;

  @NonNull
  public final TextView lbltitulogral;

  /**
   * Not found by id: bind assigns it the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView txtback;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores the references; it does no lookups or checks of its own.
   */
  private ActivityMicuentaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barra,
      @NonNull LinearLayout barrac, @NonNull LinearLayout barraf, @NonNull LinearLayout barram,
      @NonNull LinearLayout barran, @NonNull Button btnactualizar,
      @NonNull RelativeLayout cardViewst, @NonNull ShapeableImageView imgavatar,
      @NonNull TextView lblclavecliente, @NonNull TextView lblclaveclientes,
      @NonNull TextView lblcopiar, @NonNull TextView lblkm, @NonNull TextView lblkms,
      @NonNull TextView lblmonedero, @NonNull TextView lblmonederos, @NonNull TextView lblnivel,
      @NonNull TextView lblnivels, @NonNull TextView lblnombre, @NonNull TextView lblnombres,
      @NonNull TextView lbltitulogral, @NonNull RelativeLayout scrollViewhist,
      @NonNull TableLayout table, @NonNull TextView txtback, @NonNull View view) {
    this.rootView = rootView;
    this.barra = barra;
    this.barrac = barrac;
    this.barraf = barraf;
    this.barram = barram;
    this.barran = barran;
    this.btnactualizar = btnactualizar;
    this.cardViewst = cardViewst;
    this.imgavatar = imgavatar;
    this.lblclavecliente = lblclavecliente;
    this.lblclaveclientes = lblclaveclientes;
    this.lblcopiar = lblcopiar;
    this.lblkm = lblkm;
    this.lblkms = lblkms;
    this.lblmonedero = lblmonedero;
    this.lblmonederos = lblmonederos;
    this.lblnivel = lblnivel;
    this.lblnivels = lblnivels;
    this.lblnombre = lblnombre;
    this.lblnombres = lblnombres;
    this.lbltitulogral = lbltitulogral;
    this.scrollViewhist = scrollViewhist;
    this.table = table;
    this.txtback = txtback;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityMicuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attach is always
    // false here. Attaching is done separately below, because inflating with attach true would
    // return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_micuenta, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMicuentaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with break. The
    // return at the end of the block is reached only if all lookups succeed, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if barra and barrac are
      // found but barraf is not, id holds R.id.barraf when the block is left, and the later views
      // are never searched. A view that has the right id but a different class fails with
      // ClassCastException instead.
      id = R.id.barra;
      LinearLayout barra = ViewBindings.findChildViewById(rootView, id);
      if (barra == null) {
        break missingId;
      }

      id = R.id.barrac;
      LinearLayout barrac = ViewBindings.findChildViewById(rootView, id);
      if (barrac == null) {
        break missingId;
      }

      id = R.id.barraf;
      LinearLayout barraf = ViewBindings.findChildViewById(rootView, id);
      if (barraf == null) {
        break missingId;
      }

      id = R.id.barram;
      LinearLayout barram = ViewBindings.findChildViewById(rootView, id);
      if (barram == null) {
        break missingId;
      }

      id = R.id.barran;
      LinearLayout barran = ViewBindings.findChildViewById(rootView, id);
      if (barran == null) {
        break missingId;
      }

      id = R.id.btnactualizar;
      Button btnactualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnactualizar == null) {
        break missingId;
      }

      id = R.id.cardViewst;
      RelativeLayout cardViewst = ViewBindings.findChildViewById(rootView, id);
      if (cardViewst == null) {
        break missingId;
      }

      id = R.id.imgavatar;
      ShapeableImageView imgavatar = ViewBindings.findChildViewById(rootView, id);
      if (imgavatar == null) {
        break missingId;
      }

      id = R.id.lblclavecliente;
      TextView lblclavecliente = ViewBindings.findChildViewById(rootView, id);
      if (lblclavecliente == null) {
        break missingId;
      }

      id = R.id.lblclaveclientes;
      TextView lblclaveclientes = ViewBindings.findChildViewById(rootView, id);
      if (lblclaveclientes == null) {
        break missingId;
      }

      id = R.id.lblcopiar;
      TextView lblcopiar = ViewBindings.findChildViewById(rootView, id);
      if (lblcopiar == null) {
        break missingId;
      }

      id = R.id.lblkm;
      TextView lblkm = ViewBindings.findChildViewById(rootView, id);
      if (lblkm == null) {
        break missingId;
      }

      id = R.id.lblkms;
      TextView lblkms = ViewBindings.findChildViewById(rootView, id);
      if (lblkms == null) {
        break missingId;
      }

      id = R.id.lblmonedero;
      TextView lblmonedero = ViewBindings.findChildViewById(rootView, id);
      if (lblmonedero == null) {
        break missingId;
      }

      id = R.id.lblmonederos;
      TextView lblmonederos = ViewBindings.findChildViewById(rootView, id);
      if (lblmonederos == null) {
        break missingId;
      }

      id = R.id.lblnivel;
      TextView lblnivel = ViewBindings.findChildViewById(rootView, id);
      if (lblnivel == null) {
        break missingId;
      }

      id = R.id.lblnivels;
      TextView lblnivels = ViewBindings.findChildViewById(rootView, id);
      if (lblnivels == null) {
        break missingId;
      }

      id = R.id.lblnombre;
      TextView lblnombre = ViewBindings.findChildViewById(rootView, id);
      if (lblnombre == null) {
        break missingId;
      }

      id = R.id.lblnombres;
      TextView lblnombres = ViewBindings.findChildViewById(rootView, id);
      if (lblnombres == null) {
        break missingId;
      }

      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // The cast runs only after every earlier lookup has succeeded. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, not with the missing-view
      // error.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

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

      // The same root object is passed both as rootView and as scrollViewhist.
      return new ActivityMicuentaBinding((RelativeLayout) rootView, barra, barrac, barraf, barram,
          barran, btnactualizar, cardViewst, imgavatar, lblclavecliente, lblclaveclientes,
          lblcopiar, lblkm, lblkms, lblmonedero, lblmonederos, lblnivel, lblnivels, lblnombre,
          lblnombres, lbltitulogral, scrollViewhist, table, txtback, view);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
