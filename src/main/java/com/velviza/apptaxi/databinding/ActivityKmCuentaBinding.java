/*
 * Binds the activity_km_cuenta layout to typed fields: a header text, a back text, a plain view
 * and a WebView. inflate produces the tree without attaching it and hands it to bind, which also
 * accepts an existing tree. bind resolves four children by id, stops on the first absent one and
 * throws with its resource name. Otherwise it returns an immutable holder in which scrollViewhist
 * is the root itself.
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

public final class ActivityKmCuentaBinding implements ViewBinding {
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

  private ActivityKmCuentaBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityKmCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is this layout's top view rather than parent.
    View root = inflater.inflate(R.layout.activity_km_cuenta, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmCuentaBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null. id keeps that view's id for the exception below.
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // Taken from the root instead of searched, because findChildViewById covers only
      // descendants. The cast throws if the top view is not a RelativeLayout.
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
      // The WebView is only located here; no page is loaded by this class.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityKmCuentaBinding((RelativeLayout) rootView, lbltitulogral, scrollViewhist,
          txtback, view, webView);
    }
    // The break path turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
