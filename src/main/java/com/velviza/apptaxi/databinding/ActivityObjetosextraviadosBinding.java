/*
 * Binds the views of the activity_objetosextraviados layout to typed final fields. The inflate
 * methods inflate the layout and pass the root to bind, which does all the lookups. bind searches
 * for each required id in a fixed order and creates the instance only once all are found. If any
 * id is missing, the search stops at the first absent one and a NullPointerException names it by
 * resource name. A built binding therefore holds a non-null reference for every field.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velviza.apptaxi.R;

/**
 * A view binding is a class that contains direct references to all views in one
 * layout resource file.
 */
public final class ActivityObjetosextraviadosBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind sets it by casting the given root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnaceptarobj;

  @NonNull
  public final MaterialButton btncancelarobj;

  @NonNull
  public final RelativeLayout cardViewst;

  @NonNull
  public final TextInputEditText editdescricion;

  @NonNull
  public final TextInputLayout lbldesscripcion;

  @NonNull
  public final TextView lblerrorobjetos;

  @NonNull
  public final TextInputLayout lblrespuesta;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final LinearLayout linearbotones;

  /**
   * Not looked up: it is the root view cast to RelativeLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final TextInputEditText txtrespuesta;

  @NonNull
  public final View view;

  /**
   * Reached only from bind once every lookup has returned a view. It stores references and checks
   * nothing.
   */
  private ActivityObjetosextraviadosBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnaceptarobj, @NonNull MaterialButton btncancelarobj,
      @NonNull RelativeLayout cardViewst, @NonNull TextInputEditText editdescricion,
      @NonNull TextInputLayout lbldesscripcion, @NonNull TextView lblerrorobjetos,
      @NonNull TextInputLayout lblrespuesta, @NonNull TextView lbltitulogral,
      @NonNull LinearLayout linearbotones, @NonNull RelativeLayout scrollViewhist,
      @NonNull TextView txtback, @NonNull TextInputEditText txtrespuesta, @NonNull View view) {
    this.rootView = rootView;
    this.btnaceptarobj = btnaceptarobj;
    this.btncancelarobj = btncancelarobj;
    this.cardViewst = cardViewst;
    this.editdescricion = editdescricion;
    this.lbldesscripcion = lbldesscripcion;
    this.lblerrorobjetos = lblerrorobjetos;
    this.lblrespuesta = lblrespuesta;
    this.lbltitulogral = lbltitulogral;
    this.linearbotones = linearbotones;
    this.scrollViewhist = scrollViewhist;
    this.txtback = txtback;
    this.txtrespuesta = txtrespuesta;
    this.view = view;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the result is detached and has no parent
   * layout params.
   */
  @NonNull
  public static ActivityObjetosextraviadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjetosextraviadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root rather than parent. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_objetosextraviados, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityObjetosextraviadosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed check leaves the block with break. The final return runs only when every view
    // was found.
    missingId: {
      // The search stops at the first missing id. For example, if the two buttons are found but
      // cardViewst is not, id holds R.id.cardViewst, and editdescricion onward are never searched.
      // A matching id on the wrong widget class throws ClassCastException instead.
      id = R.id.btnaceptarobj;
      MaterialButton btnaceptarobj = ViewBindings.findChildViewById(rootView, id);
      if (btnaceptarobj == null) {
        break missingId;
      }

      id = R.id.btncancelarobj;
      MaterialButton btncancelarobj = ViewBindings.findChildViewById(rootView, id);
      if (btncancelarobj == null) {
        break missingId;
      }

      id = R.id.cardViewst;
      RelativeLayout cardViewst = ViewBindings.findChildViewById(rootView, id);
      if (cardViewst == null) {
        break missingId;
      }

      id = R.id.editdescricion;
      TextInputEditText editdescricion = ViewBindings.findChildViewById(rootView, id);
      if (editdescricion == null) {
        break missingId;
      }

      id = R.id.lbldesscripcion;
      TextInputLayout lbldesscripcion = ViewBindings.findChildViewById(rootView, id);
      if (lbldesscripcion == null) {
        break missingId;
      }

      id = R.id.lblerrorobjetos;
      TextView lblerrorobjetos = ViewBindings.findChildViewById(rootView, id);
      if (lblerrorobjetos == null) {
        break missingId;
      }

      id = R.id.lblrespuesta;
      TextInputLayout lblrespuesta = ViewBindings.findChildViewById(rootView, id);
      if (lblrespuesta == null) {
        break missingId;
      }

      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      id = R.id.linearbotones;
      LinearLayout linearbotones = ViewBindings.findChildViewById(rootView, id);
      if (linearbotones == null) {
        break missingId;
      }

      // The cast runs only once linearbotones and every lookup before it have succeeded. After
      // that, a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.txtrespuesta;
      TextInputEditText txtrespuesta = ViewBindings.findChildViewById(rootView, id);
      if (txtrespuesta == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as scrollViewhist.
      return new ActivityObjetosextraviadosBinding((RelativeLayout) rootView, btnaceptarobj,
          btncancelarobj, cardViewst, editdescricion, lbldesscripcion, lblerrorobjetos,
          lblrespuesta, lbltitulogral, linearbotones, scrollViewhist, txtback, txtrespuesta, view);
    }
    // getResourceName expands the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
