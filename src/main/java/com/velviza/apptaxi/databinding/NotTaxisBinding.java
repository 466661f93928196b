/*
 * Binds the not_taxis layout: two buttons, a LinearLayout and a TextView under a ConstraintLayout
 * root, exposed as final fields. The inflate overloads create the tree and delegate to bind, which
 * looks up the four children in a fixed order and constructs the binding only if all of them
 * exist. A missing child ends bind with a NullPointerException that carries the resource name of
 * the first id not found.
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

public final class NotTaxisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnaceptarnottaxi;

  @NonNull
  public final Button btncancelarnottaxi;

  @NonNull
  public final LinearLayout linearnottaxi;

  @NonNull
  public final TextView text;

  private NotTaxisBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnaceptarnottaxi,
      @NonNull Button btncancelarnottaxi, @NonNull LinearLayout linearnottaxi,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnaceptarnottaxi = btnaceptarnottaxi;
    this.btncancelarnottaxi = btncancelarnottaxi;
    this.linearnottaxi = linearnottaxi;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotTaxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotTaxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams from it; keeping attachToRoot false makes
    // inflate return the root itself, so the cast in bind applies to this layout rather than to
    // the parent.
    View root = inflater.inflate(R.layout.not_taxis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotTaxisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each id is assigned before its lookup so that, on a break, the error path below knows which
    // view was missing.
    missingId: {
      id = R.id.btnaceptarnottaxi;
      Button btnaceptarnottaxi = ViewBindings.findChildViewById(rootView, id);
      if (btnaceptarnottaxi == null) {
        break missingId;
      }

      id = R.id.btncancelarnottaxi;
      Button btncancelarnottaxi = ViewBindings.findChildViewById(rootView, id);
      if (btncancelarnottaxi == null) {
        break missingId;
      }

      id = R.id.linearnottaxi;
      LinearLayout linearnottaxi = ViewBindings.findChildViewById(rootView, id);
      if (linearnottaxi == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The views are only stored, not copied or configured.
      return new NotTaxisBinding((ConstraintLayout) rootView, btnaceptarnottaxi,
          btncancelarnottaxi, linearnottaxi, text);
    }
    // For example, a tree holding both buttons but no linearnottaxi produces a message with
    // linearnottaxi's resource name, and the text lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
