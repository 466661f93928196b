/*
 * Wraps a view tree built from the activity_quejassug layout so its widgets can be reached through
 * typed final fields. Each inflate overload builds the tree and hands the root to bind. bind
 * resolves the children by id and throws on the first one it cannot find. The root must be a
 * RelativeLayout, and it is exposed both by getRoot and as scrollViewhist.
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

public final class ActivityQuejassugBinding implements ViewBinding {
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

  private ActivityQuejassugBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityQuejassugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuejassugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters for the root. When
    // attachToParent is true, the root is added by the next step instead, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_quejassug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuejassugBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id. Breaking out of this block therefore leaves id naming the
    // first missing view, and no later lookup is made.
    missingId: {
      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      // No search is done for this field because it is the root itself, so it can never trigger
      // the break. The cast throws ClassCastException if the root is not a RelativeLayout.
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

      return new ActivityQuejassugBinding((RelativeLayout) rootView, lbltitulogral, scrollViewhist,
          txtback, view, webView);
    }
    // For example, a missing txtback gives "Missing required view with ID:
    // com.velviza.apptaxi:id/txtback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
