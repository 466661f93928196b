/*
 * Gives typed access to the views of the activity_nuevofamiliar layout. The two inflate methods
 * inflate that layout and pass the result to bind, which can also be called on a root inflated
 * elsewhere. bind resolves each required id in a fixed order and constructs the binding only after
 * all of them are found. The first missing id stops the search and raises a NullPointerException
 * that gives its resource name. Because each reference is final and non-null, a successfully built
 * instance always has every view.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velviza.apptaxi.R;

/**
 * A view binding is a class that contains direct references to all views in one
 * layout resource file.
 */
public final class ActivityNuevofamiliarBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot. It holds the view passed to bind after a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final Button btnbuscar;

  @NonNull
  public final FloatingActionButton btnconfirmarfam;

  @NonNull
  public final MaterialTextView lblerrormessagef;

  @NonNull
  public final TextInputLayout lblqr;

  @NonNull
  public final TextView lbltitulogral;

  @NonNull
  public final RelativeLayout rlq;

  /**
   * Never looked up by id: bind assigns the root view itself, so this and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout scrollViewhist;

  @NonNull
  public final TableLayout tabla;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final TextInputEditText txtclave;

  @NonNull
  public final TextView txtidfam;

  @NonNull
  public final TextView txtnombrefam;

  @NonNull
  public final TextView txttelefonofam;

  /**
   * Typed only as View, so any widget with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view. It just
   * stores the references.
   */
  private ActivityNuevofamiliarBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull Button btnbuscar,
      @NonNull FloatingActionButton btnconfirmarfam,
      @NonNull MaterialTextView lblerrormessagef, @NonNull TextInputLayout lblqr,
      @NonNull TextView lbltitulogral, @NonNull RelativeLayout rlq,
      @NonNull RelativeLayout scrollViewhist, @NonNull TableLayout tabla,
      @NonNull TextView txtback, @NonNull TextInputEditText txtclave,
      @NonNull TextView txtidfam, @NonNull TextView txtnombrefam,
      @NonNull TextView txttelefonofam, @NonNull View view) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnbuscar = btnbuscar;
    this.btnconfirmarfam = btnconfirmarfam;
    this.lblerrormessagef = lblerrormessagef;
    this.lblqr = lblqr;
    this.lbltitulogral = lbltitulogral;
    this.rlq = rlq;
    this.scrollViewhist = scrollViewhist;
    this.tabla = tabla;
    this.txtback = txtback;
    this.txtclave = txtclave;
    this.txtidfam = txtidfam;
    this.txtnombrefam = txtnombrefam;
    this.txttelefonofam = txttelefonofam;
    this.view = view;
  }

  /**
   * Returns the root typed as RelativeLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and attach false, so the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ActivityNuevofamiliarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuevofamiliarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root itself. The parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_nuevofamiliar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNuevofamiliarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any check jumps past the return, to the error code after the block.
    missingId: {
      // Lookups stop at the first null. For example, if bottomAppBar through lbltitulogral are
      // found but rlq is not, id is R.id.rlq on exit, and the root cast below never runs. A view
      // with the right id but the wrong class throws ClassCastException at its assignment.
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnbuscar;
      Button btnbuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnbuscar == null) {
        break missingId;
      }

      id = R.id.btnconfirmarfam;
      FloatingActionButton btnconfirmarfam = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmarfam == null) {
        break missingId;
      }

      id = R.id.lblerrormessagef;
      MaterialTextView lblerrormessagef = ViewBindings.findChildViewById(rootView, id);
      if (lblerrormessagef == null) {
        break missingId;
      }

      id = R.id.lblqr;
      TextInputLayout lblqr = ViewBindings.findChildViewById(rootView, id);
      if (lblqr == null) {
        break missingId;
      }

      id = R.id.lbltitulogral;
      TextView lbltitulogral = ViewBindings.findChildViewById(rootView, id);
      if (lbltitulogral == null) {
        break missingId;
      }

      id = R.id.rlq;
      RelativeLayout rlq = ViewBindings.findChildViewById(rootView, id);
      if (rlq == null) {
        break missingId;
      }

      // This cast is reached only after rlq is found. From then on, a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout scrollViewhist = (RelativeLayout) rootView;

      id = R.id.tabla;
      TableLayout tabla = ViewBindings.findChildViewById(rootView, id);
      if (tabla == null) {
        break missingId;
      }

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.txtclave;
      TextInputEditText txtclave = ViewBindings.findChildViewById(rootView, id);
      if (txtclave == null) {
        break missingId;
      }

      id = R.id.txtidfam;
      TextView txtidfam = ViewBindings.findChildViewById(rootView, id);
      if (txtidfam == null) {
        break missingId;
      }

      id = R.id.txtnombrefam;
      TextView txtnombrefam = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrefam == null) {
        break missingId;
      }

      id = R.id.txttelefonofam;
      TextView txttelefonofam = ViewBindings.findChildViewById(rootView, id);
      if (txttelefonofam == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as scrollViewhist.
      return new ActivityNuevofamiliarBinding((RelativeLayout) rootView, bottomAppBar, btnbuscar,
          btnconfirmarfam, lblerrormessagef, lblqr, lbltitulogral, rlq, scrollViewhist, tabla,
          txtback, txtclave, txtidfam, txtnombrefam, txttelefonofam, view);
    }
    // id still holds the value that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
