/*
 * Drives the passenger's trip screen: choosing origin and destination, pricing and requesting a
 * taxi, and following the trip. Points come from camera-idle geocoding, a draggable marker and two
 * Places autocomplete fields. drawRoute turns them into a directions request whose reply sets the
 * top-level distancia, tiempo and route polyline. The trip stage survives restarts as integer
 * flags in the "misPreferencias" preferences, which onCreate and every location fix read to pick
 * the panel shown in one bottom sheet. Each server call builds a JSON body and a "Bearer" token,
 * shows a progress dialog and launches a helper on Dispatchers.IO.
 */
package com.velviza.apptaxi.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.SquareCap
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.databinding.ActivityMapaDestinoBinding
import com.velviza.apptaxi.model.Clase_Familiares
import com.velviza.apptaxi.providers.GoogleApiProvider
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.AnimationUtils
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.DecodePoints
import com.velviza.apptaxi.utils.RetrofitHelper

import java.io.IOException

import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Zoom for the camera that follows the moving marker in updateMapWithLocation. It is file-private,
 * so MapaviajeActivity's own DEFAULT_ZOOM does not clash with it.
 */
private const val DEFAULT_ZOOM = 18.5F
private const val TIME_LIMIT = 30000L
private const val TIME_LIMITCHOFER = 30000L
private const val requestCall = 1

/**
 * Slower request (10 s interval, 5 s fastest) used by mFusedLocationClient; onMapReady and the
 * permission result both register it against mLocationCallback.
 */
private lateinit var locationRequest: LocationRequest
var googleMap: GoogleMap? = null
private lateinit var mFusedLocationClient: FusedLocationProviderClient
private var isMenuOpen = false
/**
 * Keeps the bottom sheet from being shown twice: each show path sets it true first, and the
 * buttons that dismiss the sheet reset it so a later show can run.
 */
var isDialogOpen = false
/**
 * Fare in whole units, shown as "$<tarifa>.00" in the summary and sent as montoTarifa; the local
 * of the same name in onCreate does not write it.
 */
var tarifa = 0
/**
 * Route length rounded up to whole kilometres by drawRoute, e.g. 3456 m gives 3.456, formatted
 * "3.46", then ceil 4. Sent as kilometros to the cost check and shown in the summary.
 */
private var distancia = 0
/**
 * Route minutes rounded up the same way, e.g. 725 s gives 12.0833, formatted "12.08", then ceil
 * 13; drawRouterecorrido also writes it.
 */
var tiempo = 0

private var shared = 0


var iddiatrabajo = 0
var idvehiculo = 0

/**
 * Last known position as text, filled once from lastLocation in onMapReady.
 */
private var latitudservice = ""
private var longitudservice = ""

private var idgenero = ""
private var usuario = ""
private var celular = ""
private var claveMovilCliente = ""
private var id_tipocredencial = ""
private var kilometrosAcumulados = ""
private var monedero = ""
private var imgavatar = ""
private var imgavatarc = ""
private var imgavatart = ""
private var estrellas = ""
private var appaterno = ""
private var apmaterno = ""
/**
 * Selected characteristic codes built by the btncar click: the pipe-joined form is sent as
 * caracteristicasBusqueda, the comma-joined form is displayed. Both stay "" until that click.
 */
private var resultadopipe = ""
private var resultadocoma = ""
/**
 * Address line of each point; the markers show only the text before its first comma.
 * CameraMoveMarkerDragListener, the camera-idle listener and the autocomplete listeners write
 * them.
 */
var originName = ""
var destinationName  = ""
private var nombre = ""
/**
 * Request id of the offered taxi, copied from the stored idsolicitud when onCreate restores the
 * taxiencontrado stage, and used by that stage's accept and reject buttons.
 */
var idservice = 0
/**
 * Numeric client id parsed from the idcliente extra; sent as idCliente or idcliente in the request
 * bodies.
 */
private var iduser = 0
/**
 * Shared route endpoints, written by the autocomplete listeners, the camera-idle listener, the
 * drag listener and btnselectservice. drawRoute replaces either one with the stored calculated
 * coordinates when those are non-empty.
 */
var destinationLatLng: LatLng? = null
var originLatLng: LatLng? = null

private var caracteristica = ""

lateinit var serviced: ApiService


//MAPEO DE LOS TAGS CARACTERISTICA del PASAJERO
private var tagclima = ""
/**
 * Each tag holds a three-letter code while its checkbox is checked and "" otherwise; btncar drops
 * the empty ones before joining.
 */
private var tagmusica = ""
private var tagequipaje= ""
private var tagmascota = ""
private var tagespacio = ""

/**
 * Trip timers. btnaceptarchofer stops timer, onCreate restarts timerllegotransporte for the
 * haciaorigen stage, onDestroy cancels timerllegotransporte, and updateMapWithLocation cancels all
 * three in either arrival case.
 */
var timer: CountDownTimer? = null
var timerllegofin: CountDownTimer? = null
var timerllegotransporte: CountDownTimer? = null
private var isLocationEnabled = false
private var countDownTimer: CountDownTimer? = null
private var myLocationLatLng: LatLng? = null
/**
 * Route kilometres at two decimals, e.g. 3.46 for 3456 m, sent unrounded as kilometrosGoogle with
 * the taxi request.
 */
private var distanciasinredondear = 0F
/**
 * Metres to the stored destination, recomputed only in the haciadestino stage. Starting at
 * Double.MAX_VALUE keeps the 12 m arrival branch of updateMapWithLocation closed until a first
 * distance exists.
 */
var distanciaEnMetros = Double.MAX_VALUE
/**
 * Minutes from the pickup point to the driver, rounded up by drawRoutechofer and shown as the
 * arrival time.
 */
private var tiempochofer = 0

/**
 * The activity is its own map callback. getMapAsync in onCreate leads to onMapReady, which starts
 * location updates, so the many mMap!! uses below assume the map has already arrived.
 */
class MapaDestinoActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Fast client used with mLocationRequest (1 s, 5 m minimum displacement). The top-level
     * mFusedLocationClient uses the slower locationRequest, and both deliver to mLocationCallback.
     */
    private lateinit var mFusedLocation: FusedLocationProviderClient
    /**
     * Null until onMapReady assigns it.
     */
    internal var mMap: GoogleMap? = null
    private lateinit var mMapFragment: SupportMapFragment
    private var mLocationRequest: LocationRequest? = null
    private var mCurrentLatLng: LatLng? = null
    private var mPolylineList: List<LatLng?>? = null
    /**
     * Last route drawn. updateMapWithLocation adds it to the map again on each fix; btnClose and
     * drawRoute reset it to null so a discarded route is not redrawn.
     */
    internal var mPolylineOptions: PolylineOptions? = null
    private lateinit var mGoogleApiProvider: GoogleApiProvider
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mPlaces: PlacesClient? = null
    internal lateinit var autocompleteOrigin: AutocompleteSupportFragment
    internal lateinit var autocompleteDestination: AutocompleteSupportFragment
    private lateinit var btnClose: TextView
    private var mDestinationselect: Boolean = false
    /**
     * One sheet built from tipe_service holds every panel; the code switches between them by
     * visibility instead of opening new dialogs.
     */
    internal lateinit var dialog: BottomSheetDialog
    private lateinit var txtcost: TextView
    private lateinit var linearmenu: LinearLayout
    /**
     * Built by onCameraMove during onCreate and registered in onMapReady. That order matters:
     * registering before it is built would pass null and leave the map without an idle listener.
     */
    private var mCameraListener: GoogleMap.OnCameraIdleListener? = null
    /**
     * Lets only the first location fix center the camera and narrow the autocomplete bias.
     */
    private var mIsFirstTime = true
    /**
     * Request code passed to startResolutionForResult when the GPS settings dialog is needed.
     */
    private val REQUEST_CHECK_SETTINGS = 0x1

    private lateinit var fab: FloatingActionButton
    private lateinit var btnconclusion: Button
    private lateinit var fabOption3: FloatingActionButton
    private lateinit var fabOption1: FloatingActionButton
    private lateinit var editreferencias: EditText
    private lateinit var imgavatarclientet: ImageView
    private lateinit var imgavatarclientec: ImageView
    private lateinit var btncancelarnottaxi: Button
    private lateinit var btnaceptarnottaxi: Button
    private lateinit var txtnumeconomicoa: TextView
    private lateinit var txtmodeloa: TextView
    internal lateinit var btnfinalizar: Button
    private lateinit var txttiempoaprox: TextView
    private lateinit var txtchofera: TextView
    private lateinit var txttiempo: TextView
    private lateinit var btncancelarfam: Button
    internal lateinit var imgavatarcliente: ImageView
    internal lateinit var btncancelarconfirmarabordake: Button
    lateinit var settingsFAB: FloatingActionButton

    var fabVisible = false
    lateinit var addFAB: FloatingActionButton
    lateinit var homeFAB: FloatingActionButton

    /**
     * True while the origin is being chosen; the camera-idle listener and the drag listener act on
     * the origin only then. The route drawers set it false, and picking an origin from
     * autocomplete sets it true again.
     */
    internal var mOriginSelect: Boolean = true
    internal val db = DBHelper(this, null)

    /**
     * "Taxi Rosa" or "Taxi", shown as the service type in the summary.
     */
    private var serviciosolicitado: String = ""
    internal lateinit var btnconfirmarabordar: Button
    /**
     * Concession type sent as idTipoConcesion: 1 from the yellow button, 2 from the pink one, 0 if
     * neither was pressed.
     */
    private var idconsesion : Int = 0

    internal lateinit var btnaceptarchofer: Button
    internal lateinit var btncancelaraceptarcliente: Button
    internal lateinit var txtnumeconomico: TextView
    internal lateinit var txtmodelo: TextView
    internal lateinit var txtcaracteristicas: TextView
    internal lateinit var txtcosto: TextView
    internal lateinit var txtchofer: TextView
    internal lateinit var txttiempodellegadaorigen: TextView
    internal lateinit var txtconsesion: TextView
    internal lateinit var rcvs: RecyclerView
    internal lateinit var lineartipet: LinearLayout
    internal lateinit var linearfamiliares: LinearLayout
    internal lateinit var linearcar: LinearLayout
    internal lateinit var linearprog: LinearLayout
    internal lateinit var lineartipe: LinearLayout
    internal lateinit var linearloading: LinearLayout
    internal lateinit var titleloading: TextView
    internal lateinit var lineartaxiabordo: LinearLayout
    internal lateinit var btncancelarllegadataxi: Button
    internal lateinit var txtprice: TextView
    internal lateinit var linearcalificar: LinearLayout
    internal lateinit var ratingbarCalification: RatingBar
    internal lateinit var motivo: EditText
    private lateinit var linearnottaxit: LinearLayout
    internal lateinit var linearaceptocliente: LinearLayout
    internal lateinit var lineartaxillego: LinearLayout
    internal lateinit var btncancelarbusqueda: Button

    /**
     * Initial callback: for each fix it keeps mCurrentLatLng and, on the first one only, centers
     * the camera. onMapReady later wraps this object in CustomLocationCallback, so its body still
     * runs for every fix.
     */
    var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                if (applicationContext != null) {
                    mCurrentLatLng = LatLng(location.latitude, location.longitude)
                    if (mIsFirstTime) {
                        // Cleared before the camera move, so only one fix centers the camera even
                        // when a batch holds several locations.
                        mIsFirstTime = false
                        mMap!!.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(LatLng(location.latitude, location.longitude))
                                    .zoom(15f)
                                    .build()
                            )
                        )
                        // Runs once, after the autocomplete fragments exist, to swap their wide
                        // startup bias for the smaller rectangle.
                        limitSearch()
                    }
                }
            }
        }
    }

    /**
     * The order matters. Binding and content view come first, because startGooglePlaces and the
     * sheet setup look views up by id. Extras, map, location, Places and the sheet follow. Last,
     * the stored trip stage decides which panels show, so a recreated screen resumes at the trip's
     * stage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapaDestinoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the window extend past the screen edges, so the map can draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        serviced = RetrofitHelper.getInstances().create(ApiService::class.java)

        supportActionBar!!.hide()

        // getString on a missing extra returns null, and toString turns it into the text "null".
        // id_tipocredencial and estrellas are read with getInt, so a missing one becomes "0".
        // Without extras every profile field keeps its earlier value, because these variables are
        // top-level.
        var bundle= intent.extras
        if(bundle != null){
            usuario = bundle.getString("nombre").toString()
            idclienteuser = bundle.getString("idcliente").toString()
            idgenero = bundle.getString("idgenero").toString()
            apmaterno = bundle.getString("apmaterno").toString()
            appaterno = bundle.getString("appaterno").toString()
            nombrecompleto = bundle.getString("nombrecompleto").toString()
            celular = bundle.getString("celular").toString()
            claveMovilCliente = bundle.getString("claveMovilCliente").toString()
            id_tipocredencial = bundle.getInt("id_tipocredencial").toString()
            kilometrosAcumulados = bundle.getString("kilometrosAcumulados").toString()
            monedero = bundle.getString("monedero").toString()
            imgavatar = bundle.getString("imgavatar").toString()
            token = bundle.getString("token").toString()
            estrellas = bundle.getInt("estrellas").toString()
            // toInt needs the idcliente extra to be a decimal integer. It throws
            // NumberFormatException otherwise, including for the "null" text a missing extra
            // produces.
            if(idclienteuser != null){
                iduser = idclienteuser.toInt()
            }
            if(usuario != null){
                nombre = usuario
            }
            if(idgenero != null){
                idgenero = idgenero!!
            }
        }

        // Supplies getDirections to the route drawers.
        mGoogleApiProvider = GoogleApiProvider(this)
        mFusedLocation = LocationServices.getFusedLocationProviderClient(this)
        mMapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment

        // The map arrives later through onMapReady on the main thread, not during this call.
        mMapFragment.getMapAsync(this)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Slower request for mFusedLocationClient: every 10 s, at most every 5 s, high accuracy.
        locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Must follow setContentView, because it looks up the two autocomplete fragments by id.
        startGooglePlaces()

        // Connected here so requestGPSSettings can later pass it to
        // SettingsApi.checkLocationSettings.
        mGoogleApiClient = getAPIClientInstance()
        mGoogleApiClient!!.connect()

        // Only builds the camera-idle listener. It reads haciaorigen and haciadestino now, so the
        // listener keeps the stage that held when onCreate ran.
        onCameraMove()

        // One BottomSheetDialog; every panel view below comes from sheetView, so they all exist
        // before the sheet is first shown.
        dialog = BottomSheetDialog(this)

        val sheetView = layoutInflater.inflate(R.layout.tipe_service, null)

        val pinkieButton: MaterialButton = sheetView.findViewById(R.id.btnpink)
        val yellowButton: MaterialButton = sheetView.findViewById(R.id.btnyellow)

        lineartipe = sheetView.findViewById(R.id.lineartipe)
        lineartipet = sheetView.findViewById(R.id.lineartipet)
        linearfamiliares = sheetView.findViewById(R.id.linearfamiliares)

        rcvs = sheetView.findViewById(R.id.rcvsgral)
        btncancelarfam = sheetView.findViewById(R.id.btncancelarcompartir)
        editreferencias = sheetView.findViewById(R.id.editreferencias)

        linearcar = sheetView.findViewById(R.id.linearcaracteristicas)
        linearprog = sheetView.findViewById(R.id.linearprogramar)
        linearloading = sheetView.findViewById(R.id.linearloading)
        linearaceptocliente = sheetView.findViewById(R.id.linearaceptocliente)

        val btncar : Button = sheetView.findViewById(R.id.btncaracteristicas)

        linearnottaxit = sheetView.findViewById(R.id.linearnottaxi)

        val linearnotoperadorm : LinearLayout = sheetView.findViewById(R.id.linearnotoperadorm)

        lineartaxiabordo = sheetView.findViewById(R.id.lineartaxiabordo)
        lineartaxillego = sheetView.findViewById(R.id.lineartaxillego)

        txtprice = sheetView.findViewById(R.id.txtprice)
        linearcalificar = sheetView.findViewById(R.id.linearcalificar)
        val txttiposervice : TextView = sheetView.findViewById(R.id.txttiposervice)
        val txtcheckcar  : TextView = sheetView.findViewById(R.id.txtcheckcaracteristicas)
        val txtdistancia : TextView = sheetView.findViewById(R.id.txtdistancia)
        val txttiempor : TextView = sheetView.findViewById(R.id.txttiempor)
        val txtcostoservice : TextView = sheetView.findViewById(R.id.txtcostoservice)
        val btnsolcitar : Button = sheetView.findViewById(R.id.btnsolcitar)

        btnaceptarchofer  = sheetView.findViewById(R.id.btnaceptarchofer)

        btncancelarbusqueda = sheetView.findViewById(R.id.btncancelarbusqueda)
        imgavatarcliente = sheetView.findViewById(R.id.imgavatarcliente)
        imgavatarclientet = sheetView.findViewById(R.id.imgavatarclientet)
        imgavatarclientec = sheetView.findViewById(R.id.imgavatarchofert)

        btnfinalizar = sheetView.findViewById(R.id.btnfinalizar)
        btncancelarnottaxi = sheetView.findViewById(R.id.btncancelarnottaxi)
        btnaceptarnottaxi = sheetView.findViewById(R.id.btnaceptarnottaxi)
        btncancelarconfirmarabordake= sheetView.findViewById(R.id.btncancelarconfirmarabordake)
        btncancelaraceptarcliente = sheetView.findViewById(R.id.btncancelarabordobtncancelarabordo)

        // Startup state: the service-type choice is the visible panel.
        lineartipe.visibility = View.VISIBLE
        lineartipet.visibility = View.VISIBLE

        btnconfirmarabordar = sheetView.findViewById(R.id.btnconfirmaraborde)

        btnClose = sheetView.findViewById(R.id.idBtnDismiss)

        btncancelarllegadataxi = sheetView.findViewById(R.id.btncancelarllegadataxi)
        txtnumeconomico = sheetView.findViewById(R.id.numbereconomico)
        txtchofer = sheetView.findViewById(R.id.txtchofer)

        txtnumeconomicoa = sheetView.findViewById(R.id.txtnumeconomicoa)
        titleloading = sheetView.findViewById(R.id.textloading)
        txtchofera = sheetView.findViewById(R.id.txtchofera)
        txtmodeloa = sheetView.findViewById(R.id.txtmodeloa)
        txtmodelo = sheetView.findViewById(R.id.txtmodelo)
        txtcaracteristicas = sheetView.findViewById(R.id.txtcaracteristicas)
        txtcosto = sheetView.findViewById(R.id.txtcosto)
        txttiempodellegadaorigen = sheetView.findViewById(R.id.txttiempollegada)
        txtcost = sheetView.findViewById(R.id.txtcost)
        txttiempoaprox = sheetView.findViewById(R.id.txttiempoaprox)
        txtconsesion = sheetView.findViewById(R.id.txtconsesion)

        motivo = sheetView.findViewById(R.id.motivo)
        ratingbarCalification = sheetView.findViewById(R.id.ratingbarCalification)

        // Neither back nor a tap outside closes the sheet; only its buttons do.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(sheetView)

        binding.btnoff.setOnClickListener {
            binding.banner.visibility = View.GONE
        }
        // The family list takes the place of the service-type panels; lista loads it from the
        // server.
        binding.btnfamilia.setOnClickListener {
            lineartipe.visibility = View.GONE
            lineartipet.visibility = View.GONE
            lista()
        }
        // Restores the type panels for the next opening and closes the sheet; isDialogOpen is
        // reset so a later show is allowed.
        btncancelarfam.setOnClickListener {
            lineartipe.visibility = View.VISIBLE
            linearfamiliares.visibility = View.GONE
            lineartipet.visibility = View.VISIBLE
            dialog.dismiss()
            isDialogOpen = false
        }
        // Only users whose idgenero text is "1" may pick this service. Everyone else gets an
        // explanation dialog and stays on the type panel.
        pinkieButton.setOnClickListener {
            if (idgenero == "1") {
                linearcar.visibility = View.VISIBLE
                lineartipe.visibility = View.GONE
                linearprog.visibility = View.GONE
                serviciosolicitado = "Taxi Rosa"
                idconsesion = 2
            } else {
                val pinkservice = getString(R.string.pink_service)
                val titleaceptar = getString(R.string.btntitleaceptar)
                SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("").setContentText(
                    pinkservice
                ).setConfirmText(titleaceptar).show()
            }
        }
        yellowButton.setOnClickListener {
            linearcar.visibility = View.VISIBLE
            lineartipe.visibility = View.GONE
            linearprog.visibility = View.GONE
            serviciosolicitado = "Taxi"
            idconsesion = 1
        }
        // Builds the tag strings in the fixed list order, not click order. With air and pet
        // checked, [AAC, "", "", PMA, ""] filters to [AAC, PMA], giving "AAC|PMA" to send and
        // "AAC,PMA" to display. distancia and tiempo shown here come from the last drawRoute
        // reply.
        btncar.setOnClickListener{
            linearcar.visibility = View.GONE
            lineartipe.visibility = View.GONE
            linearprog.visibility = View.VISIBLE
            val array = listOf(tagclima, tagequipaje, tagespacio, tagmascota, tagmusica)
            val elementosNoVacios = array.filter { it.isNotEmpty() }
            resultadopipe = elementosNoVacios.joinToString("|")
            resultadocoma = elementosNoVacios.joinToString(",")
            txttiposervice.text = serviciosolicitado
            txtcheckcar.text = resultadocoma
            txtdistancia.text = distancia.toString()
            txttiempor.text = "${tiempo} MINUTOS"
            txtcostoservice.text = "$${tarifa}.00"
        }
        btnsolcitar.setOnClickListener{
            executarsolicitarservicio()
        }
        // Full reset for a new search: the destination and the route go, the origin stays. Every
        // stored trip key becomes 0 or "", the values that the checks in onCreate, drawRoute and
        // btnselectservice treat as no trip.
        btnClose.setOnClickListener {
            destinationLatLng = null
            autocompleteDestination.setText("")

            lineartaxiabordo.visibility = View.GONE

            var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)

            var editor = sharedPreferences.edit()
            editor.putInt("idsolicitud",0)
            editor.putInt("haciaorigen",0)
            editor.putInt("haciadestino",0)
            editor.putInt("idtipobusqueda",0)
            editor.putInt("buscartaxi",0)
            editor.putInt("taxiencontrado",0)
            editor.putInt("idvehiculo",0)
            editor.putInt("iddiatrabajo",0)
            editor.putString("tipoConcesion","")
            editor.putString("latitudActual","")
            editor.putString("longitudActual","")
            editor.putString("latitudcalculodestino","")
            editor.putString("longitudcalculodestino","")
            editor.putString("latitudcalculorigen","")
            editor.putString("longitudcalculoorigen","")
            editor.putString("imgPathFotoPersona","")
            editor.putString("imgPathFotoVeh","")
            editor.putString("numEconomico","")
            editor.putString("nombreChofer","")
            editor.putInt("modeloAnio",0)
            editor.putString("marca","")
            editor.putString("caracteristicasBusqueda","")
            editor.putInt("tarifa",0)
            editor.putInt("tiempo",0)
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so reads later in this process see the reset.
            editor.apply()

            // Without this, updateMapWithLocation would add the old route back on the next fix.
            mPolylineOptions = null
            mMap?.clear()
            dialog.dismiss()
            isDialogOpen = false
            binding.carddestino.visibility = View.VISIBLE
            binding.cardorigen.visibility = View.VISIBLE

            linearaceptocliente.visibility = View.GONE
            binding.banner.visibility = View.GONE

            linearcar.visibility = View.GONE
            lineartipe.visibility = View.VISIBLE
            lineartipet.visibility = View.VISIBLE
            linearprog.visibility = View.GONE
            linearloading.visibility = View.GONE

            txtcheckcar.text = ""

        }
        binding.btncancelar.setOnClickListener {
            onBackPressed()
        }
        // Starts pricing. When stored calculated coordinates are present, they replace the
        // in-memory points first. The pair is then written back to preferences and
        // executevalidarcosto runs; if either point is missing, a warning shows instead.
        binding.btnselectservice.setOnClickListener{
            var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
            var latitudcalculodestino = sharedPreferences.getString("latitudcalculodestino", "")
            var longitudcalculodestino = sharedPreferences.getString("longitudcalculodestino", "")
            var latitudcalculorigen = sharedPreferences.getString("latitudcalculorigen", "")
            var longitudcalculoorigen = sharedPreferences.getString("longitudcalculoorigen", "")

            if (latitudcalculodestino!!.length > 0) {
                if (latitudcalculorigen!!.length > 0) {
                    var latdestino = latitudcalculodestino!!.toDouble()
                    var lngdestino = longitudcalculodestino!!.toDouble()
                    destinationLatLng = LatLng(latdestino, lngdestino)

                    var latorigen = latitudcalculorigen!!.toDouble()
                    var lngorigen = longitudcalculoorigen!!.toDouble()
                    originLatLng = LatLng(latorigen, lngorigen)

                    binding.carddestino.visibility = View.GONE
                    binding.cardorigen.visibility = View.GONE

                    isDialogOpen = false
                    if (!isDialogOpen) {
                        isDialogOpen = true
                        executevalidarcosto()
                    } else {
                        dialog.dismiss()
                    }
                }
            }
            if (originLatLng != null && destinationLatLng != null) {
                var editor = sharedPreferences.edit()
                editor.putString("latitudcalculodestino",destinationLatLng!!.latitude.toString())
                editor.putString("longitudcalculodestino",destinationLatLng!!.longitude.toString())
                editor.putString("latitudcalculorigen",originLatLng!!.latitude.toString())
                editor.putString("longitudcalculoorigen",originLatLng!!.longitude.toString())
                editor.apply()

                binding.carddestino.visibility = View.GONE
                binding.cardorigen.visibility = View.GONE
                if (!isDialogOpen) {
                    isDialogOpen = true
                    executevalidarcosto()
                } else {
                    dialog.dismiss()
                }
            }
            else {
                var title_required = getString(R.string.title_requireddestino)
                var titleaceptar = getString(R.string.btntitleaceptar)
                SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setContentText(
                    title_required
                ).setConfirmText(titleaceptar).show()
            }
        }
        // Restores the trip stage. These locals shadow the top-level tarifa, tiempo, idvehiculo
        // and iddiatrabajo, which this block leaves untouched. Absent keys read as 0 or "".
        var sharedPreferences = this.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var haciaorigen = sharedPreferences.getInt("haciaorigen", 0)
        var haciadestino = sharedPreferences.getInt("haciadestino", 0)
        var buscartaxi = sharedPreferences.getInt("buscartaxi", 0)
        var taxiencontrado = sharedPreferences.getInt("taxiencontrado", 0)

        var imgPathFotoVeh = sharedPreferences.getString("imgPathFotoVeh", "")
        var imgPathFotoPersona = sharedPreferences.getString("imgPathFotoPersona", "")
        var tipoConcesion = sharedPreferences.getString("tipoConcesion", "")
        var latitudActual = sharedPreferences.getString("latitudActual", "")
        var longitudActual = sharedPreferences.getString("longitudActual", "")

        var numeconomico = sharedPreferences.getString("numEconomico", "")
        var nombrechofer = sharedPreferences.getString("nombreChofer", "")
        var modelo = sharedPreferences.getInt("modeloAnio", 0)
        var idsolicitud = sharedPreferences.getInt("idsolicitud", 0)
        var idvehiculo = sharedPreferences.getInt("idvehiculo", 0)
        var iddiatrabajo = sharedPreferences.getInt("iddiatrabajo", 0)
        var marca = sharedPreferences.getString("marca", "")
        var caracteristicasBusqueda = sharedPreferences.getString("caracteristicasBusqueda", "")
        var tarifa = sharedPreferences.getInt("tarifa", 0)
        var tiempo = sharedPreferences.getInt("tiempo", 0)
        var clienteaceptataxi  = sharedPreferences.getInt("clienteaceptataxi", 0)

        // Forwards the profile to AyudaActivity. id_tipocredencial and estrellas go back as Int (0
        // if not numeric) to match the getInt reads in onCreate.
        binding.btnayuda.setOnClickListener {
            var menu = Intent().setClass(this, AyudaActivity::class.java)
            menu.putExtra("idcliente", idclienteuser)
            menu.putExtra("nombre", usuario)
            menu.putExtra("idgenero", idgenero)
            menu.putExtra("nombrecompleto", nombrecompleto)
            menu.putExtra("claveMovilCliente", claveMovilCliente)
            menu.putExtra("id_tipocredencial", id_tipocredencial.toIntOrNull() ?: 0)
            menu.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            menu.putExtra("monedero", monedero)
            menu.putExtra("estrellas", estrellas.toIntOrNull() ?: 0)
            menu.putExtra("imgavatar", imgavatar)
            menu.putExtra("apmaterno",apmaterno)
            menu.putExtra("appaterno",appaterno)
            menu.putExtra("token",token)
            startActivity(menu)
        }

        binding.btncancelarservice.setOnClickListener{
            if (Connected.isConnected(this)) {
                // The ids are read from the stored trip when tapped. Level 3 is the value the
                // in-trip cancel buttons send.
                executeCancelarBusquedaTaxiS01(sharedPreferences.getInt("idsolicitud", 0), sharedPreferences.getInt("iddiatrabajo", 0), 3)
            } else {
                Toast.makeText(this, "Verifica tu conexión a internet", Toast.LENGTH_LONG).show()
            }
        }

        // Trip under way to the destination: the selection cards and buttons are hidden, the
        // floating menu appears, and drawRoute redraws from the stored coordinates.
        if (haciadestino == 1) {
            binding.menuflotante.visibility = View.VISIBLE
            binding.btncancelar.visibility = View.GONE
            binding.btnselectservice.visibility = View.GONE
            binding.carddestino.visibility = View.GONE
            drawRoute()
            binding. cardorigen.visibility = View.GONE
            Constant.idservice = idsolicitud.toString()
        }
        // Taxi on its way to the pickup: the banner gets the driver's photo and vehicle data, and
        // the sheet opens on the accept panel.
        if (haciaorigen == 1) {
            // An empty stored string decodes to no bytes, and decodeByteArray then returns null,
            // which clears the image. A vehicle photo that is not Base64 gives no bytes too; in
            // the driver's photo malformed Base64 throws IllegalArgumentException.
            val decodedBytes: ByteArray =
                try { Base64.decode(imgPathFotoVeh, Base64.DEFAULT) } catch (e: IllegalArgumentException) { ByteArray(0) }
            val btmtaxi = BitmapFactory.decodeByteArray(
                decodedBytes,
                0,
                decodedBytes.size
            )
            binding.imgchofer.setImageBitmap(btmtaxi)
            val decodedBytesPersona: ByteArray =
                Base64.decode(imgPathFotoPersona, Base64.DEFAULT)
            val btmuser =BitmapFactory.decodeByteArray(
                decodedBytesPersona,
                0,
                decodedBytesPersona.size
            )
            binding.imgchofer.setImageBitmap(btmuser)
            // View binding makes these fields nullable, as it does for views missing from some
            // layout variant, hence the checks.
            if (binding.txtnumeconomicobanner != null) {
                binding.txtnumeconomicobanner!!.text = "Número económico: "+ numeconomico
            }
            if (binding.txtnombrechoferbanner != null) {
                binding.txtnombrechoferbanner!!.text = "Conductor: "+ nombrechofer
            }
            if (binding.txtmodelobanner != null) {
                binding.txtmodelobanner!!.text = "Modelo: "+ modelo.toString() + "     " + "Marca: " + marca
            }

            txtconsesion.setText(tipoConcesion)
            binding.carddestino.visibility = View.GONE
            binding. cardorigen.visibility = View.GONE
            binding.btnselectservice.visibility = View.GONE
            binding.btncancelar.visibility = View.GONE
            linearcar.visibility = View.GONE
            lineartipe.visibility = View.GONE
            linearprog.visibility = View.GONE
            linearloading.visibility = View.GONE
            lineartaxiabordo.visibility = View.GONE
            lineartipet.visibility = View.GONE
            linearaceptocliente.visibility = View.VISIBLE

            // The banner shows only once the passenger has accepted the taxi;
            // updateMapWithLocation clears this flag at pickup arrival.
            if(clienteaceptataxi == 1){
                binding.banner.visibility = View.VISIBLE
            }

            isDialogOpen = false
            if (!isDialogOpen) {
                isDialogOpen = true
                dialog.show()
            }
            // Cancelling while the taxi approaches sends level 3 with the ids restored above.
            btncancelarllegadataxi.setOnClickListener{
                if (Connected.isConnected(this)) {
                    executeCancelarBusquedaTaxiS01(idsolicitud, iddiatrabajo, 3)
                } else {
                    Toast.makeText(this, "Verifica tu conexión a internet", Toast.LENGTH_LONG).show()
                }
            }
            isDialogOpen = false
            // Any earlier instance is cancelled first, so only one ClienteAceptoTimer runs; it
            // gets the restored ids as plain values.
            timerllegotransporte?.cancel()
            timerllegotransporte = ClienteAceptoTimer(this, iddiatrabajo, idvehiculo, idsolicitud)
            timerllegotransporte?.start()
        }
        // A driver was found: the sheet opens on the offer panel with the stored driver, vehicle,
        // characteristics, fare and time.
        if (taxiencontrado == 1) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(sheetView)
            isDialogOpen = false

            binding.carddestino.visibility = View.GONE
            binding. cardorigen.visibility = View.GONE

            linearcar.visibility = View.GONE
            lineartipe.visibility = View.GONE
            linearprog.visibility = View.GONE
            linearloading.visibility = View.GONE

            lineartaxiabordo.visibility = View.VISIBLE
            lineartipet.visibility = View.GONE

            idservice  = idsolicitud

            if (!isDialogOpen) {
                isDialogOpen = true
                dialog.show()
            }

            val decodedBytes: ByteArray =
                try { Base64.decode(imgPathFotoVeh, Base64.DEFAULT) } catch (e: IllegalArgumentException) { ByteArray(0) }
            val btm = BitmapFactory.decodeByteArray(
                decodedBytes,
                0,
                decodedBytes.size
            )
            imgavatarcliente.setImageBitmap(btm)

            txtnumeconomico.text = numeconomico
            txtchofer.text = "Nombre Chofer: " + nombrechofer
            txtmodelo.text = "Modelo: " + modelo.toString() + "     " + "Marca: " + marca
            txtcaracteristicas.text = "Caracteristicas Solicitadas: " + caracteristicasBusqueda
            txtcosto.text = "Costo: " + "$" + tarifa.toString() + ".00" + "    " + "Tiempo: " + tiempo.toString() + " Min"
            // Placeholder; drawRoutechofer replaces it with the computed minutes when its
            // directions reply arrives.
            txttiempodellegadaorigen.text = "Tiempo de llegada al origen: " + "5 Min"

            // Accepting stops the top-level timer first, then confirms with idservice and the
            // restored vehicle and work-day ids.
            btnaceptarchofer.setOnClickListener {
                timer?.cancel()
                executetaxiclienteacepto(idservice,idvehiculo,iddiatrabajo)
            }
            // Rejecting the offer uses cancellation level 2.
            btncancelaraceptarcliente.setOnClickListener{
                executeCancelarBusquedaTaxiS01(idservice,iddiatrabajo,2)
            }
        }


    }
    /**
     * Sends the route's minutes and kilometres with the client id for pricing. The values are the
     * top-level tiempo and distancia, so drawRoute's reply must have arrived first; otherwise 0 or
     * the previous route's values are sent. The progress dialog goes to validarCosto together with
     * the activity and preferences.
     */
    private fun executevalidarcosto(){

        val json = JSONObject()
        var tokenContenido = "Bearer " + token
        var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)

        json.put("minutos" , tiempo)
        json.put("kilometros" , distancia)
        json.put("idCliente" , iduser)

        val requestBody = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento."
        mProgreso.setCancelable(false)
        mProgreso.show()

        try {
            CoroutineScope(Dispatchers.IO).launch {
                validarCosto(tokenContenido, requestBody, mProgreso, this@MapaDestinoActivity, sharedPreferences)
            }
        }
        catch (e: IOException){
            e.printStackTrace()
        }
    }

    /**
     * Requests a taxi. Both endpoints must be non-null, since they are unwrapped with !!. The body
     * combines the concession, coordinates as text, the pipe-joined tags, the notes typed in
     * editreferencias, the fare, both address lines and the unrounded kilometres.
     */
    private fun executarsolicitarservicio() {
        var tokenContenido = "Bearer " + token
        var sharedPreferences =
            getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var idsolicitud = sharedPreferences.getInt("idsolicitud", 0)

        shared = 1
        if (idsolicitud == 0) {
            var editor = sharedPreferences.edit()
            editor.putInt("idtipobusqueda", 1)
            editor.apply()
        } else {
            var editor = sharedPreferences.edit()
            editor.putInt("idtipobusqueda", 1)
            editor.apply()
        }

        var idtipobusqueda = sharedPreferences.getInt("idtipobusqueda", 0)

        val json = JSONObject()

        var latitudinidekwas = originLatLng!!.latitude.toString()
        var longitudinidekwas = originLatLng!!.longitude.toString()
        var latitudfindekwas = destinationLatLng!!.latitude.toString()
        var longitudfindekwas = destinationLatLng!!.longitude.toString()
        var referenciasmensaje  = editreferencias.text.toString()
        // The pipe-joined form built when the summary opened; it is "" if btncar was never
        // pressed.
        var caracteristicasBusqueda = resultadopipe
        var tipoBusqueda = 1
        var idbusqueda = "0"
        var montotarifa = tarifa
        var marker_start_name_kwas = originName
        var marker_final_name_kwas = destinationName


        json.put("idTipoConcesion", idconsesion)
        json.put("latitud", latitudinidekwas)
        json.put("longitud", longitudinidekwas)
        json.put("latitudDes", latitudfindekwas)
        json.put("longitudDes", longitudfindekwas)
        json.put("caracteristicasBusqueda", caracteristicasBusqueda)
        json.put("nombreCliente", nombre)
        json.put("msgCliente", referenciasmensaje)
        json.put("tipoBusqeuda", tipoBusqueda)
        json.put("idBusqueda", idbusqueda)
        json.put("idCliente", iduser)
        json.put("montoTarifa", montotarifa)
        json.put("direccionGoogleMapsIni", marker_start_name_kwas)
        json.put("direccionGoogleMapsFin", marker_final_name_kwas)
        json.put("idSolicitudServicio", 0)
        json.put("kilometrosGoogle", distanciasinredondear)

        val requestBody = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText =
            "Espere un momento,solicitando el servicio.No cierre la aplicación."
        mProgreso.setCancelable(false)
        mProgreso.show()
        // SolicitarServicioTask is built and run inside the IO coroutine, so its run call happens
        // off the main thread; it gets the stored idsolicitud wrapped in an IntRef.
        CoroutineScope(Dispatchers.IO).launch {
            SolicitarServicioTask(tokenContenido, requestBody, mProgreso,
                this@MapaDestinoActivity, sharedPreferences, kotlin.jvm.internal.Ref.IntRef().apply { element = idsolicitud }).run()
        }
    }
    /**
     * The body carries only the three ids. The preferences and ids are passed through to
     * busquedaRespuestaTaxi.
     */
    internal fun executebusquedarespuestataxi(idSolicitudServicio: Int,  idVehiculo: Int,  diaTrabajo: Int){
        var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var tokenContenido = "Bearer " + token
        val json = JSONObject()
        json.put("idSolicitudServicio", idSolicitudServicio)
        json.put("idVehiculo", idVehiculo)
        json.put("diaTrabajo", diaTrabajo)

        val requestBody = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            busquedaRespuestaTaxi(tokenContenido, requestBody, this@MapaDestinoActivity,
                sharedPreferences, idSolicitudServicio, idVehiculo, diaTrabajo)
        }
    }
    /**
     * Confirms that the passenger accepts the offered taxi. The helper gets the body both as a
     * RequestBody and as the JSON string, with the ids in the order request, work day, vehicle.
     */
    internal fun executetaxiclienteacepto(idSolicitudServicio: Int,  idVehiculo: Int,  diaTrabajo: Int){

            var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
            val json = JSONObject()
            var tokenContenido = "Bearer " + token

            json.put("idSolicitudServicio", idSolicitudServicio)
            json.put("idVehiculo", idVehiculo)
            json.put("diaTrabajo", diaTrabajo)

            val requestBody = json.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())

            val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
            mProgreso.titleText = "Espere un momento"
            mProgreso.setCancelable(false)
            mProgreso.show()

            CoroutineScope(Dispatchers.IO).launch {
                executetaxiclienteacepto(tokenContenido, requestBody, mProgreso,
                    sharedPreferences, json.toString(),
                    idSolicitudServicio, diaTrabajo, idVehiculo)
            }
    }
    /**
     * Cancels the search or trip. nivel is the cancellation level: the offer panel sends 2, the
     * approach and boarding buttons send 3. iduser travels as idcliente.
     */
    internal fun executeCancelarBusquedaTaxiS01(idSolicitudServicio: Int, diaTrabajo: Int, nivel: Int){
        var tokenContenido = "Bearer " + token
        val json = JSONObject()

        json.put("idSolicitudServicio", idSolicitudServicio)
        json.put("diaTrabajo", diaTrabajo)
        json.put("idcliente", iduser)
        json.put("nivelcancelacion", nivel)

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento,cancelado servicio."
        mProgreso.setCancelable(false)
        mProgreso.show()

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            executeCancelarBusquedaTaxiS01(tokenContenido, requestBody, mProgreso)
        }
    }
    /**
     * Cancellation with level 1, motive id 1 and a fixed reason text about an exhausted wait, plus
     * the driver id and the passenger's full name.
     */
    internal fun executecancelarsolicitud(idSolicitudServicio : Int, diaTrabajo : Int , id_conductor : Int) {
        var tokenContenido = "Bearer " + token
        val json = JSONObject()
        json.put("idSolicitudServicio", idSolicitudServicio)
        json.put("diaTrabajo", diaTrabajo)
        json.put("idChofer", id_conductor)
        json.put("nivelcancelacion", 1)
        json.put("nombreCliente", nombrecompleto)
        json.put("idCliente", iduser)
        json.put("idMotivo", 1)
        json.put("motivo","Cancela servicio el cliente, por espera agotada.")

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento,cancelado servicio."
        mProgreso.setCancelable(false)
        mProgreso.show()

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            executecancelarsolicitud(tokenContenido, requestBody, mProgreso)
        }
    }
    /**
     * Only the vehicle and work day go in the body. The stored origin and the haciaorigen flag are
     * handed to clienteActualizandoUbicacion.
     */
    internal fun executeclienteactualizandoubicacion(diaTrabajo: Int, idVehiculo: Int, idSolicitudServicio: Int) {
        var sharedPreferences =
            getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var haciaorigen = sharedPreferences.getInt("haciaorigen", 0)
        var haciadestino = sharedPreferences.getInt("haciadestino", 0)
        var latdestino = sharedPreferences.getString("latitudcalculodestino", "")
        var lngdestino = sharedPreferences.getString("longitudcalculodestino", "")
        var latorigen = sharedPreferences.getString("latitudcalculorigen", "")
        var lngorigen = sharedPreferences.getString("longitudcalculoorigen", "")
        var tokenContenido = "Bearer " + token
        val json = JSONObject()
        json.put("idVehiculo", idVehiculo)
        json.put("diaTrabajo", diaTrabajo)

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento,actualiandoservicio."
        mProgreso.setCancelable(false)
        mProgreso.show()

        CoroutineScope(Dispatchers.IO).launch {
            clienteActualizandoUbicacion(tokenContenido, requestBody, mProgreso,
                this@MapaDestinoActivity, haciaorigen, latorigen!!, lngorigen!!, sharedPreferences,
                idSolicitudServicio, diaTrabajo, idVehiculo)
        }
    }
    /**
     * Reports that the passenger boarded; updateMapWithLocation calls it from btnconfirmarabordar
     * with the stored ids and the stored id_imei.
     */
    internal fun executeclienteingreso(id_ServicioActivo : Int, diaTrabajo : Int , idVehiculo : Int, id_conductor : Int, id_cliente : String, id_imei : String) {
        var tokenContenido = "Bearer " + token
        val json = JSONObject()
        json.put("id_ServicioActivo", id_ServicioActivo)
        json.put("diaTrabajo", diaTrabajo)
        json.put("idVehiculo", idVehiculo)
        json.put("id_conductor", id_conductor)
        json.put("id_cliente", id_cliente)
        json.put("id_imei", id_imei)

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento."
        mProgreso.setCancelable(false)
        mProgreso.show()

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            clienteIngreso(tokenContenido, requestBody, mProgreso, this@MapaDestinoActivity, id_ServicioActivo)
        }
    }
    /**
     * Sends the rating bar's value as a float and the free-text reason, with motive id fixed at 1.
     * btnfinalizar calls it only for ratings above zero.
     */
    internal fun executecalificarservicio(idSolicitudServicio : Int, diaTrabajo : Int , idChofer : Int, calificacion : Float, motivos : String){
        var tokenContenido = "Bearer " + token
        val json = JSONObject()

        json.put("idSolicitudServicio", idSolicitudServicio)
        json.put("diaTrabajo", diaTrabajo)
        json.put("idChofer", idChofer)
        json.put("nombreCliente", nombrecompleto)
        json.put("calificacion", calificacion)
        json.put("idMotivo", 1)
        json.put("motivo", motivos)

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento."
        mProgreso.setCancelable(false)
        mProgreso.show()

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            calificarServicio(tokenContenido, requestBody, mProgreso, this@MapaDestinoActivity)
        }
    }
    /**
     * Runs for every fix delivered through CustomLocationCallback. It re-reads the stored stage
     * each time, so a stage written elsewhere takes effect on the next fix. The fix must be
     * non-null, and in the haciadestino stage the stored destination strings must be numeric.
     */
    fun updateMapWithLocation(location: Location?) {
        var sharedPreferences =
            getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var haciaorigen = sharedPreferences.getInt("haciaorigen", 0)
        var haciadestino = sharedPreferences.getInt("haciadestino", 0)
        var latdestino = sharedPreferences.getString("latitudcalculodestino", "")
        var lngdestino = sharedPreferences.getString("longitudcalculodestino", "")
        var latorigen = sharedPreferences.getString("latitudcalculorigen", "")
        var lngorigen = sharedPreferences.getString("longitudcalculoorigen", "")
        var idsolicitud = sharedPreferences.getInt("idsolicitud", 0)
        var idVehiculo = sharedPreferences.getInt("idvehiculo", 0)
        var iddiatrabajo = sharedPreferences.getInt("iddiatrabajo", 0)
        var id_conductor = sharedPreferences.getInt("id_conductor",0)

        val latitud = location!!.latitude.toString()
        val longitud = location.longitude.toString()

        val latLng = LatLng(location.latitude, location.longitude)
        if(haciadestino == 1){
            binding.btnselectservice.visibility = View.GONE
            binding.btncancelar.visibility = View.GONE
            binding.carddestino.visibility = View.GONE
            binding.cardorigen.visibility = View.GONE
            binding.menuflotante.visibility = View.VISIBLE
            // Great-circle metres from the fix to the stored destination; see calculateDistance.
            distanciaEnMetros  = calculateDistance(location.latitude,location.longitude,latdestino!!.toDouble(),lngdestino!!.toDouble())
        }

        // Adds the stored route polyline on each fix, which brings it back after the map has been
        // cleared.
        mPolylineOptions?.let {
            mMap?.addPolyline(it)
        }

        // Arrival branch. distanciaEnMetros is recomputed only in the haciadestino stage above, so
        // in any other stage this tests the last value kept, or Double.MAX_VALUE.
        if(distanciaEnMetros <= 12){
            // Pickup arrival: all timers stop, the accepted flag is cleared so a restart hides the
            // banner, and the sheet switches to the taxi-arrived panel.
            if (haciaorigen == 1) {
                if (!isDialogOpen) {
                    isDialogOpen = true
                    dialog.show()
                }
                timerllegotransporte?.cancel()
                timer?.cancel()
                timerllegofin?.cancel()
                var editor = sharedPreferences.edit()
                editor.putInt("clienteaceptataxi",0)
                editor.apply()
                linearaceptocliente.visibility = View.GONE
                binding.banner.visibility = View.GONE
                lineartaxiabordo.visibility = View.GONE
                lineartaxillego.visibility = View.VISIBLE
            }
            // setOnClickListener replaces the previous listener, so assigning it on each fix
            // leaves one listener holding that fix's stored ids.
            btncancelarconfirmarabordake.setOnClickListener{
                if (Connected.isConnected(this)) {
                    executeCancelarBusquedaTaxiS01(idsolicitud,iddiatrabajo,3)
                } else {
                    Toast.makeText(this, "Verifica tu conexión a internet", Toast.LENGTH_LONG).show()
                }
            }
            // Destination arrival: the timers stop, the floating menu hides and the sheet switches
            // to the rating panel.
            if (haciadestino == 1) {
                timer?.cancel()
                timerllegofin?.cancel()
                timerllegotransporte?.cancel()

                binding.menuflotante.visibility = View.GONE
                linearaceptocliente.visibility = View.GONE
                binding.banner.visibility = View.GONE
                lineartaxiabordo.visibility = View.GONE
                linearcalificar.visibility = View.VISIBLE
                if (!isDialogOpen) {
                    isDialogOpen = true
                    dialog.show()
                }
            }
            btnconfirmarabordar.setOnClickListener {
                if (Connected.isConnected(this)) {
                    // getString with a "" default never returns null here, so a missing id_imei
                    // key is sent as "".
                    executeclienteingreso(idsolicitud,iddiatrabajo,idVehiculo,id_conductor,idclienteuser,sharedPreferences.getString("id_imei", "")!!)
                } else {
                    Toast.makeText(this, "Verifica tu conexión a internet", Toast.LENGTH_LONG).show()
                }
            }
            btnfinalizar.setOnClickListener{
                if (ratingbarCalification != null) {
                    var motivos = motivo.text.toString()
                    // A zero rating gets a warning instead of a request.
                    if(ratingbarCalification.rating > 0.00){
                        if (Connected.isConnected(this)) {
                            executecalificarservicio(idsolicitud, iddiatrabajo, id_conductor, ratingbarCalification.rating, motivos)
                        } else {
                            Toast.makeText(this, "Verifica tu conexión a internet", Toast.LENGTH_LONG).show()
                        }
                    }
                    else{
                        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Es necsario calificar el servicio")
                                .setConfirmText("OK")
                                .show()
                    }
                }

            }
        }

        // Marker tracking runs only during a trip. With an existing marker, the camera turns to
        // the move's heading and the marker animates from the old point to the new; otherwise the
        // marker is created. markeru is the public top-level marker declared in
        // MapaviajeActivity.kt, and the route drawers null it after clearing the map so a new one
        // is made here.
        if (haciadestino == 1 || haciaorigen == 1) {
            if (markeru != null && markeru!!.position != null && mMap != null) {
                var oldPosition = markeru!!.position
                if (oldPosition != null) {
                    // Degrees clockwise from north in the range -180 to 180, e.g. a move due east
                    // gives 90; used as the camera bearing, not as the marker rotation.
                    var rotation = SphericalUtil.computeHeading(oldPosition, latLng).toFloat()

                    markeru?.position = latLng
                    markeru?.showInfoWindow()

                    val cameraPosition = CameraPosition.Builder()
                        .target(latLng)
                        .bearing(rotation)
                        .zoom(DEFAULT_ZOOM)
                        .build()
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                    val valueAnimator = AnimationUtils.carAnimator()
                    valueAnimator.addUpdateListener { va ->
                        val multiplier = va.animatedFraction
                        // animatedFraction runs from 0 to 1, so the marker slides from oldPosition
                        // to latLng over the animator's duration.
                        val nextLocation = SphericalUtil.interpolate(oldPosition, latLng, multiplier.toDouble())
                        markeru?.position = nextLocation
                    }
                    valueAnimator.start()

                }
            } else {
                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .title("Mi ubicación")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxiarriba))
                    .rotation(0.0f)

                markeru = mMap?.addMarker(markerOptions)
                markeru?.showInfoWindow()

                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
                )

            }
        }
    }
    /**
     * Posts an empty JSON object "{}" with a progress dialog to executeRemover.
     */
    private fun executeremover(){
        val json = JSONObject()

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento."
        mProgreso.setCancelable(false)
        mProgreso.show()

        CoroutineScope(Dispatchers.IO).launch {
            executeRemover(this@MapaDestinoActivity, requestBody, mProgreso)
        }
    }
    /**
     * Same empty body, handed to executeRemoverNotExist instead.
     */
    private fun executeremovernotexist(){
        val json = JSONObject()

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#A5DC86")
        mProgreso.titleText = "Espere un momento."
        mProgreso.setCancelable(false)
        mProgreso.show()

        CoroutineScope(Dispatchers.IO).launch {
            executeRemoverNotExist(this@MapaDestinoActivity, requestBody, mProgreso)
        }
    }
    /**
     * Only the LocationServices API is added; requestGPSSettings needs this client for the
     * settings check.
     */
    private fun getAPIClientInstance():GoogleApiClient{
        return GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .build()
    }
    /**
     * Places may be initialized once per process, so the check skips re-initialization when the
     * screen is recreated; the key comes from the google_maps_key string resource.
     */
    private fun startGooglePlaces() {
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, resources.getString(R.string.google_maps_key))
        }
        mPlaces = Places.createClient(this)
        instanceAutocompleteOrigin()
        instanceAutocompleteDestination()
    }
    /**
     * Suggestions are biased to a fixed rectangle, limited to Mexico and asked only for name and
     * coordinates; limitSearch narrows the bias after the first fix.
     */
    private fun instanceAutocompleteOrigin() {

        autocompleteOrigin = supportFragmentManager.findFragmentById(R.id.placesAutocompleteOrigin) as AutocompleteSupportFragment

        val southwest = LatLng(16.7382, -93.1731)
        val northeast = LatLng(16.8516, -93.0119)
        val bounds = RectangularBounds.newInstance(southwest,northeast)
        autocompleteOrigin.setLocationBias(bounds)

        autocompleteOrigin.setPlaceFields(listOf(Place.Field.NAME, Place.Field.LAT_LNG))
        autocompleteOrigin.setHint("Origen")
        autocompleteOrigin.setCountry("mx")
        autocompleteOrigin.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            // The place's coordinates are reverse-geocoded, and the first address's own
            // coordinates become the origin, which can differ slightly from the place's.
            // getFromLocation blocks the main thread until it answers.
            override fun onPlaceSelected(place: Place) {
                val name = place.name
                val latLng = place.latLng

                val geocoder = Geocoder(this@MapaDestinoActivity)
                try {
                    val addresses: List<Address>? = geocoder.getFromLocation(latLng.latitude,latLng.longitude,1)
                    if (addresses?.isNotEmpty() == true) {
                        val address: Address = addresses[0]
                        val latitude = address.latitude
                        val longitude = address.longitude
                        val coordinates = LatLng(latitude, longitude)
                        var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
                        var editor = sharedPreferences.edit()
                        // Emptying the stored origin stops drawRoute from replacing the new choice
                        // with an older calculated point.
                        editor.putString("latitudcalculorigen","")
                        editor.putString("longitudcalculoorigen","")
                        editor.apply()
                        originName = name.toString()
                        originLatLng = coordinates

                        // Back to origin mode, so the camera-idle and drag listeners apply to the
                        // origin again.
                        mOriginSelect = true
                        mMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                        mMap!!.getUiSettings().setZoomControlsEnabled(true)

                        // With both points a route is drawn; with only the origin, the map is
                        // cleared and centered on it at zoom 15.
                        if (originLatLng != null && destinationLatLng != null) {
                            drawRoute()
                        }
                        if (originLatLng != null && destinationLatLng == null) {
                            mMap!!.clear()
                            mMap!!.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.Builder()
                                        .target(LatLng(originLatLng!!.latitude, originLatLng!!.longitude))
                                        .zoom(15f)
                                        .build()
                                )
                            )
                        }
                    }
                    else {
                        // Manejar el caso en el que no se encontraron resultados
                        val root = findViewById<View>(android.R.id.content)
                        Snackbar.make(root,"No se encontraron resultados para la dirección proporcionada", Snackbar.LENGTH_LONG).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

            override fun onError(status: Status) {

            }
        })
    }
    /**
     * Same setup as the origin field. A selection snaps to the geocoder's point, empties the
     * stored destination and calls drawRoute, which needs an origin in memory or stored.
     */
    private fun instanceAutocompleteDestination() {

        autocompleteDestination = supportFragmentManager.findFragmentById(R.id.placesAutocompleteDestination) as AutocompleteSupportFragment


        val southwest = LatLng(16.7382, -93.1731)
        val northeast = LatLng(16.8516, -93.0119)
        val bounds = RectangularBounds.newInstance(southwest,northeast)
        autocompleteDestination.setLocationBias(bounds)

        autocompleteDestination.setPlaceFields(listOf(Place.Field.NAME, Place.Field.LAT_LNG))
        autocompleteDestination.setHint("Destino")
        autocompleteDestination.setCountry("mx")
        autocompleteDestination.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                val name = place.name
                val latLng = place.latLng

                val geocoder = Geocoder(this@MapaDestinoActivity)
                try {
                    val addresses: List<Address> = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!
                    if (addresses.isNotEmpty()) {
                        val address: Address = addresses[0]
                        val latitude = address.latitude
                        val longitude = address.longitude
                        val coordinates = LatLng(latitude, longitude)

                        var sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
                        var editor = sharedPreferences.edit()
                        // Emptied for the same reason as the origin: drawRoute prefers non-empty
                        // stored values.
                        editor.putString("latitudcalculodestino","")
                        editor.putString("longitudcalculodestino","")
                        editor.apply()

                        destinationName = name.toString()
                        destinationLatLng = coordinates

                        mMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                        mMap!!.getUiSettings().setZoomControlsEnabled(true)

                        mDestinationselect = true
                        drawRoute()

                    } else {
                        // Manejar el caso en el que no se encontraron resultados
                        println("No se encontraron resultados para la dirección proporcionada")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onError(status: Status) {

            }
        })
    }
    /**
     * Wires the map: the camera-idle listener, the wrapping location callback, a fast request
     * (every 1 s, only after 5 m of movement), then startLocation. If either location permission
     * is held, it also registers the slower locationRequest and centers on the last known position
     * at zoom 16.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        mMap!!.setOnCameraIdleListener(mCameraListener)
        // Every location request in startLocation, requestGPSSettings and below delivers to this
        // callback. It hands each fix to the first callback, then to updateMapWithLocation.
        mLocationCallback = CustomLocationCallback()

        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 1000
        mLocationRequest!!.fastestInterval = 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest!!.smallestDisplacement = 5f

        startLocation()

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Without permission nothing more is registered here. startLocation has already asked
            // for it, and onRequestPermissionsResult registers the updates on a grant.
            return
        }

        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null)
        // lastLocation can deliver null, for example when no fix is cached yet; the camera then
        // waits for the first update.
        mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                val currentLatLng = LatLng(location.latitude, location.longitude)
                latitudservice = location.latitude.toString()
                longitudservice = location.longitude.toString()

                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f))
            }
        }
    }

    inner class CustomLocationCallback : LocationCallback() {
        /**
         * Read once at construction, while mLocationCallback still holds the original anonymous
         * callback. onMapReady assigns this object only afterwards, so primera never points to
         * itself.
         */
        private val primera = mLocationCallback
        override fun onLocationResult(locationResult: LocationResult) {
            primera.onLocationResult(locationResult)
            for (location in locationResult.locations) {
                updateMapWithLocation(location)
            }
        }
    }
    /**
     * Before API 23 permissions are granted at install, so that path goes straight to the GPS
     * check. Updates are delivered on this thread's looper, so the caller must run on a looper
     * thread, as onMapReady does on the main thread.
     */
    private fun startLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (gpsActived()) {
                    mLocationRequest?.let {
                        mFusedLocation.requestLocationUpdates(
                            it,
                            mLocationCallback,
                            Looper.myLooper()!!
                        )
                    }
                    // Shows the device's location dot, which needs the permission checked above.
                    mMap!!.isMyLocationEnabled = true
                } else {
                    requestGPSSettings()
                }
            } else {
                checkLocationPermissions()
            }
        } else {
            if (gpsActived()) {
                mLocationRequest?.let {
                    mFusedLocation.requestLocationUpdates(
                        it,
                        mLocationCallback,
                        Looper.myLooper()!!
                    )
                }
                mMap!!.isMyLocationEnabled = true
            } else {
                requestGPSSettings()
            }
        }
    }
    /**
     * Checks the device settings against mLocationRequest through the connected GoogleApiClient;
     * nothing happens while mLocationRequest is null. setAlwaysShow(true) shows the system dialog
     * without a never option.
     */
    private fun requestGPSSettings() {
        var locationRequest: LocationSettingsRequest.Builder? = null
        var result: PendingResult<LocationSettingsResult>? = null

        if (mLocationRequest != null) {
            locationRequest = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        }
        locationRequest?.setAlwaysShow(true)

        if (locationRequest != null) {
            result = LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient!!,
                locationRequest.build()
            )
        }

        if (result != null) {
            result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                override fun onResult(locationSettingsResult: LocationSettingsResult) {
                    val status = locationSettingsResult.status
                    if (status.statusCode == LocationSettingsStatusCodes.SUCCESS) {
                        Toast.makeText(this@MapaDestinoActivity, "El GPS ya esta activado", Toast.LENGTH_SHORT).show()
                    } else if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            status.startResolutionForResult(this@MapaDestinoActivity, REQUEST_CHECK_SETTINGS)
                            if (ActivityCompat.checkSelfPermission(
                                    this@MapaDestinoActivity,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(
                                    this@MapaDestinoActivity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return
                            }
                            if (mLocationRequest != null) {
                                mFusedLocation.requestLocationUpdates(
                                    mLocationRequest!!,
                                    mLocationCallback,
                                    Looper.myLooper()!!
                                )
                            }

                            mMap!!.isMyLocationEnabled = false
                        } catch (e: IntentSender.SendIntentException) {
                            Toast.makeText(this@MapaDestinoActivity, "Error: " + e.message, Toast.LENGTH_SHORT).show()
                        }
                    } else if (status.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                        Toast.makeText(this@MapaDestinoActivity, "La configuracion del GPS tiene algun error o esta disponible", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }
    /**
     * A grant with GPS on registers mLocationCallback with both clients when mLocationRequest
     * exists; GPS off leads to requestGPSSettings. A refusal, or a grant without fine location,
     * asks again through checkLocationPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // LOCATION_REQUEST_CODE is the one used by checkLocationPermissions.
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (gpsActived()) {
                            if(mLocationRequest != null){
                                mFusedLocation.requestLocationUpdates(mLocationRequest!!, mLocationCallback, Looper.myLooper()!!)
                                mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null)
                            }
                            mMap!!.isMyLocationEnabled = true
                        } else {
                            requestGPSSettings()
                        }
                    } else {
                        checkLocationPermissions()
                    }
                } else {
                    checkLocationPermissions()
                }
            }
        }
    }
    /**
     * The rationale dialog appears only after an earlier denial. Both paths request fine location
     * with LOCATION_REQUEST_CODE.
     */
    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                AlertDialog.Builder(this)
                    .setTitle("Proporciona los permisos para continuar")
                    .setMessage("Esta aplicacion requiere de los permisos de ubicacion para poder utilizarse")
                    .setPositiveButton("OK") { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            LOCATION_REQUEST_CODE
                        )
                    }
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_REQUEST_CODE
                )
            }
        }
    }
    /**
     * Tests only the GPS provider; network-based location does not count as enabled.
     */
    private fun gpsActived(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /**
     * Shows the pickup point and the driver. The map is cleared, a label marker goes at
     * originLatLng, and a taxi marker goes at the driver's coordinates parsed from text. The
     * directions reply draws the route and rounds its duration up into tiempochofer (430 s gives
     * 7.1667, "7.17", then 8). It also updates the arrival text and fits both points with 150 px
     * padding.
     */
    @SuppressLint("SetTextI18n")
    internal   fun drawRoutechofer(latitudchofer : String, longitudchofer : String) {
        mMap?.clear()
        markeru = null
        var latchofer = latitudchofer.toDouble()
        var longchofer = longitudchofer.toDouble()

        var ubicacionchofer = LatLng(latchofer, longchofer)

        var icongenerator = IconGenerator(this)
        icongenerator.setColor(Color.DKGRAY)

        var view = LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
        var imginfo = view.findViewById<ImageView>(R.id.info_window_imagen)
        imginfo.setImageResource(R.drawable.icon_my_location)

        // substringBefore returns the whole string when there is no comma; text "a, b" becomes
        // "a".
        var direccionlimpia = originName.substringBefore(",")
        var direccion = view.findViewById<TextView>(R.id.info_window_direccion)
        direccion.text = direccionlimpia

        icongenerator.setContentView(view)

        var markerOptionsstart = MarkerOptions().position(originLatLng!!)
            .icon(BitmapDescriptorFactory.fromBitmap(icongenerator.makeIcon()))
        val markerstart: Marker? = mMap?.addMarker(markerOptionsstart)

        //marker final chofer
        var finaldireccion = "Taxi"
            var iconfinal = LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
            var imgfinal = iconfinal.findViewById<ImageView>(R.id.info_window_imagen)
            imgfinal.setImageResource(R.drawable.icon_car)

            var txtfinal = iconfinal.findViewById<TextView>(R.id.info_window_direccion)
            txtfinal.text = finaldireccion

            icongenerator.setContentView(iconfinal)

            var markerOptionsFinal = MarkerOptions().position(ubicacionchofer)
                .icon(BitmapDescriptorFactory.fromBitmap(icongenerator.makeIcon()))
            val markerFinal = mMap?.addMarker(markerOptionsFinal)

        markerstart?.showInfoWindow()
        markerFinal?.showInfoWindow()

        if (originLatLng != null) {
            // getDirections may return null, and then no request is made. The Retrofit callback
            // runs on the main thread; any parsing exception, such as a reply with no routes, is
            // swallowed, leaving just the two markers.
            mGoogleApiProvider.getDirections(originLatLng!!, ubicacionchofer)?.enqueue(object: Callback<String> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    try {

                        val jsonObject = JSONObject(response.body())
                        val routes = jsonObject.getJSONArray("routes")
                        val legs = routes.getJSONObject(0).getJSONArray("legs")
                        val distance = legs.getJSONObject(0).getJSONObject("distance").getInt("value").toFloat() / 1000
                        val formatter = String.format("%.2f", distance)

                        val duracion = legs.getJSONObject(0).getJSONObject("duration").getInt("value").toFloat() / 60
                        val formatterduracion = String.format(java.util.Locale.US, "%.2f", duracion).toDouble()
                        tiempochofer  = ceil(formatterduracion).toInt()

                        val points = routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points")
                        mPolylineList = DecodePoints.decodePoly(points)
                        mPolylineOptions = PolylineOptions()
                        mPolylineOptions!!.color(Color.DKGRAY)
                        mPolylineOptions!!.width(15f)
                        mPolylineOptions!!.startCap(SquareCap())
                        mPolylineOptions!!.jointType(JointType.ROUND)
                        mPolylineOptions!!.addAll(mPolylineList!!)
                        mMap!!.addPolyline(mPolylineOptions!!)

                        val builder = LatLngBounds.builder()
                        builder.include(originLatLng!!)
                        builder.include(ubicacionchofer)
                        val bounds = builder.build()

                        // Leaves origin mode, so camera idles no longer redraw the origin marker.
                        mOriginSelect = false
                        txttiempodellegadaorigen.text = "Tiempo de llegada al origen: " + tiempochofer + " Min"

                        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150))

                    } catch (e: Exception) {

                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {


                }
            })
        }
    }
    /**
     * Rebuilds the origin-to-destination view: it clears the map and marker state and prefers
     * stored calculated coordinates over the in-memory ones. It adds a label marker at the origin
     * and a draggable one at the destination, then requests directions. The reply sets distancia,
     * distanciasinredondear and tiempo, draws the polyline and fits the camera to every route
     * point with 100 px padding. originLatLng must be non-null after the preference step.
     */
    internal fun drawRoute() {
        mMap?.clear()
        markeru = null
        // Reset so updateMapWithLocation does not redraw the old route while the new one loads.
        mPolylineOptions = null

        var icongenerator = IconGenerator(this)
        icongenerator.setColor(Color.DKGRAY)

        var view = LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
        var imginfo = view.findViewById<ImageView>(R.id.info_window_imagen)
        imginfo.setImageResource(R.drawable.icon_my_location)

        var direccionlimpia = originName.substringBefore(",")
        var direccion = view.findViewById<TextView>(R.id.info_window_direccion)
        direccion.text = direccionlimpia

        icongenerator.setContentView(view)
        var sharedPreferences =
            getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var latdesstart = sharedPreferences.getString("latitudcalculorigen", "")
        var lngdesstart = sharedPreferences.getString("longitudcalculoorigen", "")

        // Non-empty stored coordinates win over the in-memory point; the autocomplete listeners
        // empty them so a fresh choice is used.
        if (latdesstart!!.length > 0) {
            if (lngdesstart!!.length > 0) {
                var latori = latdesstart!!.toDouble()
                var lngori = lngdesstart!!.toDouble()
                originLatLng = LatLng(latori, lngori)

            }
        }

        var markerOptionsstart = MarkerOptions().position(originLatLng!!)
            .icon(BitmapDescriptorFactory.fromBitmap(icongenerator.makeIcon()))
        val markerstart: Marker? = mMap?.addMarker(markerOptionsstart)

        //marker final destino

        var finaldireccion = destinationName.substringBefore(",")
        var iconfinal = LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
        var imgfinal = iconfinal.findViewById<ImageView>(R.id.info_window_imagen)
        imgfinal.setImageResource(R.drawable.icon_pin_blue)

        var txtfinal = iconfinal.findViewById<TextView>(R.id.info_window_direccion)
        txtfinal.text = finaldireccion

        icongenerator.setContentView(iconfinal)

        var latdesfin = sharedPreferences.getString("latitudcalculodestino", "")
        var lngdesfin = sharedPreferences.getString("longitudcalculodestino", "")

        if (latdesfin!!.length > 0) {
            if (lngdesfin!!.length > 0) {
                var latfin = latdesfin!!.toDouble()
                var lngfin = lngdesfin!!.toDouble()
                destinationLatLng = LatLng(latfin, lngfin)
            }
        }

        // Origin mode ends before the markers exist, so a drag of the draggable destination marker
        // is handled by CameraMoveMarkerDragListener as a destination change.
        mOriginSelect = false
        var markerOptionsFinal = MarkerOptions().position(destinationLatLng!!)
            .icon(BitmapDescriptorFactory.fromBitmap(icongenerator.makeIcon()))
            .draggable(true)
        val markerFinal = mMap?.addMarker(markerOptionsFinal)

        markerstart?.showInfoWindow()
        markerFinal?.showInfoWindow()

        if (originLatLng != null) {
            if (destinationLatLng != null) {
                mGoogleApiProvider.getDirections(originLatLng!!, destinationLatLng!!)?.enqueue(object: Callback<String> {
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        try {

                            val jsonObject = JSONObject(response.body())
                            val routes = jsonObject.getJSONArray("routes")
                            val legs = routes.getJSONObject(0).getJSONArray("legs")
                            val distance = legs.getJSONObject(0).getJSONObject("distance").getInt("value").toFloat() / 1000
                            val formatter = String.format(java.util.Locale.US, "%.2f", distance)

                            distancia = ceil(formatter.toDouble()).toInt()
                            distanciasinredondear = formatter.toFloat()

                            val duracion = legs.getJSONObject(0).getJSONObject("duration").getInt("value").toFloat() / 60
                            val formatterduracion = String.format(java.util.Locale.US, "%.2f", duracion).toDouble()
                            tiempo  = ceil(formatterduracion).toInt()

                            val points = routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points")
                            mPolylineList = DecodePoints.decodePoly(points)
                            mPolylineOptions = PolylineOptions()
                            mPolylineOptions!!.color(Color.DKGRAY)
                            mPolylineOptions!!.width(15f)
                            mPolylineOptions!!.startCap(SquareCap())
                            mPolylineOptions!!.jointType(JointType.ROUND)
                            mPolylineOptions!!.addAll(mPolylineList!!)
                            mMap!!.addPolyline(mPolylineOptions!!)
                            mDestinationselect = true

                            // Bounds cover every decoded point rather than just the endpoints, so
                            // a route that bends away from the straight line stays in view. build
                            // throws on an empty list, which the catch swallows.
                            val builder = LatLngBounds.Builder()
                            for (latLng in mPolylineList!!) {
                                if (latLng != null) {
                                    builder.include(latLng)
                                }
                            }
                            val bounds = builder.build()
                            val padding = 100
                            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))

                        } catch (e: Exception) {

                        }
                    }

                    override fun onFailure(call: Call<String?>, t: Throwable) {


                    }
                })
            }
        }
    }
    /**
     * Variant of drawRoute with a car icon at the origin. It uses only the in-memory points,
     * updates tiempo but not the distance values, keeps mPolylineOptions until the reply replaces
     * it, and fits the camera to the two endpoints with 150 px padding.
     */
    private fun drawRouterecorrido() {
        mMap?.clear()
        markeru = null

        var icongenerator = IconGenerator(this)
        icongenerator.setColor(Color.DKGRAY)

        var view = LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
        var imginfo = view.findViewById<ImageView>(R.id.info_window_imagen)
        imginfo.setImageResource(R.drawable.icon_car)

        var direccionlimpia = originName.substringBefore(",")
        var direccion = view.findViewById<TextView>(R.id.info_window_direccion)
        direccion.text = direccionlimpia

        icongenerator.setContentView(view)

        var markerOptionsstart = MarkerOptions().position(originLatLng!!)
            .icon(BitmapDescriptorFactory.fromBitmap(icongenerator.makeIcon()))
        val markerstart: Marker? = mMap?.addMarker(markerOptionsstart)

        //marker final destino

        var finaldireccion = destinationName.substringBefore(",")
        var iconfinal = LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
        var imgfinal = iconfinal.findViewById<ImageView>(R.id.info_window_imagen)
        imgfinal.setImageResource(R.drawable.icon_pin_blue)

        var txtfinal = iconfinal.findViewById<TextView>(R.id.info_window_direccion)
        txtfinal.text = finaldireccion

        icongenerator.setContentView(iconfinal)

        var markerOptionsFinal = MarkerOptions().position(destinationLatLng!!)
            .icon(BitmapDescriptorFactory.fromBitmap(icongenerator.makeIcon()))
        val markerFinal = mMap?.addMarker(markerOptionsFinal)

        markerstart?.showInfoWindow()
        markerFinal?.showInfoWindow()

        if (originLatLng != null) {
            if (destinationLatLng != null) {
                mGoogleApiProvider.getDirections(originLatLng!!, destinationLatLng!!)?.enqueue(object: Callback<String> {
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        try {

                            val jsonObject = JSONObject(response.body())
                            val routes = jsonObject.getJSONArray("routes")
                            val legs = routes.getJSONObject(0).getJSONArray("legs")
                            val distance = legs.getJSONObject(0).getJSONObject("distance").getInt("value").toFloat() / 1000
                            val formatter = String.format("%.2f", distance)

                            val duracion = legs.getJSONObject(0).getJSONObject("duration").getInt("value").toFloat() / 60
                            val formatterduracion = String.format(java.util.Locale.US, "%.2f", duracion).toDouble()
                            tiempo  = ceil(formatterduracion).toInt()

                            val points = routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points")
                            mPolylineList = DecodePoints.decodePoly(points)
                            mPolylineOptions = PolylineOptions()
                            mPolylineOptions!!.color(Color.DKGRAY)
                            mPolylineOptions!!.width(15f)
                            mPolylineOptions!!.startCap(SquareCap())
                            mPolylineOptions!!.jointType(JointType.ROUND)
                            mPolylineOptions!!.addAll(mPolylineList!!)
                            mMap!!.addPolyline(mPolylineOptions!!)

                            val builder = LatLngBounds.builder()
                            builder.include(originLatLng!!)
                            builder.include(destinationLatLng!!)
                            val bounds = builder.build()

                            mOriginSelect = false

                            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150))

                        } catch (e: Exception) {

                        }
                    }

                    override fun onFailure(call: Call<String?>, t: Throwable) {


                    }
                })
            }
        }
    }
    /**
     * Builds the camera-idle listener used while no trip is active. In origin mode, the first idle
     * turns the camera target into originName and the origin field by reverse geocoding. It then
     * forward-geocodes that address line to snap the origin onto the geocoder's point. Each idle
     * in origin mode redraws one draggable origin marker and attaches the drag listener. Any
     * exception, such as an empty result list, is only logged.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun onCameraMove() {
        var sharedPreferences =
            getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        var haciaorigen = sharedPreferences.getInt("haciaorigen", 0)
        var haciadestino = sharedPreferences.getInt("haciadestino", 0)

        mCameraListener = GoogleMap.OnCameraIdleListener {
            // haciaorigen and haciadestino were read when the listener was built, not at each
            // idle.
            if (haciaorigen == 0 && haciadestino == 0) {
                try {
                    val geocoder = Geocoder(this)
                    if (mOriginSelect == true) {
                        val cameraPosition = mMap!!.getCameraPosition()

                        // Only while Constant.primeravez is 0 does the camera target become the
                        // origin. After the first idle it is set to 1, so later idles redraw the
                        // marker at the existing originLatLng instead of following the camera.
                        if(Constant.primeravez == 0){
                            originLatLng = cameraPosition.target
                            val addressList = geocoder.getFromLocation(originLatLng!!.latitude, originLatLng!!.longitude,1)
                            val addressLine = addressList?.get(0)?.getAddressLine(0)
                            originName = addressLine.toString()
                            autocompleteOrigin.setText(addressLine.toString())

                            val addresses: List<Address> = geocoder.getFromLocationName(addressLine.toString(), 1)!!
                            if (addresses.isNotEmpty()) {
                                val address: Address = addresses[0]

                                val latitude = address.latitude
                                val longitude = address.longitude

                                // Crear objeto LatLng con las coordenadas obtenidas
                                val coordinates = LatLng(latitude, longitude)
                                originLatLng = coordinates
                            }


                        }
                        // Clearing first keeps exactly one origin marker on the map.
                        mMap?.clear()
                        val markerOptionsO =
                            MarkerOptions().position(originLatLng!!).title("Mi ubicación")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location))
                                .draggable(true)

                        val markerO = mMap?.addMarker(markerOptionsO)
                        Constant.primeravez = 1

                        if (markerO != null) {
                            markerO.showInfoWindow()
                            // A new drag listener is created on every idle, replacing the previous
                            // one, and shares this idle's Geocoder.
                            mMap?.setOnMarkerDragListener(CameraMoveMarkerDragListener(this, geocoder))
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Error: ", "Mensaje error: " + e.message)
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        timerllegotransporte?.cancel()
    }
    /**
     * Haversine distance in metres on a sphere of radius 6 371 000 m. Example: a move of 0.0001°
     * of latitude gives dLat ≈ 1.745e-6 rad, c ≈ 1.745e-6, about 11.1 m. The 12 m arrival test in
     * updateMapWithLocation is therefore roughly 0.000108° of latitude.
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371000 // Radio de la Tierra en metros
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }
    /**
     * Replaces the wider startup bias of both autocomplete fields with a smaller rectangle.
     * LatLngBounds needs the southwest corner first, and southSide has both the smaller latitude
     * and the smaller longitude, so the constructor accepts it.
     */
    private fun limitSearch() {
        var southSide = LatLng(16.7142, -93.1398)
        var northSide = LatLng(16.7571, -93.0701)

        val bounds = LatLngBounds(southSide, northSide)

        autocompleteOrigin.setLocationBias(RectangularBounds.newInstance(bounds))
        autocompleteDestination.setLocationBias(RectangularBounds.newInstance(bounds))
    }



    /**
     * Each checkbox handler stores its code while checked and "" when unchecked. The when ignores
     * views with other ids, and btncar reads the tags when the summary opens.
     */
    fun onCheckboxClima(view: View) {

        if (view is CheckBox) {
            val checked: Boolean = view.isChecked

            when (view.getId()) {
                R.id.checboxaire -> {
                    if (checked) {
                        // Nos guardamos en la variable etiqueta un AAC para luego concatenarla con las demas
                        tagclima = "AAC"
                    } else {

                        tagclima = ""
                        // En caso de que se haya desmarcado el texto pues se vacia un String
                    }
                }
            }
        }
    }
    fun onCheckboxmusic(view: View) {

        if (view is CheckBox) {
            val checked: Boolean = view.isChecked

            when (view.getId()) {
                R.id.checbokmusic -> {
                    if (checked) {
                        tagmusica = "MUS"
                    } else {

                        tagmusica = ""
                    }
                }
            }
        }
    }
    fun onCheckboxequipaje(view: View) {

        if (view is CheckBox) {
            val checked: Boolean = view.isChecked

            when (view.getId()) {
                R.id.checboxequipaje -> {
                    if (checked) {
                        tagequipaje = "PEQ"
                    } else {

                        tagequipaje = ""
                    }
                }
            }
        }
    }
    fun onCheckboxmascota(view: View) {

        if (view is CheckBox) {
            val checked: Boolean = view.isChecked

            when (view.getId()) {
                R.id.checboxmascota -> {
                    if (checked) {
                        tagmascota = "PMA"
                    } else {

                        tagmascota = ""
                    }
                }
            }
        }
    }

    /**
     * Shows a progress dialog and hands it, with the token, to listaFamiliares on the IO
     * dispatcher.
     */
    private fun lista(){
        var tokenContenido = "Bearer " + token

        val mProgreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        mProgreso.progressHelper.barColor = Color.parseColor("#5B2034")
        mProgreso.titleText = "Espere un momento."
        mProgreso.setCancelable(false)
        mProgreso.show()

        try{
            CoroutineScope(Dispatchers.IO).launch{
                listaFamiliares(tokenContenido,mProgreso, this@MapaDestinoActivity)
            }
        }
        catch(e: IOException){
            e.printStackTrace()
        }
    }

    fun onCheckboxespacio(view: View) {

        if (view is CheckBox) {
            val checked: Boolean = view.isChecked

            when (view.getId()) {
                R.id.checboxespacio -> {
                    if (checked) {
                        tagespacio = "ESP"
                    } else {
                        // En caso de que se haya desmarcado el texto pues se vacia un String
                        tagespacio = ""
                    }
                }
            }
        }
    }
    companion object {
        /**
         * The code passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        private const val LOCATION_REQUEST_CODE = 1
        private const val SETTINGS_REQUEST_CODE = 2

        /**
         * Shared with this screen's helper files, which import each name; in the companion, so
         * they do not clash with the same top-level names in other files of the package.
         */
        var lista = ArrayList<Clase_Familiares>()
        var datos: ArrayList<String>? = null
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException. Being in the companion, it holds the views of the
         * most recently created instance.
         */
        lateinit var binding: ActivityMapaDestinoBinding
        /**
         * Client id as received in the extras, kept as text; iduser holds the parsed number.
         */
        var idclienteuser = ""
        var nombrecompleto = ""
        //PARAMETROS DEL TOKEN
        var token = ""
        /**
         * Built in onCreate from RetrofitHelper.getInstance().
         */
        lateinit var service: ApiService
    }

    /**
     * Rotates fab 45° to mark the menu open; closeMenu turns it back and returns the option
     * buttons to a translation of 0.
     */
    private fun openMenu() {
        isMenuOpen = true
        fab.animate().rotation(45f)
    }

    private fun closeMenu() {
        isMenuOpen = false
        fab.animate().rotation(0f)
        fabOption1.animate().translationY(0f)
        btnconclusion.animate().translationY(0f)
        fabOption3.animate().translationY(0f)
    }

}
