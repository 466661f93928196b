/*
 * Binds the infowindow_layout layout, holding its TextView and ImageView beside the RelativeLayout
 * root. bind looks up the text view first and the image second, so a layout lacking both reports
 * info_window_direccion; inflate always routes through bind.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class InfowindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoWindowDireccion;

  @NonNull
  public final ImageView infoWindowImagen;

  private InfowindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoWindowDireccion, @NonNull ImageView infoWindowImagen) {
    this.rootView = rootView;
    this.infoWindowDireccion = infoWindowDireccion;
    this.infoWindowImagen = infoWindowImagen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself, which bind needs,
    // while still letting the parent shape the root's layout params.
    View root = inflater.inflate(R.layout.infowindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowLayoutBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_window_direccion;
      TextView infoWindowDireccion = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowDireccion == null) {
        break missingId;
      }

      id = R.id.info_window_imagen;
      ImageView infoWindowImagen = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowImagen == null) {
        break missingId;
      }

      return new InfowindowLayoutBinding((RelativeLayout) rootView, infoWindowDireccion,
          infoWindowImagen);
    }
    // id holds whichever lookup broke out, for example R.id.info_window_imagen when only the image
    // is missing, and getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
