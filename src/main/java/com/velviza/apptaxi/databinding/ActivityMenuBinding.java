/*
 * Binds the activity_menu layout, rooted at a ScrollView, to eight CardView fields, a GridLayout
 * and a TextView. Both inflate overloads inflate the layout without attaching it, attach it
 * afterwards on request, and pass the root to bind. bind looks up the ten children one at a time
 * in a fixed order, stops at the first one that is absent and throws with its resource name, and
 * otherwise builds an instance whose fields never change. getRoot returns the ScrollView, which is
 * the view to place on screen.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviza.apptaxi.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Private; callers reach the ScrollView only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cdcerran;

  @NonNull
  public final CardView cdfamiliares;

  @NonNull
  public final CardView cdmanual;

  @NonNull
  public final CardView cdmicuenta;

  @NonNull
  public final CardView cdmisservicios;

  @NonNull
  public final CardView cdreglamentotransito;

  @NonNull
  public final CardView cdsoportetecnico;

  @NonNull
  public final CardView cdviajescompartidos;

  /**
   * Found by id like the cards; the lookup searches the whole tree under the root, so it does not
   * depend on how the views are nested.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView lblcerrar;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ActivityMenuBinding(@NonNull ScrollView rootView, @NonNull CardView cdcerran,
      @NonNull CardView cdfamiliares, @NonNull CardView cdmanual, @NonNull CardView cdmicuenta,
      @NonNull CardView cdmisservicios, @NonNull CardView cdreglamentotransito,
      @NonNull CardView cdsoportetecnico, @NonNull CardView cdviajescompartidos,
      @NonNull GridLayout gridLayout, @NonNull TextView lblcerrar) {
    this.rootView = rootView;
    this.cdcerran = cdcerran;
    this.cdfamiliares = cdfamiliares;
    this.cdmanual = cdmanual;
    this.cdmicuenta = cdmicuenta;
    this.cdmisservicios = cdmisservicios;
    this.cdreglamentotransito = cdreglamentotransito;
    this.cdsoportetecnico = cdsoportetecnico;
    this.cdviajescompartidos = cdviajescompartidos;
    this.gridLayout = gridLayout;
    this.lblcerrar = lblcerrar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params are applied and nothing
   * is attached.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id pointing at the missing view; falling through to the
    // return inside means all ten views were found.
    missingId: {
      id = R.id.cdcerran;
      CardView cdcerran = ViewBindings.findChildViewById(rootView, id);
      if (cdcerran == null) {
        break missingId;
      }

      id = R.id.cdfamiliares;
      CardView cdfamiliares = ViewBindings.findChildViewById(rootView, id);
      if (cdfamiliares == null) {
        break missingId;
      }

      id = R.id.cdmanual;
      CardView cdmanual = ViewBindings.findChildViewById(rootView, id);
      if (cdmanual == null) {
        break missingId;
      }

      id = R.id.cdmicuenta;
      CardView cdmicuenta = ViewBindings.findChildViewById(rootView, id);
      if (cdmicuenta == null) {
        break missingId;
      }

      id = R.id.cdmisservicios;
      CardView cdmisservicios = ViewBindings.findChildViewById(rootView, id);
      if (cdmisservicios == null) {
        break missingId;
      }

      id = R.id.cdreglamentotransito;
      CardView cdreglamentotransito = ViewBindings.findChildViewById(rootView, id);
      if (cdreglamentotransito == null) {
        break missingId;
      }

      id = R.id.cdsoportetecnico;
      CardView cdsoportetecnico = ViewBindings.findChildViewById(rootView, id);
      if (cdsoportetecnico == null) {
        break missingId;
      }

      id = R.id.cdviajescompartidos;
      CardView cdviajescompartidos = ViewBindings.findChildViewById(rootView, id);
      if (cdviajescompartidos == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.lblcerrar;
      TextView lblcerrar = ViewBindings.findChildViewById(rootView, id);
      if (lblcerrar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, which happens when bind is
      // given a view from a different layout.
      return new ActivityMenuBinding((ScrollView) rootView, cdcerran, cdfamiliares, cdmanual,
          cdmicuenta, cdmisservicios, cdreglamentotransito, cdsoportetecnico, cdviajescompartidos,
          gridLayout, lblcerrar);
    }
    // getResourceName converts the int id into its qualified name, so a missing cdmanual is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
