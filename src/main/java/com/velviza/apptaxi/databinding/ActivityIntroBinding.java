/*
 * Binds the activity_intro layout to typed fields: a bottom bar layout, a next-step button, a
 * language spinner and a ViewPager2. inflate builds the tree unattached and passes it to bind;
 * bind can also be used on an existing tree. bind resolves the four child views by id in order and
 * reuses the root for one field. It throws on the first absent view, and otherwise returns an
 * immutable holder.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviza.apptaxi.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Spinner languagesSpinner;

  @NonNull
  public final RelativeLayout rlCreateAccount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull Button btnNextStep,
      @NonNull Spinner languagesSpinner, @NonNull RelativeLayout rlCreateAccount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnNextStep = btnNextStep;
    this.languagesSpinner = languagesSpinner;
    this.rlCreateAccount = rlCreateAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's top view; with true, inflate would return
    // parent and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // The snake_case ids map to camelCase fields. The first null stops the checks and leaves its
    // id for the error.
    missingId: {
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.languages_spinner;
      Spinner languagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinner == null) {
        break missingId;
      }

      // The root is used directly rather than searched, since findChildViewById looks only below
      // it. The cast fails if the top view is not a RelativeLayout.
      RelativeLayout rlCreateAccount = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Here rlCreateAccount and the root field refer to the same object.
      return new ActivityIntroBinding((RelativeLayout) rootView, bottomNavigation, btnNextStep,
          languagesSpinner, rlCreateAccount, viewPager);
    }
    // Reached only via break. The exception names the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
