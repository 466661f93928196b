/*
 * Gives typed access to the views of the activity_reglamento layout. inflate builds the tree from
 * that layout and passes its root to bind. bind finds lbltitulogral, txtback, view and webView by
 * id in that order and throws if any is absent. scrollViewhist is the root RelativeLayout itself,
 * the same object getRoot returns.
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

public final class ActivityReglamentoBinding implements ViewBinding {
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

  private ActivityReglamentoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityReglamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReglamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent's layout
    // parameters without adding it. addView below does the attaching only when requested and calls
    // it on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reglamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReglamentoBinding bind(@NonNull View rootView) {
    int id;
    // If txtback and webView are both missing, id still holds txtback's id at the break, because
    // lookups run in order and stop at the first null.
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // Taken by casting the root rather than searching, so this field is never the one reported
      // missing.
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

      return new ActivityReglamentoBinding((RelativeLayout) rootView, lbltitulogral, scrollViewhist,
          txtback, view, webView);
    }
    // For example, a missing webView gives "Missing required view with ID:
    // com.velviza.apptaxi:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
