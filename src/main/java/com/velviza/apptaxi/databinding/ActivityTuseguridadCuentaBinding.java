/*
 * Binds the activity_tuseguridad_cuenta layout to typed fields. Callers either use an inflate
 * overload, which then calls bind, or pass an already inflated root to bind directly. Either way,
 * bind checks the four required children and builds the binding only when all of them exist. The
 * root RelativeLayout doubles as scrollViewhist and is what getRoot returns.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityTuseguridadCuentaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private ActivityTuseguridadCuentaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lbltitulogral, @NonNull RelativeLayout scrollViewhist,
      @NonNull TextView txtback, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.lbltitulogral = lbltitulogral;
    this.scrollViewhist = scrollViewhist;
    this.txtback = txtback;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not applied as layout parameters until
   * it is added to a container.
   */
  @NonNull
  public static ActivityTuseguridadCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuseguridadCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuseguridad_cuenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuseguridadCuentaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each assigns id before searching. The first null breaks
    // out with that id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as scrollViewhist.
      return new ActivityTuseguridadCuentaBinding((RelativeLayout) rootView, lbltitulogral,
          scrollViewhist, txtback, view, webView);
    }
    // For example, a missing lbltitulogral gives "Missing required view with ID:
    // com.velviza.apptaxi:id/lbltitulogral".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
