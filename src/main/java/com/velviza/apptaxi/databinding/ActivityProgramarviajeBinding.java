/*
 * Binds the activity_programarviaje layout, whose root is a CoordinatorLayout, to its two required
 * Buttons, btnprogramar and btnsolcitar. inflate builds the tree and calls bind, which looks both
 * up by id and constructs the binding only if both exist; otherwise it throws NullPointerException
 * naming the missing id.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityProgramarviajeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnprogramar;

  @NonNull
  public final Button btnsolcitar;

  /**
   * Private; bind is the only caller, and only after both buttons were found.
   */
  private ActivityProgramarviajeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnprogramar, @NonNull Button btnsolcitar) {
    this.rootView = rootView;
    this.btnprogramar = btnprogramar;
    this.btnsolcitar = btnsolcitar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramarviajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramarviajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_programarviaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramarviajeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btnprogramar is missing, id stays R.id.btnprogramar and btnsolcitar is never looked up.
      id = R.id.btnprogramar;
      Button btnprogramar = ViewBindings.findChildViewById(rootView, id);
      if (btnprogramar == null) {
        break missingId;
      }

      id = R.id.btnsolcitar;
      Button btnsolcitar = ViewBindings.findChildViewById(rootView, id);
      if (btnsolcitar == null) {
        break missingId;
      }

      // The root is cast here, so a ViewGroup root other than a CoordinatorLayout throws
      // ClassCastException only after both lookups succeed.
      return new ActivityProgramarviajeBinding((CoordinatorLayout) rootView, btnprogramar,
          btnsolcitar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
