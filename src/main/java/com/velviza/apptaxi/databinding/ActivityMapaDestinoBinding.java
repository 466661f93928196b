/*
 * Holds typed references to the views of the activity_mapa_destino layout so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and passes its root to bind,
 * which finds each required child by id and hands them all to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. Once an instance exists, every field is
 * non-null and never reassigned, and getRoot returns the CoordinatorLayout at the top of the
 * layout. A missing child makes bind throw instead of returning a partial binding.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velviza.apptaxi.R;

public final class ActivityMapaDestinoBinding implements ViewBinding {
  /**
   * The root of the tree is private and reachable only through getRoot, which is how the
   * ViewBinding contract exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is set once in the constructor from a lookup in bind that already
   * rejected null, so callers can use it without null checks.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final FloatingActionButton btnauto;

  @NonNull
  public final FloatingActionButton btnayuda;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final FloatingActionButton btncancelarservice;

  @NonNull
  public final FloatingActionButton btnfamilia;

  @NonNull
  public final MaterialButton btnoff;

  @NonNull
  public final Button btnselectservice;

  @NonNull
  public final CardView carddestino;

  @NonNull
  public final CardView cardorigen;

  @NonNull
  public final ImageView imgchofer;

  @NonNull
  public final ConstraintLayout menuflotante;

  @NonNull
  public final TextView txtiempollegada;

  @NonNull
  public final TextView txtmensajebanner;

  @NonNull
  public final TextView txtmodelobanner;

  @NonNull
  public final TextView txtnombrechoferbanner;

  @NonNull
  public final TextView txtnumeconomicobanner;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * arguments follow the same order as the lookups in bind.
   */
  private ActivityMapaDestinoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout banner, @NonNull FloatingActionButton btnauto,
      @NonNull FloatingActionButton btnayuda, @NonNull Button btncancelar,
      @NonNull FloatingActionButton btncancelarservice, @NonNull FloatingActionButton btnfamilia,
      @NonNull MaterialButton btnoff, @NonNull Button btnselectservice,
      @NonNull CardView carddestino, @NonNull CardView cardorigen, @NonNull ImageView imgchofer,
      @NonNull ConstraintLayout menuflotante, @NonNull TextView txtiempollegada,
      @NonNull TextView txtmensajebanner, @NonNull TextView txtmodelobanner,
      @NonNull TextView txtnombrechoferbanner, @NonNull TextView txtnumeconomicobanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnauto = btnauto;
    this.btnayuda = btnayuda;
    this.btncancelar = btncancelar;
    this.btncancelarservice = btncancelarservice;
    this.btnfamilia = btnfamilia;
    this.btnoff = btnoff;
    this.btnselectservice = btnselectservice;
    this.carddestino = carddestino;
    this.cardorigen = cardorigen;
    this.imgchofer = imgchofer;
    this.menuflotante = menuflotante;
    this.txtiempollegada = txtiempollegada;
    this.txtmensajebanner = txtmensajebanner;
    this.txtmodelobanner = txtmodelobanner;
    this.txtnombrechoferbanner = txtnombrechoferbanner;
    this.txtnumeconomicobanner = txtnumeconomicobanner;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, so showing it shows every bound
   * view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMapaDestinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflation uses it only to build the root's layout params; attaching is a
   * separate step.
   */
  @NonNull
  public static ActivityMapaDestinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_mapa_destino, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public so that a tree inflated by other means can also be bound.
   */
  @NonNull
  public static ActivityMapaDestinoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching the
    // return inside the block means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // if two views are missing, only the first in this order is reported.
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnauto;
      FloatingActionButton btnauto = ViewBindings.findChildViewById(rootView, id);
      if (btnauto == null) {
        break missingId;
      }

      id = R.id.btnayuda;
      FloatingActionButton btnayuda = ViewBindings.findChildViewById(rootView, id);
      if (btnayuda == null) {
        break missingId;
      }

      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btncancelarservice;
      FloatingActionButton btncancelarservice = ViewBindings.findChildViewById(rootView, id);
      if (btncancelarservice == null) {
        break missingId;
      }

      id = R.id.btnfamilia;
      FloatingActionButton btnfamilia = ViewBindings.findChildViewById(rootView, id);
      if (btnfamilia == null) {
        break missingId;
      }

      id = R.id.btnoff;
      MaterialButton btnoff = ViewBindings.findChildViewById(rootView, id);
      if (btnoff == null) {
        break missingId;
      }

      id = R.id.btnselectservice;
      Button btnselectservice = ViewBindings.findChildViewById(rootView, id);
      if (btnselectservice == null) {
        break missingId;
      }

      id = R.id.carddestino;
      CardView carddestino = ViewBindings.findChildViewById(rootView, id);
      if (carddestino == null) {
        break missingId;
      }

      id = R.id.cardorigen;
      CardView cardorigen = ViewBindings.findChildViewById(rootView, id);
      if (cardorigen == null) {
        break missingId;
      }

      id = R.id.imgchofer;
      ImageView imgchofer = ViewBindings.findChildViewById(rootView, id);
      if (imgchofer == null) {
        break missingId;
      }

      id = R.id.menuflotante;
      ConstraintLayout menuflotante = ViewBindings.findChildViewById(rootView, id);
      if (menuflotante == null) {
        break missingId;
      }

      id = R.id.txtiempollegada;
      TextView txtiempollegada = ViewBindings.findChildViewById(rootView, id);
      if (txtiempollegada == null) {
        break missingId;
      }

      id = R.id.txtmensajebanner;
      TextView txtmensajebanner = ViewBindings.findChildViewById(rootView, id);
      if (txtmensajebanner == null) {
        break missingId;
      }

      id = R.id.txtmodelobanner;
      TextView txtmodelobanner = ViewBindings.findChildViewById(rootView, id);
      if (txtmodelobanner == null) {
        break missingId;
      }

      id = R.id.txtnombrechoferbanner;
      TextView txtnombrechoferbanner = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrechoferbanner == null) {
        break missingId;
      }

      id = R.id.txtnumeconomicobanner;
      TextView txtnumeconomicobanner = ViewBindings.findChildViewById(rootView, id);
      if (txtnumeconomicobanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when bind is called on a view from a different layout.
      return new ActivityMapaDestinoBinding((CoordinatorLayout) rootView, banner, btnauto, btnayuda,
          btncancelar, btncancelarservice, btnfamilia, btnoff, btnselectservice, carddestino,
          cardorigen, imgchofer, menuflotante, txtiempollegada, txtmensajebanner, txtmodelobanner,
          txtnombrechoferbanner, txtnumeconomicobanner);
    }
    // Reached only by a break. The local String can share the label's name because labels and
    // variables live in separate namespaces. getResourceName turns the numeric id into a readable
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
