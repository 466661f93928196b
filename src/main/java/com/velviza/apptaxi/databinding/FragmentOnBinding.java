/*
 * Binds the fragment_on layout, exposing one Lottie animation view, one ImageView and five
 * AppCompatTextViews as typed fields on a RelativeLayout root. The single-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches, and then calls bind;
 * bind can also be used alone on a root inflated elsewhere. An instance exists only after every
 * child has been found, so all fields are non-null for its whole life.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velviza.apptaxi.R;

public final class FragmentOnBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView imageOnboarding;

  @NonNull
  public final ImageView imagebanner;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingSubtitle;

  @NonNull
  public final AppCompatTextView textOnboardingSubtitlelottie;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  @NonNull
  public final AppCompatTextView textOnboardingTitlelottie;

  private FragmentOnBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imageOnboarding, @NonNull ImageView imagebanner,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingSubtitle,
      @NonNull AppCompatTextView textOnboardingSubtitlelottie,
      @NonNull AppCompatTextView textOnboardingTitle,
      @NonNull AppCompatTextView textOnboardingTitlelottie) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.imagebanner = imagebanner;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingSubtitle = textOnboardingSubtitle;
    this.textOnboardingSubtitlelottie = textOnboardingSubtitlelottie;
    this.textOnboardingTitle = textOnboardingTitle;
    this.textOnboardingTitlelottie = textOnboardingTitlelottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise this call fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    // Lookups run in the declared order, so when several children are missing only the first one
    // in this sequence is reported.
    missingId: {
      id = R.id.image_onboarding;
      // findChildViewById is generic, so a view with this ID that is not a LottieAnimationView
      // fails at this assignment with ClassCastException rather than through the missing-ID path.
      LottieAnimationView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.imagebanner;
      ImageView imagebanner = ViewBindings.findChildViewById(rootView, id);
      if (imagebanner == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_subtitle;
      AppCompatTextView textOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.text_onboarding_subtitlelottie;
      AppCompatTextView textOnboardingSubtitlelottie = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingSubtitlelottie == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      AppCompatTextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.text_onboarding_titlelottie;
      AppCompatTextView textOnboardingTitlelottie = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitlelottie == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentOnBinding((RelativeLayout) rootView, imageOnboarding, imagebanner,
          textOnboardingDescription, textOnboardingSubtitle, textOnboardingSubtitlelottie,
          textOnboardingTitle, textOnboardingTitlelottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
