/*
 * Binds slider_item_layout, exposing an ImageView and a TextView under a RelativeLayout root.
 * Unlike the other bindings in this package, its root, and so the return type of getRoot, is a
 * RelativeLayout. Both inflate overloads delegate to bind, which returns an instance only after
 * both children are found and otherwise throws with the missing id's name.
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

public final class SliderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textdescription;

  private SliderItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView textdescription) {
    this.rootView = rootView;
    this.image = image;
    this.textdescription = textdescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own RelativeLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.slider_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textdescription;
      TextView textdescription = ViewBindings.findChildViewById(rootView, id);
      if (textdescription == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of any other type makes bind throw
      // ClassCastException after both lookups have succeeded.
      return new SliderItemLayoutBinding((RelativeLayout) rootView, image, textdescription);
    }
    // id holds whichever of image or textdescription failed first, so a tree lacking both reports
    // image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
