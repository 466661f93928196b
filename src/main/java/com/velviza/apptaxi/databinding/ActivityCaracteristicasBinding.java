/*
 * Binds the activity_caracteristicas layout, a CoordinatorLayout holding one button and four check
 * boxes, to typed fields. inflate builds the tree without attaching it and passes it to bind; bind
 * can also be called on a tree that already exists. bind resolves the five children by id in order
 * and throws on the first absent one with its resource name. Otherwise it returns an immutable
 * holder of the root and the five views.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityCaracteristicasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btncaracteristicas;

  @NonNull
  public final CheckBox checbokmusic;

  @NonNull
  public final CheckBox checboxaire;

  @NonNull
  public final CheckBox checboxequipaje;

  @NonNull
  public final CheckBox checboxmascota;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCaracteristicasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btncaracteristicas, @NonNull CheckBox checbokmusic,
      @NonNull CheckBox checboxaire, @NonNull CheckBox checboxequipaje,
      @NonNull CheckBox checboxmascota) {
    this.rootView = rootView;
    this.btncaracteristicas = btncaracteristicas;
    this.checbokmusic = checbokmusic;
    this.checboxaire = checboxaire;
    this.checboxequipaje = checboxequipaje;
    this.checboxmascota = checboxmascota;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaracteristicasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaracteristicasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's top view and not the parent that
    // bind would otherwise receive.
    View root = inflater.inflate(R.layout.activity_caracteristicas, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaracteristicasBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Checks stop at the first null, so the error reports one missing view even when more are
    // absent.
    missingId: {
      id = R.id.btncaracteristicas;
      Button btncaracteristicas = ViewBindings.findChildViewById(rootView, id);
      if (btncaracteristicas == null) {
        break missingId;
      }

      id = R.id.checbokmusic;
      CheckBox checbokmusic = ViewBindings.findChildViewById(rootView, id);
      if (checbokmusic == null) {
        break missingId;
      }

      id = R.id.checboxaire;
      CheckBox checboxaire = ViewBindings.findChildViewById(rootView, id);
      if (checboxaire == null) {
        break missingId;
      }

      id = R.id.checboxequipaje;
      CheckBox checboxequipaje = ViewBindings.findChildViewById(rootView, id);
      if (checboxequipaje == null) {
        break missingId;
      }

      id = R.id.checboxmascota;
      CheckBox checboxmascota = ViewBindings.findChildViewById(rootView, id);
      if (checboxmascota == null) {
        break missingId;
      }

      // No field here aliases the root, so only the five children are searched. The cast requires
      // the layout's top view to be a CoordinatorLayout, or a ClassCastException is thrown.
      return new ActivityCaracteristicasBinding((CoordinatorLayout) rootView, btncaracteristicas,
          checbokmusic, checboxaire, checboxequipaje, checboxmascota);
    }
    // Only reached by a break. The numeric id becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
