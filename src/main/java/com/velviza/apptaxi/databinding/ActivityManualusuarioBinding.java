/*
 * Maps the views of the activity_manualusuario layout onto typed public fields, one of them a
 * WebView. inflate builds the view tree and passes its root to bind. bind checks four child ids in
 * order and throws at the first one missing. The root is cast to RelativeLayout and used for both
 * rootView and scrollViewhist.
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

public final class ActivityManualusuarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbltitulogral;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private ActivityManualusuarioBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityManualusuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualusuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached in the next step when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_manualusuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualusuarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // No lookup is done for this field. A root of another type throws ClassCastException instead
      // of the missing-view exception.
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

      // This is the last check, so a missing webView is reported only if lbltitulogral, txtback
      // and view were all found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityManualusuarioBinding((RelativeLayout) rootView, lbltitulogral,
          scrollViewhist, txtback, view, webView);
    }
    // id holds the id of the check that failed. For example, if txtback is absent, the message
    // uses R.id.txtback even when view and webView are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
