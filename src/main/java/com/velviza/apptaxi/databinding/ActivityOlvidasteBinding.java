/*
 * Exposes the six views of the activity_olvidaste layout as typed final fields. The inflate
 * methods inflate the layout and call bind, which looks up each id in order and builds the binding
 * only when all are present. A missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

/**
 * A view binding is a class that contains direct references to all views in one
 * layout resource file.
 */
public final class ActivityOlvidasteBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and set from the root that bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnrecuperarcontrasenia;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final MaterialTextView lblerrormessage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout txtcorreo;

  /**
   * Used only by bind after all lookups succeed. It just stores the references.
   */
  private ActivityOlvidasteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnrecuperarcontrasenia, @NonNull TextInputEditText editEmail,
      @NonNull MaterialTextView lblerrormessage, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextInputLayout txtcorreo) {
    this.rootView = rootView;
    this.btnrecuperarcontrasenia = btnrecuperarcontrasenia;
    this.editEmail = editEmail;
    this.lblerrormessage = lblerrormessage;
    this.subtitle = subtitle;
    this.title = title;
    this.txtcorreo = txtcorreo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach.
   */
  @NonNull
  public static ActivityOlvidasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlvidasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root is returned. Any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_olvidaste, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlvidasteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed check breaks to the error code after the block. The return inside is reached only
    // when all six views are found.
    missingId: {
      id = R.id.btnrecuperarcontrasenia;
      Button btnrecuperarcontrasenia = ViewBindings.findChildViewById(rootView, id);
      if (btnrecuperarcontrasenia == null) {
        break missingId;
      }

      // The layout id edit_email is bound to the camel-case field editEmail.
      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.lblerrormessage;
      MaterialTextView lblerrormessage = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessage == null) {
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

      id = R.id.txtcorreo;
      TextInputLayout txtcorreo = ViewBindings.findChildViewById(rootView, id);
      if (txtcorreo == null) {
        break missingId;
      }

      // Unlike the other bindings, this layout has no field that aliases the root. The
      // RelativeLayout cast happens only here, after every lookup has succeeded.
      return new ActivityOlvidasteBinding((RelativeLayout) rootView, btnrecuperarcontrasenia,
          editEmail, lblerrormessage, subtitle, title, txtcorreo);
    }
    // id holds the first id that was not found. For example, if btnrecuperarcontrasenia resolves
    // but edit_email does not, the message names edit_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
