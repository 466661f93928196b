/*
 * Gives typed, non-null access to the views of the activity_principal layout, among them four
 * MaterialButtons, a SliderView from the autoimageslider library, a Spinner, a TableLayout and
 * several ImageViews and TextViews. inflate builds the tree from that resource and hands its root
 * to bind. bind looks up each required child by id in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws NullPointerException naming the first id that
 * was missing. The root RelativeLayout is both the private rootView behind getRoot and the public
 * scrollView field. Fields are final and assigned once in the private constructor, so bind is the
 * sole way to obtain an instance.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.velviza.apptaxi.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityPrincipalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in scrollView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.bottom_navigation: each field name is the id with underscores dropped and the
   * next letter upper-cased, which matters when matching a field to the layout.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final RelativeLayout bottomNavigationbanner;

  @NonNull
  public final MaterialButton btnkmcuentan;

  @NonNull
  public final MaterialButton btnquejassug;

  @NonNull
  public final MaterialButton btnserviciotaxi;

  @NonNull
  public final MaterialButton btntuseguridadcuenta;

  @NonNull
  public final ImageView facebook;

  /**
   * Its class comes from com.smarteist.autoimageslider, so the layout element with this id must be
   * that SliderView or bind fails with ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ShapeableImageView imgavatar;

  @NonNull
  public final TextView imgloc;

  @NonNull
  public final TextView imgnivel;

  @NonNull
  public final TextView imgstar;

  @NonNull
  public final ImageView instagram;

  /**
   * Read from R.id.languages_spinnerp; the view must be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner languagesSpinnerp;

  @NonNull
  public final TextView lblahorro;

  @NonNull
  public final TextView lblbienvenido;

  @NonNull
  public final TextView lblciudad;

  @NonNull
  public final TextView lblkmruta;

  @NonNull
  public final TextView lblkmviaje;

  @NonNull
  public final TextView lblmenu;

  @NonNull
  public final TextView lbltitleasahorrado;

  @NonNull
  public final TextView lbltitleruta;

  @NonNull
  public final LinearLayout logos;

  @NonNull
  public final ImageView num089;

  @NonNull
  public final ImageView num911;

  @NonNull
  public final ImageView numquejas;

  @NonNull
  public final LinearLayout pie;

  /**
   * Not looked up by id: bind assigns the root view itself, so scrollView and getRoot() are always
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final TableLayout tbl;

  @NonNull
  public final TextView titlenivel;

  @NonNull
  public final TextView txtuser;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView youtube;

  private ActivityPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull RelativeLayout bottomNavigationbanner,
      @NonNull MaterialButton btnkmcuentan, @NonNull MaterialButton btnquejassug,
      @NonNull MaterialButton btnserviciotaxi, @NonNull MaterialButton btntuseguridadcuenta,
      @NonNull ImageView facebook, @NonNull SliderView imageSlider,
      @NonNull ShapeableImageView imgavatar, @NonNull TextView imgloc, @NonNull TextView imgnivel,
      @NonNull TextView imgstar, @NonNull ImageView instagram,
      @NonNull Spinner languagesSpinnerp, @NonNull TextView lblahorro,
      @NonNull TextView lblbienvenido, @NonNull TextView lblciudad, @NonNull TextView lblkmruta,
      @NonNull TextView lblkmviaje, @NonNull TextView lblmenu, @NonNull TextView lbltitleasahorrado,
      @NonNull TextView lbltitleruta, @NonNull LinearLayout logos, @NonNull ImageView num089,
      @NonNull ImageView num911, @NonNull ImageView numquejas, @NonNull LinearLayout pie,
      @NonNull RelativeLayout scrollView, @NonNull TableLayout tbl, @NonNull TextView titlenivel,
      @NonNull TextView txtuser, @NonNull View view, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationbanner = bottomNavigationbanner;
    this.btnkmcuentan = btnkmcuentan;
    this.btnquejassug = btnquejassug;
    this.btnserviciotaxi = btnserviciotaxi;
    this.btntuseguridadcuenta = btntuseguridadcuenta;
    this.facebook = facebook;
    this.imageSlider = imageSlider;
    this.imgavatar = imgavatar;
    this.imgloc = imgloc;
    this.imgnivel = imgnivel;
    this.imgstar = imgstar;
    this.instagram = instagram;
    this.languagesSpinnerp = languagesSpinnerp;
    this.lblahorro = lblahorro;
    this.lblbienvenido = lblbienvenido;
    this.lblciudad = lblciudad;
    this.lblkmruta = lblkmruta;
    this.lblkmviaje = lblkmviaje;
    this.lblmenu = lblmenu;
    this.lbltitleasahorrado = lbltitleasahorrado;
    this.lbltitleruta = lbltitleruta;
    this.logos = logos;
    this.num089 = num089;
    this.num911 = num911;
    this.numquejas = numquejas;
    this.pie = pie;
    this.scrollView = scrollView;
    this.tbl = tbl;
    this.titlenivel = titlenivel;
    this.txtuser = txtuser;
    this.view = view;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same root object on every call; the binding holds no other state to refresh.
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout params from a parent at inflate time.
   */
  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params
    // here, and the attaching, if asked for, is the addView below. attachToParent true with parent
    // null throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws only after the root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout with all required ids below it, not only
   * one made by inflate; a root that is not a ViewGroup fails on the first id.
   */
  @NonNull
  public static ActivityPrincipalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view that broke out. Example: with only
      // languages_spinnerp absent, the thirteen lookups before it succeed, id holds
      // R.id.languages_spinnerp, and the message ends in
      // com.velviza.apptaxi:id/languages_spinnerp.
      id = R.id.bottom_navigation;
      // findChildViewById searches below the root, never the root itself. The generic result is
      // cast to RelativeLayout here, so a different widget under this id throws ClassCastException
      // rather than counting as missing.
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigationbanner;
      RelativeLayout bottomNavigationbanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationbanner == null) {
        break missingId;
      }

      id = R.id.btnkmcuentan;
      MaterialButton btnkmcuentan = ViewBindings.findChildViewById(rootView, id);
      if (btnkmcuentan == null) {
        break missingId;
      }

      id = R.id.btnquejassug;
      MaterialButton btnquejassug = ViewBindings.findChildViewById(rootView, id);
      if (btnquejassug == null) {
        break missingId;
      }

      id = R.id.btnserviciotaxi;
      MaterialButton btnserviciotaxi = ViewBindings.findChildViewById(rootView, id);
      if (btnserviciotaxi == null) {
        break missingId;
      }

      id = R.id.btntuseguridadcuenta;
      MaterialButton btntuseguridadcuenta = ViewBindings.findChildViewById(rootView, id);
      if (btntuseguridadcuenta == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgavatar;
      ShapeableImageView imgavatar = ViewBindings.findChildViewById(rootView, id);
      if (imgavatar == null) {
        break missingId;
      }

      id = R.id.imgloc;
      TextView imgloc = ViewBindings.findChildViewById(rootView, id);
      if (imgloc == null) {
        break missingId;
      }

      id = R.id.imgnivel;
      TextView imgnivel = ViewBindings.findChildViewById(rootView, id);
      if (imgnivel == null) {
        break missingId;
      }

      id = R.id.imgstar;
      TextView imgstar = ViewBindings.findChildViewById(rootView, id);
      if (imgstar == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.languages_spinnerp;
      Spinner languagesSpinnerp = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinnerp == null) {
        break missingId;
      }

      id = R.id.lblahorro;
      TextView lblahorro = ViewBindings.findChildViewById(rootView, id);
      if (lblahorro == null) {
        break missingId;
      }

      id = R.id.lblbienvenido;
      TextView lblbienvenido = ViewBindings.findChildViewById(rootView, id);
      if (lblbienvenido == null) {
        break missingId;
      }

      id = R.id.lblciudad;
      TextView lblciudad = ViewBindings.findChildViewById(rootView, id);
      if (lblciudad == null) {
        break missingId;
      }

      id = R.id.lblkmruta;
      TextView lblkmruta = ViewBindings.findChildViewById(rootView, id);
      if (lblkmruta == null) {
        break missingId;
      }

      id = R.id.lblkmviaje;
      TextView lblkmviaje = ViewBindings.findChildViewById(rootView, id);
      if (lblkmviaje == null) {
        break missingId;
      }

      id = R.id.lblmenu;
      TextView lblmenu = ViewBindings.findChildViewById(rootView, id);
      if (lblmenu == null) {
        break missingId;
      }

      id = R.id.lbltitleasahorrado;
      TextView lbltitleasahorrado = ViewBindings.findChildViewById(rootView, id);
      if (lbltitleasahorrado == null) {
        break missingId;
      }

      id = R.id.lbltitleruta;
      TextView lbltitleruta = ViewBindings.findChildViewById(rootView, id);
      if (lbltitleruta == null) {
        break missingId;
      }

      id = R.id.logos;
      LinearLayout logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.num089;
      ImageView num089 = ViewBindings.findChildViewById(rootView, id);
      if (num089 == null) {
        break missingId;
      }

      id = R.id.num911;
      ImageView num911 = ViewBindings.findChildViewById(rootView, id);
      if (num911 == null) {
        break missingId;
      }

      id = R.id.numquejas;
      ImageView numquejas = ViewBindings.findChildViewById(rootView, id);
      if (numquejas == null) {
        break missingId;
      }

      id = R.id.pie;
      LinearLayout pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup; a root that is a ViewGroup of another
      // type gets past the lookups above, if their views exist, and then throws ClassCastException
      // here.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.tbl;
      TableLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.titlenivel;
      TextView titlenivel = ViewBindings.findChildViewById(rootView, id);
      if (titlenivel == null) {
        break missingId;
      }

      id = R.id.txtuser;
      TextView txtuser = ViewBindings.findChildViewById(rootView, id);
      if (txtuser == null) {
        break missingId;
      }

      // Field typed as plain View, so any widget with R.id.view passes; only presence is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every required view has been found.
      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. Argument order must match the constructor's
      // parameters, and since many share the TextView or ImageView type, a swapped pair would
      // still compile.
      return new ActivityPrincipalBinding((RelativeLayout) rootView, bottomNavigation,
          bottomNavigationbanner, btnkmcuentan, btnquejassug, btnserviciotaxi,
          btntuseguridadcuenta, facebook, imageSlider, imgavatar, imgloc, imgnivel, imgstar,
          instagram, languagesSpinnerp, lblahorro, lblbienvenido, lblciudad, lblkmruta, lblkmviaje,
          lblmenu, lbltitleasahorrado, lbltitleruta, logos, num089, num911, numquejas, pie,
          scrollView, tbl, titlenivel, txtuser, view, youtube);
    }
    // Gives the package:type/name form, for example com.velviza.apptaxi:id/youtube. An id with no
    // name makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
