/*
 * Maps the views of the activity_login layout onto typed public fields, including two
 * TextInputLayout and TextInputEditText pairs, a MaterialButton and a MaterialTextView. inflate
 * builds the view tree and passes its root to bind. bind looks up eleven children by id in a fixed
 * order and throws at the first one missing, naming that id. The root is cast to RelativeLayout
 * and stored both as rootView and as scrollView. Because each lookup assigns the result to a
 * declared type, the views in the layout must match these types.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editUsername;

  @NonNull
  public final MaterialButton goButtoniniciarsesion;

  @NonNull
  public final MaterialTextView lblerrormessagei;

  @NonNull
  public final TextView olvidaste;

  @NonNull
  public final TextInputLayout password;

  /**
   * The same object as rootView, because bind takes it from the root and does no id lookup for it.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final TextView signInMessage;

  /**
   * Although the field is named textView, it holds an ImageView, matching the type assigned at the
   * R.id.textView lookup in bind.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView titulosesion;

  @NonNull
  public final TextView txtregistro;

  @NonNull
  public final TextInputLayout username;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editUsername,
      @NonNull MaterialButton goButtoniniciarsesion, @NonNull MaterialTextView lblerrormessagei,
      @NonNull TextView olvidaste, @NonNull TextInputLayout password,
      @NonNull RelativeLayout scrollView, @NonNull TextView signInMessage,
      @NonNull ImageView textView, @NonNull TextView titulosesion, @NonNull TextView txtregistro,
      @NonNull TextInputLayout username) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.goButtoniniciarsesion = goButtoniniciarsesion;
    this.lblerrormessagei = lblerrormessagei;
    this.olvidaste = olvidaste;
    this.password = password;
    this.scrollView = scrollView;
    this.signInMessage = signInMessage;
    this.textView = textView;
    this.titulosesion = titulosesion;
    this.txtregistro = txtregistro;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params, but false keeps the view detached.
    // It is attached only if attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editPassword;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TextInputEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.goButtoniniciarsesion;
      MaterialButton goButtoniniciarsesion = ViewBindings.findChildViewById(rootView, id);
      if (goButtoniniciarsesion == null) {
        break missingId;
      }

      id = R.id.lblerrormessagei;
      MaterialTextView lblerrormessagei = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessagei == null) {
        break missingId;
      }

      id = R.id.olvidaste;
      TextView olvidaste = ViewBindings.findChildViewById(rootView, id);
      if (olvidaste == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // No id check applies to this field. A root that is not a RelativeLayout fails here with
      // ClassCastException, not the missing-view exception.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      // The resource id is sign_in_message while the field is signInMessage, so a missing view
      // here is reported under the resource name for R.id.sign_in_message.
      id = R.id.sign_in_message;
      TextView signInMessage = ViewBindings.findChildViewById(rootView, id);
      if (signInMessage == null) {
        break missingId;
      }

      // If the view with this id is not an ImageView, the assignment fails with ClassCastException
      // rather than reporting a missing view.
      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titulosesion;
      TextView titulosesion = ViewBindings.findChildViewById(rootView, id);
      if (titulosesion == null) {
        break missingId;
      }

      id = R.id.txtregistro;
      TextView txtregistro = ViewBindings.findChildViewById(rootView, id);
      if (txtregistro == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The instance is built only after all eleven lookups have returned non-null views.
      return new ActivityLoginBinding((RelativeLayout) rootView, editPassword, editUsername,
          goButtoniniciarsesion, lblerrormessagei, olvidaste, password, scrollView, signInMessage,
          textView, titulosesion, txtregistro, username);
    }
    // Names the first missing view in lookup order. For example, if editPassword and editUsername
    // are found but goButtoniniciarsesion is not, the message uses R.id.goButtoniniciarsesion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
