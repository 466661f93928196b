/*
 * Wraps a view tree, either inflated from R.layout.activity_validacion or handed in, in an object
 * whose final fields hold nineteen of its descendant views with their concrete types, so callers
 * need no repeated lookups or casts. Both inflate overloads lead into bind. bind resolves each id
 * in a fixed order and then either returns a fully populated instance or throws, naming the first
 * id it could not find. The private constructor only stores references, so an instance exists only
 * after every lookup has succeeded, and none of its fields is ever null.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

public final class ActivityValidacionBinding implements ViewBinding {

  /**
   * The bound view itself. It is kept private and exposed through getRoot as a RelativeLayout, so
   * a caller can hand the whole tree to a container in one step.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id bottom_navigation, a RelativeLayout found beneath the root
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final Button btnreenviar;

  @NonNull
  public final Button btnvalidacion;

  @NonNull
  public final Button btnvalidar;

  /**
   * The two TextInputEditText fields are looked up by their own ids, separately from the
   * TextInputLayout fields usersms and usercodeemail, so each input and each layout is reached
   * directly.
   */
  @NonNull
  public final TextInputEditText editTextCodeSms;

  @NonNull
  public final TextInputEditText editTextCodeeEmail;

  @NonNull
  public final Spinner languagesSpinnerv;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCodeemail;

  @NonNull
  public final MaterialTextView lblcorr;

  @NonNull
  public final MaterialTextView lblmessageemail;

  @NonNull
  public final MaterialTextView lblmessagesms;

  @NonNull
  public final MaterialTextView lblsubtitledos;

  @NonNull
  public final MaterialTextView lblsubtres;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Like every field here, this is set once in the constructor and never reassigned, so references
   * taken from it stay valid for the life of the binding.
   */
  @NonNull
  public final TextInputLayout usercodeemail;

  @NonNull
  public final TextInputLayout usersms;

  /**
   * Private, so instances come only from bind, and only after all nineteen child lookups have
   * returned non-null views.
   */
  private ActivityValidacionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull Button btnreenviar,
      @NonNull Button btnvalidacion, @NonNull Button btnvalidar,
      @NonNull TextInputEditText editTextCodeSms, @NonNull TextInputEditText editTextCodeeEmail,
      @NonNull Spinner languagesSpinnerv, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutCodeemail, @NonNull MaterialTextView lblcorr,
      @NonNull MaterialTextView lblmessageemail, @NonNull MaterialTextView lblmessagesms,
      @NonNull MaterialTextView lblsubtitledos, @NonNull MaterialTextView lblsubtres,
      @NonNull TextView number, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextInputLayout usercodeemail, @NonNull TextInputLayout usersms) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnreenviar = btnreenviar;
    this.btnvalidacion = btnvalidacion;
    this.btnvalidar = btnvalidar;
    this.editTextCodeSms = editTextCodeSms;
    this.editTextCodeeEmail = editTextCodeeEmail;
    this.languagesSpinnerv = languagesSpinnerv;
    this.layoutCode = layoutCode;
    this.layoutCodeemail = layoutCodeemail;
    this.lblcorr = lblcorr;
    this.lblmessageemail = lblmessageemail;
    this.lblmessagesms = lblmessagesms;
    this.lblsubtitledos = lblsubtitledos;
    this.lblsubtres = lblsubtres;
    this.number = number;
    this.subtitle = subtitle;
    this.title = title;
    this.usercodeemail = usercodeemail;
    this.usersms = usersms;
  }

  /**
   * Returns the exact view passed to bind, narrowed to RelativeLayout by the cast there, whereas
   * the ViewBinding interface only promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent. A
    // non-null parent still supplies suitable layout parameters. Attaching is done by hand below,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_validacion, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws here even when the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere, provided every one of the nineteen ids
   * is present beneath the root.
   */
  @NonNull
  public static ActivityValidacionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // leaving id set to the id that failed. Lookups run in the order written and stop at the first
    // null. For example, with both btnreenviar and usersms absent, only btnreenviar would be
    // reported.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches beneath rootView and yields null when no view carries the id.
      // Its generic result is assigned to the declared type, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnreenviar;
      Button btnreenviar = ViewBindings.findChildViewById(rootView, id);
      if (btnreenviar == null) {
        break missingId;
      }

      id = R.id.btnvalidacion;
      Button btnvalidacion = ViewBindings.findChildViewById(rootView, id);
      if (btnvalidacion == null) {
        break missingId;
      }

      id = R.id.btnvalidar;
      Button btnvalidar = ViewBindings.findChildViewById(rootView, id);
      if (btnvalidar == null) {
        break missingId;
      }

      id = R.id.edit_text_code_sms;
      TextInputEditText editTextCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodeSms == null) {
        break missingId;
      }

      id = R.id.edit_text_codee_email;
      TextInputEditText editTextCodeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodeeEmail == null) {
        break missingId;
      }

      id = R.id.languages_spinnerv;
      Spinner languagesSpinnerv = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinnerv == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_codeemail;
      LinearLayout layoutCodeemail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeemail == null) {
        break missingId;
      }

      id = R.id.lblcorr;
      MaterialTextView lblcorr = ViewBindings.findChildViewById(rootView, id);
      if (lblcorr == null) {
        break missingId;
      }

      id = R.id.lblmessageemail;
      MaterialTextView lblmessageemail = ViewBindings.findChildViewById(rootView, id);
      if (lblmessageemail == null) {
        break missingId;
      }

      id = R.id.lblmessagesms;
      MaterialTextView lblmessagesms = ViewBindings.findChildViewById(rootView, id);
      if (lblmessagesms == null) {
        break missingId;
      }

      id = R.id.lblsubtitledos;
      MaterialTextView lblsubtitledos = ViewBindings.findChildViewById(rootView, id);
      if (lblsubtitledos == null) {
        break missingId;
      }

      id = R.id.lblsubtres;
      MaterialTextView lblsubtres = ViewBindings.findChildViewById(rootView, id);
      if (lblsubtres == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usercodeemail;
      TextInputLayout usercodeemail = ViewBindings.findChildViewById(rootView, id);
      if (usercodeemail == null) {
        break missingId;
      }

      id = R.id.usersms;
      TextInputLayout usersms = ViewBindings.findChildViewById(rootView, id);
      if (usersms == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityValidacionBinding((RelativeLayout) rootView, bottomNavigation, btnreenviar,
          btnvalidacion, btnvalidar, editTextCodeSms, editTextCodeeEmail, languagesSpinnerv,
          layoutCode, layoutCodeemail, lblcorr, lblmessageemail, lblmessagesms, lblsubtitledos,
          lblsubtres, number, subtitle, title, usercodeemail, usersms);
    }
    // Converts the numeric id into its full resource name, such as "com.velviza.apptaxi:id/usersms",
    // so the message shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names exactly one id: the first one not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
