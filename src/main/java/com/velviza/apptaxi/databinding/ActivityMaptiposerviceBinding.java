/*
 * Binds the activity_maptiposervice layout, which has a CoordinatorLayout root and two ImageButton
 * children. inflate builds the tree and hands its root to bind, which finds btnpink and then
 * btnyellow by id. If either is missing, bind throws a NullPointerException naming the first one
 * not found; otherwise it returns an instance whose fields stay non-null.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityMaptiposerviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnpink;

  @NonNull
  public final ImageButton btnyellow;

  private ActivityMaptiposerviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnpink, @NonNull ImageButton btnyellow) {
    this.rootView = rootView;
    this.btnpink = btnpink;
    this.btnyellow = btnyellow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaptiposerviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaptiposerviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value, so bind receives the
    // CoordinatorLayout; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_maptiposervice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaptiposerviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnpink;
      ImageButton btnpink = ViewBindings.findChildViewById(rootView, id);
      if (btnpink == null) {
        break missingId;
      }

      id = R.id.btnyellow;
      ImageButton btnyellow = ViewBindings.findChildViewById(rootView, id);
      if (btnyellow == null) {
        break missingId;
      }

      return new ActivityMaptiposerviceBinding((CoordinatorLayout) rootView, btnpink, btnyellow);
    }
    // id still holds the last id tried, so the message names the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
