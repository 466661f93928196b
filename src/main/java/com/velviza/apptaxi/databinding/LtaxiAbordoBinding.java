/*
 * Wraps the ltaxi_abordo layout so callers reach its two buttons, one LinearLayout and seven
 * TextViews through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which resolves every child by id before it calls the private constructor, so no instance
 * exists with a missing view. The root must be a ConstraintLayout because bind casts it, and
 * getRoot hands that same root back for placing on screen.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class LtaxiAbordoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnaceptarabordo;

  @NonNull
  public final Button btncancelarabordo;

  @NonNull
  public final LinearLayout lineartaxiabordo;

  @NonNull
  public final TextView numbereconomico;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtcaracteristicas;

  @NonNull
  public final TextView txtchofer;

  @NonNull
  public final TextView txtcosto;

  @NonNull
  public final TextView txtmodelo;

  @NonNull
  public final TextView txttiempollegada;

  /**
   * Private so that instances come only from bind, after each view has been checked non-null; the
   * constructor stores the references without checking them again.
   */
  private LtaxiAbordoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnaceptarabordo,
      @NonNull Button btncancelarabordo, @NonNull LinearLayout lineartaxiabordo,
      @NonNull TextView numbereconomico, @NonNull TextView text,
      @NonNull TextView txtcaracteristicas, @NonNull TextView txtchofer,
      @NonNull TextView txtcosto, @NonNull TextView txtmodelo, @NonNull TextView txttiempollegada) {
    this.rootView = rootView;
    this.btnaceptarabordo = btnaceptarabordo;
    this.btncancelarabordo = btncancelarabordo;
    this.lineartaxiabordo = lineartaxiabordo;
    this.numbereconomico = numbereconomico;
    this.text = text;
    this.txtcaracteristicas = txtcaracteristicas;
    this.txtchofer = txtchofer;
    this.txtcosto = txtcosto;
    this.txtmodelo = txtmodelo;
    this.txttiempollegada = txttiempollegada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtaxiAbordoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtaxiAbordoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent build the root's
    // LayoutParams, while inflate still returns the inflated root rather than the parent, so bind
    // always receives this layout's own root whether or not it is then attached.
    View root = inflater.inflate(R.layout.ltaxi_abordo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtaxiAbordoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and landing on
    // the shared error path with id still holding the id that failed.
    missingId: {
      id = R.id.btnaceptarabordo;
      Button btnaceptarabordo = ViewBindings.findChildViewById(rootView, id);
      if (btnaceptarabordo == null) {
        break missingId;
      }

      id = R.id.btncancelarabordo;
      Button btncancelarabordo = ViewBindings.findChildViewById(rootView, id);
      if (btncancelarabordo == null) {
        break missingId;
      }

      id = R.id.lineartaxiabordo;
      LinearLayout lineartaxiabordo = ViewBindings.findChildViewById(rootView, id);
      if (lineartaxiabordo == null) {
        break missingId;
      }

      id = R.id.numbereconomico;
      TextView numbereconomico = ViewBindings.findChildViewById(rootView, id);
      if (numbereconomico == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtcaracteristicas;
      TextView txtcaracteristicas = ViewBindings.findChildViewById(rootView, id);
      if (txtcaracteristicas == null) {
        break missingId;
      }

      id = R.id.txtchofer;
      TextView txtchofer = ViewBindings.findChildViewById(rootView, id);
      if (txtchofer == null) {
        break missingId;
      }

      id = R.id.txtcosto;
      TextView txtcosto = ViewBindings.findChildViewById(rootView, id);
      if (txtcosto == null) {
        break missingId;
      }

      id = R.id.txtmodelo;
      TextView txtmodelo = ViewBindings.findChildViewById(rootView, id);
      if (txtmodelo == null) {
        break missingId;
      }

      id = R.id.txttiempollegada;
      TextView txttiempollegada = ViewBindings.findChildViewById(rootView, id);
      if (txttiempollegada == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must be
      // given this layout's root, not an arbitrary container that merely holds these ids.
      return new LtaxiAbordoBinding((ConstraintLayout) rootView, btnaceptarabordo,
          btncancelarabordo, lineartaxiabordo, numbereconomico, text, txtcaracteristicas,
          txtchofer, txtcosto, txtmodelo, txttiempollegada);
    }
    // Reached only by a break, so id is the first id not found in the order checked: if both
    // txtcosto and txtmodelo are absent, the message names txtcosto, because the search stops at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
