/*
 * Gives typed, non-null access to the views of the activity_perfil layout. inflate builds the tree
 * from that layout resource and passes its root to bind. bind fetches each required child by id in
 * a fixed order and constructs the binding only when all of them exist; the first absent id ends
 * the search and becomes the message of a NullPointerException. The root RelativeLayout is held
 * privately for getRoot and is also the object stored in scrollViewhist. Each view field is final
 * and set once by the private constructor, so bind is the only path to an instance.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same object in as scrollViewhist.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnseleccionarfoto;

  @NonNull
  public final RelativeLayout cardViewst;

  @NonNull
  public final TextInputEditText editPasswordra;

  @NonNull
  public final TextInputEditText editapellidosmat;

  @NonNull
  public final TextInputEditText editapellidospat;

  @NonNull
  public final TextInputEditText editnombre;

  @NonNull
  public final MaterialButton goButtonactualizarmiperfil;

  @NonNull
  public final ShapeableImageView imgavatap;

  @NonNull
  public final MaterialTextView lbleerrorpasswprda;

  @NonNull
  public final MaterialTextView lblerrormessagea;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final TextInputLayout password;

  /**
   * Not found by id like the other fields: bind stores the root view itself here, so this field
   * and getRoot() are one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final TextInputLayout userapellidomat;

  @NonNull
  public final TextInputLayout userapellidopat;

  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final View view;

  private ActivityPerfilBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnseleccionarfoto, @NonNull RelativeLayout cardViewst,
      @NonNull TextInputEditText editPasswordra, @NonNull TextInputEditText editapellidosmat,
      @NonNull TextInputEditText editapellidospat, @NonNull TextInputEditText editnombre,
      @NonNull MaterialButton goButtonactualizarmiperfil,
      @NonNull ShapeableImageView imgavatap, @NonNull MaterialTextView lbleerrorpasswprda,
      @NonNull MaterialTextView lblerrormessagea, @NonNull TextView lbltitulogral,
      @NonNull TextInputLayout password, @NonNull RelativeLayout scrollViewhist,
      @NonNull TextView txtback, @NonNull TextInputLayout userapellidomat,
      @NonNull TextInputLayout userapellidopat, @NonNull TextInputLayout username,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnseleccionarfoto = btnseleccionarfoto;
    this.cardViewst = cardViewst;
    this.editPasswordra = editPasswordra;
    this.editapellidosmat = editapellidosmat;
    this.editapellidospat = editapellidospat;
    this.editnombre = editnombre;
    this.goButtonactualizarmiperfil = goButtonactualizarmiperfil;
    this.imgavatap = imgavatap;
    this.lbleerrorpasswprda = lbleerrorpasswprda;
    this.lblerrormessagea = lblerrormessagea;
    this.lbltitulogral = lbltitulogral;
    this.password = password;
    this.scrollViewhist = scrollViewhist;
    this.txtback = txtback;
    this.userapellidomat = userapellidomat;
    this.userapellidopat = userapellidopat;
    this.username = username;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; nothing is re-inflated or re-bound.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflater has no parent to build the root's
   * layout params from.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and does any attaching itself below; a non-null parent still
    // lets the inflater create layout params of the parent's type. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere if its root is a RelativeLayout holding every
   * required id among its descendants; a root that is not a ViewGroup finds nothing and fails on
   * the first id.
   */
  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view just missed. If
      // editnombre is absent, the five lookups before it pass, id ends as R.id.editnombre, and the
      // later ids are never checked.
      id = R.id.btnseleccionarfoto;
      // findChildViewById skips the root and searches its children; the generic result is cast to
      // the local's type, so a view with this id but another class throws ClassCastException
      // instead of yielding null.
      MaterialButton btnseleccionarfoto = ViewBindings.findChildViewById(rootView, id);
      if (btnseleccionarfoto == null) {
        break missingId;
      }

      id = R.id.cardViewst;
      RelativeLayout cardViewst = ViewBindings.findChildViewById(rootView, id);
      if (cardViewst == null) {
        break missingId;
      }

      id = R.id.editPasswordra;
      TextInputEditText editPasswordra = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordra == null) {
        break missingId;
      }

      id = R.id.editapellidosmat;
      TextInputEditText editapellidosmat = ViewBindings.findChildViewById(rootView, id);
      if (editapellidosmat == null) {
        break missingId;
      }

      id = R.id.editapellidospat;
      TextInputEditText editapellidospat = ViewBindings.findChildViewById(rootView, id);
      if (editapellidospat == null) {
        break missingId;
      }

      id = R.id.editnombre;
      TextInputEditText editnombre = ViewBindings.findChildViewById(rootView, id);
      if (editnombre == null) {
        break missingId;
      }

      id = R.id.goButtonactualizarmiperfil;
      MaterialButton goButtonactualizarmiperfil = ViewBindings.findChildViewById(rootView, id);
      if (goButtonactualizarmiperfil == null) {
        break missingId;
      }

      id = R.id.imgavatap;
      ShapeableImageView imgavatap = ViewBindings.findChildViewById(rootView, id);
      if (imgavatap == null) {
        break missingId;
      }

      id = R.id.lbleerrorpasswprda;
      MaterialTextView lbleerrorpasswprda = ViewBindings.findChildViewById(rootView, id);
      if (lbleerrorpasswprda == null) {
        break missingId;
      }

      id = R.id.lblerrormessagea;
      MaterialTextView lblerrormessagea = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessagea == null) {
        break missingId;
      }

      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Filled from the root by a cast, not a lookup; a root that is a ViewGroup but not a
      // RelativeLayout gets past the twelve lookups above, if their views exist, and then throws
      // ClassCastException here.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.userapellidomat;
      TextInputLayout userapellidomat = ViewBindings.findChildViewById(rootView, id);
      if (userapellidomat == null) {
        break missingId;
      }

      id = R.id.userapellidopat;
      TextInputLayout userapellidopat = ViewBindings.findChildViewById(rootView, id);
      if (userapellidopat == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id satisfies the check; only its presence
      // matters.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast once more for the private rootView
      // field.
      return new ActivityPerfilBinding((RelativeLayout) rootView, btnseleccionarfoto, cardViewst,
          editPasswordra, editapellidosmat, editapellidospat, editnombre,
          goButtonactualizarmiperfil, imgavatap, lbleerrorpasswprda, lblerrormessagea,
          lbltitulogral, password, scrollViewhist, txtback, userapellidomat, userapellidopat,
          username, view);
    }
    // Gives the package:type/name form, for example com.velviza.apptaxi:id/txtback. For an id with no
    // name it throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here is caught, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
