/*
 * Holds typed references to the identified views of the activity_registro layout: the
 * TextInputEditText inputs, the TextInputLayout fields, two spinners, a button, the
 * AppCompatAutoCompleteTextView cmbgenero and several MaterialTextView labels. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves 25 children
 * one after another and only then calls the private constructor. A missing child stops bind at
 * once with an exception naming its id, so an existing binding has every field set. No field
 * aliases the root; it must be a RelativeLayout and is reachable only through getRoot.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

public final class ActivityRegistroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final RelativeLayout bottomNavigationtel;

  @NonNull
  public final Button btnregistro;

  @NonNull
  public final AppCompatAutoCompleteTextView cmbgenero;

  @NonNull
  public final TextInputEditText editapellidosmat;

  @NonNull
  public final TextInputEditText editapellidospat;

  @NonNull
  public final TextInputEditText editemail;

  @NonNull
  public final TextInputEditText editnombre;

  @NonNull
  public final TextInputEditText edittelefono;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputLayout genero;

  /**
   * Found by the id languages_spinnerR. Field names drop underscores and capitalise the next
   * letter, as bottomNavigation does for bottom_navigation.
   */
  @NonNull
  public final Spinner languagesSpinnerR;

  @NonNull
  public final Spinner languagestelSpinner;

  @NonNull
  public final MaterialTextView lblaviso;

  @NonNull
  public final MaterialTextView lblerroremail;

  @NonNull
  public final MaterialTextView lblerrormessage;

  @NonNull
  public final MaterialTextView lblerrortelefono;

  @NonNull
  public final MaterialTextView lblsubtitledos;

  @NonNull
  public final MaterialTextView lblyatienescuenta;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputLayout telefono;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout userapellidomat;

  @NonNull
  public final TextInputLayout userapellidopat;

  @NonNull
  public final TextInputLayout username;

  /**
   * Private, so a binding only comes from bind after every lookup has succeeded. Many neighbouring
   * parameters share a type, so a swapped argument in the call from bind would still compile yet
   * put views in the wrong fields. The parameter order must match that call.
   */
  private ActivityRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull RelativeLayout bottomNavigationtel,
      @NonNull Button btnregistro, @NonNull AppCompatAutoCompleteTextView cmbgenero,
      @NonNull TextInputEditText editapellidosmat, @NonNull TextInputEditText editapellidospat,
      @NonNull TextInputEditText editemail, @NonNull TextInputEditText editnombre,
      @NonNull TextInputEditText edittelefono, @NonNull TextInputLayout email,
      @NonNull TextInputLayout genero, @NonNull Spinner languagesSpinnerR,
      @NonNull Spinner languagestelSpinner, @NonNull MaterialTextView lblaviso,
      @NonNull MaterialTextView lblerroremail, @NonNull MaterialTextView lblerrormessage,
      @NonNull MaterialTextView lblerrortelefono, @NonNull MaterialTextView lblsubtitledos,
      @NonNull MaterialTextView lblyatienescuenta, @NonNull TextView subtitle,
      @NonNull TextInputLayout telefono, @NonNull TextView title,
      @NonNull TextInputLayout userapellidomat, @NonNull TextInputLayout userapellidopat,
      @NonNull TextInputLayout username) {
    // Each argument is stored as given, with no further null check, since bind has already
    // rejected missing views.
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationtel = bottomNavigationtel;
    this.btnregistro = btnregistro;
    this.cmbgenero = cmbgenero;
    this.editapellidosmat = editapellidosmat;
    this.editapellidospat = editapellidospat;
    this.editemail = editemail;
    this.editnombre = editnombre;
    this.edittelefono = edittelefono;
    this.email = email;
    this.genero = genero;
    this.languagesSpinnerR = languagesSpinnerR;
    this.languagestelSpinner = languagestelSpinner;
    this.lblaviso = lblaviso;
    this.lblerroremail = lblerroremail;
    this.lblerrormessage = lblerrormessage;
    this.lblerrortelefono = lblerrortelefono;
    this.lblsubtitledos = lblsubtitledos;
    this.lblyatienescuenta = lblyatienescuenta;
    this.subtitle = subtitle;
    this.telefono = telefono;
    this.title = title;
    this.userapellidomat = userapellidomat;
    this.userapellidopat = userapellidopat;
    this.username = username;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout parameters until
   * the view is added to a container.
   */
  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only shapes the root's layout parameters; the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    // Attaching goes through parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, as long as its tree holds every id below with a
   * matching view type. A found view of another type throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. After a break, id names the view that was absent,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById looks through the root's descendants but not the root itself, and
      // returns null when nothing matches.
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigationtel;
      RelativeLayout bottomNavigationtel = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationtel == null) {
        break missingId;
      }

      // btnregistro is typed as a plain Button, so the view with this id must be a Button or a
      // subclass of it.
      id = R.id.btnregistro;
      Button btnregistro = ViewBindings.findChildViewById(rootView, id);
      if (btnregistro == null) {
        break missingId;
      }

      id = R.id.cmbgenero;
      AppCompatAutoCompleteTextView cmbgenero = ViewBindings.findChildViewById(rootView, id);
      if (cmbgenero == null) {
        break missingId;
      }

      id = R.id.editapellidosmat;
      TextInputEditText editapellidosmat = ViewBindings.findChildViewById(rootView, id);
      if (editapellidosmat == null) {
        break missingId;
      }

      id = R.id.editapellidospat;
      TextInputEditText editapellidospat = ViewBindings.findChildViewById(rootView, id);
      if (editapellidospat == null) {
        break missingId;
      }

      // Order decides what is reported. If editemail and telefono are both missing, the message
      // names editemail, because its lookup comes first and the break happens there.
      id = R.id.editemail;
      TextInputEditText editemail = ViewBindings.findChildViewById(rootView, id);
      if (editemail == null) {
        break missingId;
      }

      id = R.id.editnombre;
      TextInputEditText editnombre = ViewBindings.findChildViewById(rootView, id);
      if (editnombre == null) {
        break missingId;
      }

      id = R.id.edittelefono;
      TextInputEditText edittelefono = ViewBindings.findChildViewById(rootView, id);
      if (edittelefono == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genero;
      TextInputLayout genero = ViewBindings.findChildViewById(rootView, id);
      if (genero == null) {
        break missingId;
      }

      id = R.id.languages_spinnerR;
      Spinner languagesSpinnerR = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinnerR == null) {
        break missingId;
      }

      id = R.id.languagestel_spinner;
      Spinner languagestelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languagestelSpinner == null) {
        break missingId;
      }

      id = R.id.lblaviso;
      MaterialTextView lblaviso = ViewBindings.findChildViewById(rootView, id);
      if (lblaviso == null) {
        break missingId;
      }

      id = R.id.lblerroremail;
      MaterialTextView lblerroremail = ViewBindings.findChildViewById(rootView, id);
      if (lblerroremail == null) {
        break missingId;
      }

      id = R.id.lblerrormessage;
      MaterialTextView lblerrormessage = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessage == null) {
        break missingId;
      }

      id = R.id.lblerrortelefono;
      MaterialTextView lblerrortelefono = ViewBindings.findChildViewById(rootView, id);
      if (lblerrortelefono == null) {
        break missingId;
      }

      id = R.id.lblsubtitledos;
      MaterialTextView lblsubtitledos = ViewBindings.findChildViewById(rootView, id);
      if (lblsubtitledos == null) {
        break missingId;
      }

      id = R.id.lblyatienescuenta;
      MaterialTextView lblyatienescuenta = ViewBindings.findChildViewById(rootView, id);
      if (lblyatienescuenta == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.telefono;
      TextInputLayout telefono = ViewBindings.findChildViewById(rootView, id);
      if (telefono == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userapellidomat;
      TextInputLayout userapellidomat = ViewBindings.findChildViewById(rootView, id);
      if (userapellidomat == null) {
        break missingId;
      }

      id = R.id.userapellidopat;
      TextInputLayout userapellidopat = ViewBindings.findChildViewById(rootView, id);
      if (userapellidopat == null) {
        break missingId;
      }

      id = R.id.username;
      // username is the last lookup, so reaching the constructor call means all 25 views were
      // found.
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only here, after all 25 lookups. A tree that has every child but a root
      // that is not a RelativeLayout therefore fails with ClassCastException instead of the
      // missing-view message.
      return new ActivityRegistroBinding((RelativeLayout) rootView, bottomNavigation,
          bottomNavigationtel, btnregistro, cmbgenero, editapellidosmat, editapellidospat, editemail,
          editnombre, edittelefono, email, genero, languagesSpinnerR, languagestelSpinner, lblaviso,
          lblerroremail, lblerrormessage, lblerrortelefono, lblsubtitledos, lblyatienescuenta,
          subtitle, telefono, title, userapellidomat, userapellidopat, username);
    }
    // For example, a missing email layout gives "Missing required view with ID:
    // com.velviza.apptaxi:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
