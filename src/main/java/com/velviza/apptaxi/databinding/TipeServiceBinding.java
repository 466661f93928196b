/*
 * Holds typed references to the views of the R.layout.tipe_service layout, whose root is a
 * CoordinatorLayout. Callers use one of the inflate overloads, which inflate the layout and pass
 * its root to bind, or call bind on a view already inflated from that layout. bind looks up every
 * id below the root and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Only when all are present does bind pass the views to the private constructor.
 * The fields are final, so an instance refers to the same view objects for its whole life, and the
 * class itself never sets text, listeners or visibility on them.
 */
package com.velviza.apptaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velviza.apptaxi.R;

/**
 * Implements ViewBinding, whose contract is getRoot; every other member either builds the instance
 * or exposes a view found below that root. The constructor is private, so instances come only from
 * bind, either directly or through inflate.
 */
public final class TipeServiceBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object that was passed to bind,
     * cast to CoordinatorLayout, and every public field below was found by searching the views
     * under it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found by R.id.bottom_sheet. This is one of two fields whose resource id is spelled
     * differently from the field name, the other being primaryWrap with R.id.primary_wrap, so
     * renaming either id in the layout means editing the lookup in bind and not only this field.
     */
    @NonNull
    public final FrameLayout bottomSheet;

    /**
     * Declared as MaterialButton while several neighbouring buttons are plain Button. The declared
     * type must be the class used in the layout or a supertype of it, because bind casts the view
     * returned by findChildViewById to this type when it assigns it.
     */
    @NonNull
    public final MaterialButton btnaceptarchofer;

    /**
     * Typed as plain Button, so only Button and View methods are reachable through this field even
     * if the layout uses a subclass; narrowing the type requires the layout element to actually be
     * of the narrower class.
     */
    @NonNull
    public final Button btnaceptarnottaxi;

    @NonNull
    public final Button btnaceptarnottaxit;

    @NonNull
    public final MaterialButton btncancelarabordobtncancelarabordo;

    @NonNull
    public final MaterialButton btncancelarbusqueda;

    /**
     * Like the other Button fields, it is assigned once in the constructor and never replaced, so
     * listeners set on it stay attached for as long as the view itself exists.
     */
    @NonNull
    public final Button btncancelarcompartir;

    @NonNull
    public final MaterialButton btncancelarconfirmarabordake;

    @NonNull
    public final MaterialButton btncancelarllegadataxi;

    @NonNull
    public final Button btncancelarnotaxicc;

    @NonNull
    public final Button btncancelarnottaxi;

    @NonNull
    public final Button btncancelarnottaxit;

    @NonNull
    public final MaterialButton btncaracteristicas;

    @NonNull
    public final MaterialButton btnconfirmaraborde;

    @NonNull
    public final MaterialButton btnfinalizar;

    @NonNull
    public final MaterialButton btnpink;

    @NonNull
    public final MaterialButton btnprogramar;

    @NonNull
    public final MaterialButton btnsolcitar;

    @NonNull
    public final MaterialButton btnyellow;

    /**
     * The CheckBox fields expose their checked state only through CheckBox's own methods; nothing
     * in this class reads, sets or restores that state.
     */
    @NonNull
    public final CheckBox checbokmusic;

    @NonNull
    public final CheckBox checboxaire;

    @NonNull
    public final CheckBox checboxequipaje;

    @NonNull
    public final CheckBox checboxespacio;

    @NonNull
    public final CheckBox checboxmascota;

    /**
     * A TextInputEditText looked up by its own id, separately from the TextInputLayout in
     * lblreferencias. Because both are searched for from the same root, the binding does not
     * depend on how the two are nested in the layout.
     */
    @NonNull
    public final TextInputEditText editreferencias;

    /**
     * Typed as TextView, so only TextView and View methods are available through this field.
     */
    @NonNull
    public final TextView idBtnDismiss;

    /**
     * A ShapeableImageView, as is imgavatarclientet, while imgavatarcliente is a plain ImageView;
     * shape-appearance calls work on the two shapeable fields but not on imgavatarcliente without
     * a cast.
     */
    @NonNull
    public final ShapeableImageView imgavatarchofert;

    @NonNull
    public final ImageView imgavatarcliente;

    @NonNull
    public final ShapeableImageView imgavatarclientet;

    /**
     * Held as the TextInputLayout itself, so hint and error text are set on this field while the
     * typed value lives in editreferencias.
     */
    @NonNull
    public final TextInputLayout lblreferencias;

    @NonNull
    public final LinearLayout linearaceptocliente;

    @NonNull
    public final LinearLayout linearcalificar;

    @NonNull
    public final LinearLayout linearcalificart;

    @NonNull
    public final LinearLayout linearcaracteristicas;

    @NonNull
    public final LinearLayout linearfamiliares;

    /**
     * The LinearLayout fields only require that each id names a LinearLayout or subclass; their
     * initial visibility is whatever the layout declares, since this class never changes it.
     */
    @NonNull
    public final LinearLayout linearloading;

    @NonNull
    public final LinearLayout linearnotoperadorm;

    @NonNull
    public final LinearLayout linearnottaxi;

    @NonNull
    public final LinearLayout linearprogramar;

    @NonNull
    public final LinearLayout lineartaxiabordo;

    @NonNull
    public final LinearLayout lineartaxillego;

    @NonNull
    public final LinearLayout lineartipe;

    @NonNull
    public final LinearLayout lineartipet;

    /**
     * A plain EditText, not a TextInputEditText like editreferencias, and this binding holds no
     * TextInputLayout paired with it.
     */
    @NonNull
    public final EditText motivo;

    @NonNull
    public final TextView numbereconomico;

    /**
     * primary and secondary share the type FloatingActionButton; primaryWrap is a separate
     * LinearLayout field, so showing or hiding primary does not affect primaryWrap, or the other
     * way round.
     */
    @NonNull
    public final FloatingActionButton primary;

    @NonNull
    public final LinearLayout primaryWrap;

    /**
     * Only the reference is held; indeterminate mode, progress values and visibility are all left
     * to callers.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Its rating is neither read nor written here; callers use RatingBar's own methods on this
     * reference.
     */
    @NonNull
    public final RatingBar ratingbarCalification;

    /**
     * Found like any other view. This class attaches no adapter and no layout manager, so callers
     * must provide whatever the RecyclerView needs before it can show items.
     */
    @NonNull
    public final RecyclerView rcvsgral;

    /**
     * Same type as primary and found by a different id, so if the layout swapped the two ids, each
     * field would refer to the other button with no error raised.
     */
    @NonNull
    public final FloatingActionButton secondary;

    /**
     * Several TextView fields differ only by a short suffix (text, texta, textcc, texto and so
     * on). Each one maps to the R.id with exactly the same spelling, so match names character for
     * character when editing.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView texta;

    @NonNull
    public final TextView textcc;

    @NonNull
    public final TextView textloading;

    @NonNull
    public final TextView texto;

    @NonNull
    public final TextView textpc;

    @NonNull
    public final TextView texts;

    @NonNull
    public final TextView textss;

    @NonNull
    public final TextView textt;

    @NonNull
    public final TextView txtcaracteristicas;

    @NonNull
    public final TextView txtcheckcaracteristicas;

    @NonNull
    public final TextView txtchofer;

    @NonNull
    public final TextView txtchofera;

    @NonNull
    public final TextView txtconsesion;

    /**
     * txtcosto, txtcostoa and txtcostoservice are distinct TextViews with distinct ids; writing to
     * one leaves the others unchanged.
     */
    @NonNull
    public final TextView txtcosto;

    @NonNull
    public final TextView txtcostoa;

    @NonNull
    public final TextView txtcostoservice;

    @NonNull
    public final TextView txtdistancia;

    @NonNull
    public final TextView txtmodelo;

    @NonNull
    public final TextView txtmodeloa;

    @NonNull
    public final TextView txtnumeconomicoa;

    @NonNull
    public final TextView txtprice;

    @NonNull
    public final TextView txttiempollegada;

    @NonNull
    public final TextView txttiempollegadadelchofer;

    @NonNull
    public final TextView txttiempor;

    /**
     * Last field and last lookup. A new view added to the layout has to appear here, in the
     * constructor's parameters and assignments, in bind's lookups and in the final constructor
     * call, or it cannot be reached through the binding.
     */
    @NonNull
    public final TextView txttiposervice;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * there. The parameters are positional and many share the type TextView. Two same-typed views
     * passed in swapped order still compile, so the argument list in bind must keep exactly this
     * order.
     */
    private TipeServiceBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout bottomSheet, @NonNull MaterialButton btnaceptarchofer,
            @NonNull Button btnaceptarnottaxi, @NonNull Button btnaceptarnottaxit,
            @NonNull MaterialButton btncancelarabordobtncancelarabordo,
            @NonNull MaterialButton btncancelarbusqueda, @NonNull Button btncancelarcompartir,
            @NonNull MaterialButton btncancelarconfirmarabordake,
            @NonNull MaterialButton btncancelarllegadataxi,
            @NonNull Button btncancelarnotaxicc, @NonNull Button btncancelarnottaxi,
            @NonNull Button btncancelarnottaxit, @NonNull MaterialButton btncaracteristicas,
            @NonNull MaterialButton btnconfirmaraborde, @NonNull MaterialButton btnfinalizar,
            @NonNull MaterialButton btnpink, @NonNull MaterialButton btnprogramar,
            @NonNull MaterialButton btnsolcitar, @NonNull MaterialButton btnyellow,
            @NonNull CheckBox checbokmusic, @NonNull CheckBox checboxaire,
            @NonNull CheckBox checboxequipaje, @NonNull CheckBox checboxespacio,
            @NonNull CheckBox checboxmascota, @NonNull TextInputEditText editreferencias,
            @NonNull TextView idBtnDismiss, @NonNull ShapeableImageView imgavatarchofert,
            @NonNull ImageView imgavatarcliente, @NonNull ShapeableImageView imgavatarclientet,
            @NonNull TextInputLayout lblreferencias, @NonNull LinearLayout linearaceptocliente,
            @NonNull LinearLayout linearcalificar, @NonNull LinearLayout linearcalificart,
            @NonNull LinearLayout linearcaracteristicas, @NonNull LinearLayout linearfamiliares,
            @NonNull LinearLayout linearloading, @NonNull LinearLayout linearnotoperadorm,
            @NonNull LinearLayout linearnottaxi, @NonNull LinearLayout linearprogramar,
            @NonNull LinearLayout lineartaxiabordo, @NonNull LinearLayout lineartaxillego,
            @NonNull LinearLayout lineartipe, @NonNull LinearLayout lineartipet,
            @NonNull EditText motivo, @NonNull TextView numbereconomico,
            @NonNull FloatingActionButton primary, @NonNull LinearLayout primaryWrap,
            @NonNull ProgressBar progressBar, @NonNull RatingBar ratingbarCalification,
            @NonNull RecyclerView rcvsgral, @NonNull FloatingActionButton secondary,
            @NonNull TextView text, @NonNull TextView texta, @NonNull TextView textcc,
            @NonNull TextView textloading, @NonNull TextView texto, @NonNull TextView textpc,
            @NonNull TextView texts, @NonNull TextView textss, @NonNull TextView textt,
            @NonNull TextView txtcaracteristicas, @NonNull TextView txtcheckcaracteristicas,
            @NonNull TextView txtchofer, @NonNull TextView txtchofera,
            @NonNull TextView txtconsesion, @NonNull TextView txtcosto, @NonNull TextView txtcostoa,
            @NonNull TextView txtcostoservice, @NonNull TextView txtdistancia,
            @NonNull TextView txtmodelo, @NonNull TextView txtmodeloa,
            @NonNull TextView txtnumeconomicoa, @NonNull TextView txtprice,
            @NonNull TextView txttiempollegada, @NonNull TextView txttiempollegadadelchofer,
            @NonNull TextView txttiempor, @NonNull TextView txttiposervice) {
        // Assignments only; the constructor neither validates nor touches the views and relies on
        // bind having checked each one.
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnaceptarchofer = btnaceptarchofer;
        this.btnaceptarnottaxi = btnaceptarnottaxi;
        this.btnaceptarnottaxit = btnaceptarnottaxit;
        this.btncancelarabordobtncancelarabordo = btncancelarabordobtncancelarabordo;
        this.btncancelarbusqueda = btncancelarbusqueda;
        this.btncancelarcompartir = btncancelarcompartir;
        this.btncancelarconfirmarabordake = btncancelarconfirmarabordake;
        this.btncancelarllegadataxi = btncancelarllegadataxi;
        this.btncancelarnotaxicc = btncancelarnotaxicc;
        this.btncancelarnottaxi = btncancelarnottaxi;
        this.btncancelarnottaxit = btncancelarnottaxit;
        this.btncaracteristicas = btncaracteristicas;
        this.btnconfirmaraborde = btnconfirmaraborde;
        this.btnfinalizar = btnfinalizar;
        this.btnpink = btnpink;
        this.btnprogramar = btnprogramar;
        this.btnsolcitar = btnsolcitar;
        this.btnyellow = btnyellow;
        this.checbokmusic = checbokmusic;
        this.checboxaire = checboxaire;
        this.checboxequipaje = checboxequipaje;
        this.checboxespacio = checboxespacio;
        this.checboxmascota = checboxmascota;
        this.editreferencias = editreferencias;
        this.idBtnDismiss = idBtnDismiss;
        this.imgavatarchofert = imgavatarchofert;
        this.imgavatarcliente = imgavatarcliente;
        this.imgavatarclientet = imgavatarclientet;
        this.lblreferencias = lblreferencias;
        this.linearaceptocliente = linearaceptocliente;
        this.linearcalificar = linearcalificar;
        this.linearcalificart = linearcalificart;
        this.linearcaracteristicas = linearcaracteristicas;
        this.linearfamiliares = linearfamiliares;
        this.linearloading = linearloading;
        this.linearnotoperadorm = linearnotoperadorm;
        this.linearnottaxi = linearnottaxi;
        this.linearprogramar = linearprogramar;
        this.lineartaxiabordo = lineartaxiabordo;
        this.lineartaxillego = lineartaxillego;
        this.lineartipe = lineartipe;
        this.lineartipet = lineartipet;
        this.motivo = motivo;
        this.numbereconomico = numbereconomico;
        this.primary = primary;
        this.primaryWrap = primaryWrap;
        this.progressBar = progressBar;
        this.ratingbarCalification = ratingbarCalification;
        this.rcvsgral = rcvsgral;
        this.secondary = secondary;
        this.text = text;
        this.texta = texta;
        this.textcc = textcc;
        this.textloading = textloading;
        this.texto = texto;
        this.textpc = textpc;
        this.texts = texts;
        this.textss = textss;
        this.textt = textt;
        this.txtcaracteristicas = txtcaracteristicas;
        this.txtcheckcaracteristicas = txtcheckcaracteristicas;
        this.txtchofer = txtchofer;
        this.txtchofera = txtchofera;
        this.txtconsesion = txtconsesion;
        this.txtcosto = txtcosto;
        this.txtcostoa = txtcostoa;
        this.txtcostoservice = txtcostoservice;
        this.txtdistancia = txtdistancia;
        this.txtmodelo = txtmodelo;
        this.txtmodeloa = txtmodeloa;
        this.txtnumeconomicoa = txtnumeconomicoa;
        this.txtprice = txtprice;
        this.txttiempollegada = txttiempollegada;
        this.txttiempollegadadelchofer = txttiempollegadadelchofer;
        this.txttiempor = txttiempor;
        this.txttiposervice = txttiposervice;
    }

    /**
     * Returns the root typed as CoordinatorLayout rather than View, narrowing ViewBinding's return
     * type so callers get the concrete class without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached.
     * With no parent, the inflater has no container from which to build layout params for the
     * root, so its layout size attributes do not take effect until it is added to one.
     */
    @NonNull
    public static TipeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false as the inflater's own attach flag and adds the view manually afterwards.
     * That way inflate returns the layout's root rather than parent, and bind needs that root
     * because its lookups and the CoordinatorLayout cast are checked against it. Passing parent
     * still lets the inflater build layout params that suit that parent.
     */
    @NonNull
    public static TipeServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tipe_service, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            // The view is added before bind runs, so it is already inside parent when the lookups
            // and the cast take place.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root that was inflated elsewhere, as long as it came from this layout.
     * Every call searches the tree again for each id, so keep the returned binding rather than
     * calling bind repeatedly.
     */
    @NonNull
    public static TipeServiceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labelled block lets any failed lookup leave with break while id still holds the id
        // that failed. The only way out on success is the return at the end of the block, so the
        // code after it runs only when a view is missing. The label and the later String are both
        // named missingId without clashing, because Java keeps labels and variables in separate
        // namespaces.
        missingId: {
            // id is reassigned before every lookup, so at any break it names the lookup that just
            // failed.
            id = R.id.bottom_sheet;
            // findChildViewById is generic, so its result is cast to the type declared here; a
            // view of another class under this id throws ClassCastException instead of taking the
            // missing-view path. It searches the views below rootView, not rootView itself. If
            // rootView is not a ViewGroup, every lookup returns null, bind stops at this first id,
            // and the message names bottom_sheet.
            FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            // The lookups run in the same order as the fields, which is alphabetical by id name.
            // When several views are missing, that order decides which id the exception reports:
            // always the first one in this sequence.
            id = R.id.btnaceptarchofer;
            // MaterialButton extends Button, so a MaterialButton in the layout passes this cast,
            // and it would also pass for any of the plain Button lookups.
            MaterialButton btnaceptarchofer = ViewBindings.findChildViewById(rootView, id);
            if (btnaceptarchofer == null) {
                break missingId;
            }

            id = R.id.btnaceptarnottaxi;
            Button btnaceptarnottaxi = ViewBindings.findChildViewById(rootView, id);
            if (btnaceptarnottaxi == null) {
                break missingId;
            }

            id = R.id.btnaceptarnottaxit;
            Button btnaceptarnottaxit = ViewBindings.findChildViewById(rootView, id);
            if (btnaceptarnottaxit == null) {
                break missingId;
            }

            id = R.id.btncancelarabordobtncancelarabordo;
            MaterialButton btncancelarabordobtncancelarabordo = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarabordobtncancelarabordo == null) {
                break missingId;
            }

            id = R.id.btncancelarbusqueda;
            MaterialButton btncancelarbusqueda = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarbusqueda == null) {
                break missingId;
            }

            id = R.id.btncancelarcompartir;
            Button btncancelarcompartir = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarcompartir == null) {
                break missingId;
            }

            id = R.id.btncancelarconfirmarabordake;
            MaterialButton btncancelarconfirmarabordake = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarconfirmarabordake == null) {
                break missingId;
            }

            id = R.id.btncancelarllegadataxi;
            MaterialButton btncancelarllegadataxi = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarllegadataxi == null) {
                break missingId;
            }

            id = R.id.btncancelarnotaxicc;
            Button btncancelarnotaxicc = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarnotaxicc == null) {
                break missingId;
            }

            id = R.id.btncancelarnottaxi;
            Button btncancelarnottaxi = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarnottaxi == null) {
                break missingId;
            }

            id = R.id.btncancelarnottaxit;
            Button btncancelarnottaxit = ViewBindings.findChildViewById(rootView, id);
            if (btncancelarnottaxit == null) {
                break missingId;
            }

            id = R.id.btncaracteristicas;
            MaterialButton btncaracteristicas = ViewBindings.findChildViewById(rootView, id);
            if (btncaracteristicas == null) {
                break missingId;
            }

            id = R.id.btnconfirmaraborde;
            MaterialButton btnconfirmaraborde = ViewBindings.findChildViewById(rootView, id);
            if (btnconfirmaraborde == null) {
                break missingId;
            }

            id = R.id.btnfinalizar;
            MaterialButton btnfinalizar = ViewBindings.findChildViewById(rootView, id);
            if (btnfinalizar == null) {
                break missingId;
            }

            id = R.id.btnpink;
            MaterialButton btnpink = ViewBindings.findChildViewById(rootView, id);
            if (btnpink == null) {
                break missingId;
            }

            id = R.id.btnprogramar;
            // Example: if every lookup up to btnpink succeeds but the layout has no view with this
            // id, id equals R.id.btnprogramar at the break. The remaining lookups are skipped and
            // the exception message ends in id/btnprogramar.
            MaterialButton btnprogramar = ViewBindings.findChildViewById(rootView, id);
            if (btnprogramar == null) {
                break missingId;
            }

            id = R.id.btnsolcitar;
            MaterialButton btnsolcitar = ViewBindings.findChildViewById(rootView, id);
            if (btnsolcitar == null) {
                break missingId;
            }

            id = R.id.btnyellow;
            MaterialButton btnyellow = ViewBindings.findChildViewById(rootView, id);
            if (btnyellow == null) {
                break missingId;
            }

            id = R.id.checbokmusic;
            CheckBox checbokmusic = ViewBindings.findChildViewById(rootView, id);
            if (checbokmusic == null) {
                break missingId;
            }

            id = R.id.checboxaire;
            CheckBox checboxaire = ViewBindings.findChildViewById(rootView, id);
            if (checboxaire == null) {
                break missingId;
            }

            id = R.id.checboxequipaje;
            CheckBox checboxequipaje = ViewBindings.findChildViewById(rootView, id);
            if (checboxequipaje == null) {
                break missingId;
            }

            id = R.id.checboxespacio;
            CheckBox checboxespacio = ViewBindings.findChildViewById(rootView, id);
            if (checboxespacio == null) {
                break missingId;
            }

            id = R.id.checboxmascota;
            CheckBox checboxmascota = ViewBindings.findChildViewById(rootView, id);
            if (checboxmascota == null) {
                break missingId;
            }

            id = R.id.editreferencias;
            // TextInputEditText is narrower than the EditText expected for motivo further down, so
            // this id must name a TextInputEditText or a subclass, or the assignment throws
            // ClassCastException.
            TextInputEditText editreferencias = ViewBindings.findChildViewById(rootView, id);
            if (editreferencias == null) {
                break missingId;
            }

            id = R.id.idBtnDismiss;
            TextView idBtnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (idBtnDismiss == null) {
                break missingId;
            }

            id = R.id.imgavatarchofert;
            ShapeableImageView imgavatarchofert = ViewBindings.findChildViewById(rootView, id);
            if (imgavatarchofert == null) {
                break missingId;
            }

            id = R.id.imgavatarcliente;
            // Unlike the ShapeableImageView lookups on either side, this one only requires an
            // ImageView, so a ShapeableImageView in the layout would pass here as well.
            ImageView imgavatarcliente = ViewBindings.findChildViewById(rootView, id);
            if (imgavatarcliente == null) {
                break missingId;
            }

            id = R.id.imgavatarclientet;
            ShapeableImageView imgavatarclientet = ViewBindings.findChildViewById(rootView, id);
            if (imgavatarclientet == null) {
                break missingId;
            }

            id = R.id.lblreferencias;
            // Looked up by its own id rather than through editreferencias, so each of the two
            // lookups succeeds or fails on its own.
            TextInputLayout lblreferencias = ViewBindings.findChildViewById(rootView, id);
            if (lblreferencias == null) {
                break missingId;
            }

            id = R.id.linearaceptocliente;
            LinearLayout linearaceptocliente = ViewBindings.findChildViewById(rootView, id);
            if (linearaceptocliente == null) {
                break missingId;
            }

            id = R.id.linearcalificar;
            LinearLayout linearcalificar = ViewBindings.findChildViewById(rootView, id);
            if (linearcalificar == null) {
                break missingId;
            }

            id = R.id.linearcalificart;
            LinearLayout linearcalificart = ViewBindings.findChildViewById(rootView, id);
            if (linearcalificart == null) {
                break missingId;
            }

            id = R.id.linearcaracteristicas;
            LinearLayout linearcaracteristicas = ViewBindings.findChildViewById(rootView, id);
            if (linearcaracteristicas == null) {
                break missingId;
            }

            id = R.id.linearfamiliares;
            LinearLayout linearfamiliares = ViewBindings.findChildViewById(rootView, id);
            if (linearfamiliares == null) {
                break missingId;
            }

            id = R.id.linearloading;
            LinearLayout linearloading = ViewBindings.findChildViewById(rootView, id);
            if (linearloading == null) {
                break missingId;
            }

            id = R.id.linearnotoperadorm;
            LinearLayout linearnotoperadorm = ViewBindings.findChildViewById(rootView, id);
            if (linearnotoperadorm == null) {
                break missingId;
            }

            id = R.id.linearnottaxi;
            LinearLayout linearnottaxi = ViewBindings.findChildViewById(rootView, id);
            if (linearnottaxi == null) {
                break missingId;
            }

            id = R.id.linearprogramar;
            LinearLayout linearprogramar = ViewBindings.findChildViewById(rootView, id);
            if (linearprogramar == null) {
                break missingId;
            }

            id = R.id.lineartaxiabordo;
            LinearLayout lineartaxiabordo = ViewBindings.findChildViewById(rootView, id);
            if (lineartaxiabordo == null) {
                break missingId;
            }

            id = R.id.lineartaxillego;
            LinearLayout lineartaxillego = ViewBindings.findChildViewById(rootView, id);
            if (lineartaxillego == null) {
                break missingId;
            }

            id = R.id.lineartipe;
            LinearLayout lineartipe = ViewBindings.findChildViewById(rootView, id);
            if (lineartipe == null) {
                break missingId;
            }

            id = R.id.lineartipet;
            LinearLayout lineartipet = ViewBindings.findChildViewById(rootView, id);
            if (lineartipet == null) {
                break missingId;
            }

            id = R.id.motivo;
            EditText motivo = ViewBindings.findChildViewById(rootView, id);
            if (motivo == null) {
                break missingId;
            }

            id = R.id.numbereconomico;
            TextView numbereconomico = ViewBindings.findChildViewById(rootView, id);
            if (numbereconomico == null) {
                break missingId;
            }

            id = R.id.primary;
            FloatingActionButton primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.primary_wrap;
            // Uses the resource name primary_wrap as written in the layout, while the local
            // variable and field take the camel-case form.
            LinearLayout primaryWrap = ViewBindings.findChildViewById(rootView, id);
            if (primaryWrap == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // This id is written in camel case, matching the field name, unlike primary_wrap just
            // above.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ratingbarCalification;
            RatingBar ratingbarCalification = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarCalification == null) {
                break missingId;
            }

            id = R.id.rcvsgral;
            RecyclerView rcvsgral = ViewBindings.findChildViewById(rootView, id);
            if (rcvsgral == null) {
                break missingId;
            }

            id = R.id.secondary;
            FloatingActionButton secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.texta;
            TextView texta = ViewBindings.findChildViewById(rootView, id);
            if (texta == null) {
                break missingId;
            }

            id = R.id.textcc;
            TextView textcc = ViewBindings.findChildViewById(rootView, id);
            if (textcc == null) {
                break missingId;
            }

            id = R.id.textloading;
            TextView textloading = ViewBindings.findChildViewById(rootView, id);
            if (textloading == null) {
                break missingId;
            }

            id = R.id.texto;
            TextView texto = ViewBindings.findChildViewById(rootView, id);
            if (texto == null) {
                break missingId;
            }

            id = R.id.textpc;
            TextView textpc = ViewBindings.findChildViewById(rootView, id);
            if (textpc == null) {
                break missingId;
            }

            id = R.id.texts;
            TextView texts = ViewBindings.findChildViewById(rootView, id);
            if (texts == null) {
                break missingId;
            }

            id = R.id.textss;
            TextView textss = ViewBindings.findChildViewById(rootView, id);
            if (textss == null) {
                break missingId;
            }

            id = R.id.textt;
            TextView textt = ViewBindings.findChildViewById(rootView, id);
            if (textt == null) {
                break missingId;
            }

            id = R.id.txtcaracteristicas;
            TextView txtcaracteristicas = ViewBindings.findChildViewById(rootView, id);
            if (txtcaracteristicas == null) {
                break missingId;
            }

            id = R.id.txtcheckcaracteristicas;
            TextView txtcheckcaracteristicas = ViewBindings.findChildViewById(rootView, id);
            if (txtcheckcaracteristicas == null) {
                break missingId;
            }

            id = R.id.txtchofer;
            TextView txtchofer = ViewBindings.findChildViewById(rootView, id);
            if (txtchofer == null) {
                break missingId;
            }

            id = R.id.txtchofera;
            TextView txtchofera = ViewBindings.findChildViewById(rootView, id);
            if (txtchofera == null) {
                break missingId;
            }

            id = R.id.txtconsesion;
            TextView txtconsesion = ViewBindings.findChildViewById(rootView, id);
            if (txtconsesion == null) {
                break missingId;
            }

            id = R.id.txtcosto;
            TextView txtcosto = ViewBindings.findChildViewById(rootView, id);
            if (txtcosto == null) {
                break missingId;
            }

            id = R.id.txtcostoa;
            TextView txtcostoa = ViewBindings.findChildViewById(rootView, id);
            if (txtcostoa == null) {
                break missingId;
            }

            id = R.id.txtcostoservice;
            TextView txtcostoservice = ViewBindings.findChildViewById(rootView, id);
            if (txtcostoservice == null) {
                break missingId;
            }

            id = R.id.txtdistancia;
            TextView txtdistancia = ViewBindings.findChildViewById(rootView, id);
            if (txtdistancia == null) {
                break missingId;
            }

            id = R.id.txtmodelo;
            TextView txtmodelo = ViewBindings.findChildViewById(rootView, id);
            if (txtmodelo == null) {
                break missingId;
            }

            id = R.id.txtmodeloa;
            TextView txtmodeloa = ViewBindings.findChildViewById(rootView, id);
            if (txtmodeloa == null) {
                break missingId;
            }

            id = R.id.txtnumeconomicoa;
            TextView txtnumeconomicoa = ViewBindings.findChildViewById(rootView, id);
            if (txtnumeconomicoa == null) {
                break missingId;
            }

            id = R.id.txtprice;
            TextView txtprice = ViewBindings.findChildViewById(rootView, id);
            if (txtprice == null) {
                break missingId;
            }

            id = R.id.txttiempollegada;
            TextView txttiempollegada = ViewBindings.findChildViewById(rootView, id);
            if (txttiempollegada == null) {
                break missingId;
            }

            id = R.id.txttiempollegadadelchofer;
            TextView txttiempollegadadelchofer = ViewBindings.findChildViewById(rootView, id);
            if (txttiempollegadadelchofer == null) {
                break missingId;
            }

            id = R.id.txttiempor;
            TextView txttiempor = ViewBindings.findChildViewById(rootView, id);
            if (txttiempor == null) {
                break missingId;
            }

            id = R.id.txttiposervice;
            // Last lookup. Passing this check means every id was found, and only then does the
            // root cast run.
            TextView txttiposervice = ViewBindings.findChildViewById(rootView, id);
            if (txttiposervice == null) {
                break missingId;
            }

            // The CoordinatorLayout cast happens only after all lookups succeed, so a root of
            // another class fails with ClassCastException, never with the missing-view message.
            // The arguments must follow the constructor's parameter order exactly.
            return new TipeServiceBinding((CoordinatorLayout) rootView, bottomSheet,
                    btnaceptarchofer, btnaceptarnottaxi, btnaceptarnottaxit,
                    btncancelarabordobtncancelarabordo, btncancelarbusqueda, btncancelarcompartir,
                    btncancelarconfirmarabordake, btncancelarllegadataxi, btncancelarnotaxicc,
                    btncancelarnottaxi, btncancelarnottaxit, btncaracteristicas,
                    btnconfirmaraborde, btnfinalizar, btnpink, btnprogramar, btnsolcitar, btnyellow,
                    checbokmusic, checboxaire, checboxequipaje, checboxespacio, checboxmascota,
                    editreferencias, idBtnDismiss, imgavatarchofert, imgavatarcliente,
                    imgavatarclientet, lblreferencias, linearaceptocliente, linearcalificar,
                    linearcalificart, linearcaracteristicas, linearfamiliares, linearloading,
                    linearnotoperadorm, linearnottaxi, linearprogramar, lineartaxiabordo,
                    lineartaxillego, lineartipe, lineartipet, motivo, numbereconomico, primary,
                    primaryWrap, progressBar, ratingbarCalification, rcvsgral, secondary, text,
                    texta, textcc, textloading, texto, textpc, texts, textss, textt,
                    txtcaracteristicas, txtcheckcaracteristicas, txtchofer, txtchofera,
                    txtconsesion, txtcosto, txtcostoa, txtcostoservice, txtdistancia, txtmodelo,
                    txtmodeloa, txtnumeconomicoa, txtprice, txttiempollegada,
                    txttiempollegadadelchofer, txttiempor, txttiposervice);
        }
        // Turns the numeric id into its full resource name, such as "com.velviza.apptaxi:id/motivo"
        // for R.id.motivo. The message then names the view rather than an integer. The ids all
        // come from R, so they resolve within this package's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException even though nothing was dereferenced,
        // so callers that handle errors from bind or inflate should expect this exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
