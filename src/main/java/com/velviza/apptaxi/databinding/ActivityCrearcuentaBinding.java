/*
 * Binds the activity_crearcuenta layout to typed fields: a button, three TextInputEditText inputs,
 * their TextInputLayout wrappers, two error labels and two text headers. inflate creates the tree
 * unattached and delegates to bind; bind can also wrap a tree inflated elsewhere. bind looks up
 * all eleven children by id in declaration order and throws a NullPointerException naming the
 * first absent one. On success the immutable holder keeps the root and every view.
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

public final class ActivityCrearcuentaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btncrearcuenta;

  @NonNull
  public final TextInputEditText editPasswordr;

  @NonNull
  public final TextInputEditText editPasswordrepetir;

  @NonNull
  public final TextInputEditText edituserreg;

  @NonNull
  public final MaterialTextView lbleerrorpasswprd;

  @NonNull
  public final MaterialTextView lblerrormessage;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout txtrepetirpassword;

  @NonNull
  public final TextInputLayout txtusuarioreg;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes every argument
   * non-null.
   */
  private ActivityCrearcuentaBinding(@NonNull RelativeLayout rootView, @NonNull Button btncrearcuenta,
      @NonNull TextInputEditText editPasswordr, @NonNull TextInputEditText editPasswordrepetir,
      @NonNull TextInputEditText edituserreg, @NonNull MaterialTextView lbleerrorpasswprd,
      @NonNull MaterialTextView lblerrormessage, @NonNull TextInputLayout password,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextInputLayout txtrepetirpassword, @NonNull TextInputLayout txtusuarioreg) {
    this.rootView = rootView;
    this.btncrearcuenta = btncrearcuenta;
    this.editPasswordr = editPasswordr;
    this.editPasswordrepetir = editPasswordrepetir;
    this.edituserreg = edituserreg;
    this.lbleerrorpasswprd = lbleerrorpasswprd;
    this.lblerrormessage = lblerrormessage;
    this.password = password;
    this.subtitle = subtitle;
    this.title = title;
    this.txtrepetirpassword = txtrepetirpassword;
    this.txtusuarioreg = txtusuarioreg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrearcuentaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the XML root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrearcuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is this layout's root. Passing true
    // would return parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.activity_crearcuenta, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrearcuentaBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so after a break id identifies exactly the first child
    // that was not found.
    missingId: {
      id = R.id.btncrearcuenta;
      Button btncrearcuenta = ViewBindings.findChildViewById(rootView, id);
      if (btncrearcuenta == null) {
        break missingId;
      }

      id = R.id.editPasswordr;
      TextInputEditText editPasswordr = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordr == null) {
        break missingId;
      }

      id = R.id.editPasswordrepetir;
      TextInputEditText editPasswordrepetir = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordrepetir == null) {
        break missingId;
      }

      id = R.id.edituserreg;
      TextInputEditText edituserreg = ViewBindings.findChildViewById(rootView, id);
      if (edituserreg == null) {
        break missingId;
      }

      id = R.id.lbleerrorpasswprd;
      MaterialTextView lbleerrorpasswprd = ViewBindings.findChildViewById(rootView, id);
      if (lbleerrorpasswprd == null) {
        break missingId;
      }

      id = R.id.lblerrormessage;
      MaterialTextView lblerrormessage = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessage == null) {
        break missingId;
      }

      id = R.id.password;
      // A view with this id that is not a TextInputLayout fails at this assignment with
      // ClassCastException, not with the missing-view error.
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.txtrepetirpassword;
      TextInputLayout txtrepetirpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtrepetirpassword == null) {
        break missingId;
      }

      id = R.id.txtusuarioreg;
      TextInputLayout txtusuarioreg = ViewBindings.findChildViewById(rootView, id);
      if (txtusuarioreg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView must be a RelativeLayout, or the
      // cast throws.
      return new ActivityCrearcuentaBinding((RelativeLayout) rootView, btncrearcuenta,
          editPasswordr, editPasswordrepetir, edituserreg, lbleerrorpasswprd, lblerrormessage,
          password, subtitle, title, txtrepetirpassword, txtusuarioreg);
    }
    // The break path converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
