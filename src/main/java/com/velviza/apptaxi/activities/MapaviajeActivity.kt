/*
 * Follows a trip in progress on a map. onMapReady centers on the origin and draws the
 * origin-to-destination route, while a Handler polls the server every 10 s for the taxi's
 * position. Each reply becomes a list of Clase_UbicacionFamiliar entries: a position moves or
 * creates the shared markeru with an animation, and a "CONCLUIDO" message stops polling and shows
 * a dialog. Trip ids, coordinates and token come from intent extras into file-level variables, and
 * the profile extras are copied into Constant. Polling also stops in onDestroy.
 */
package com.velviza.apptaxi.activities

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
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
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator
import com.velviza.apptaxi.R
import com.velviza.apptaxi.databinding.ActivityMapaviajeBinding
import com.velviza.apptaxi.model.Clase_UbicacionFamiliar
import com.velviza.apptaxi.providers.GoogleApiProvider
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.AnimationUtils
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.DecodePoints
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.appcompat.app.AppCompatActivity

/**
 * File-private, so it does not clash with the companion binding of MapaDestinoActivity, which has
 * another type.
 */
private lateinit var binding: ActivityMapaviajeBinding
private var mMap: GoogleMap? = null

private var mGoogleApiProvider: GoogleApiProvider? = null
private var mMapFragment: SupportMapFragment? = null

private var mPolylineList: List<LatLng>? = null
/**
 * Kept after the route reply so each poll can add the route to the map again.
 */
private var mPolylineOptions: PolylineOptions? = null

/**
 * Public top-level marker for the moving taxi, also used by MapaDestinoActivity's
 * updateMapWithLocation; null means the next position creates a new marker.
 */
var markeru: Marker? = null
/**
 * Zoom for following the taxi; file-private and separate from MapaDestinoActivity's 18.5.
 */
private val DEFAULT_ZOOM = 16f

//mis variables
private var usuario: String = ""
private var idclienteuser: String = ""
private var idgenero: String = ""
private var monedero: String = ""
private var imgavatar: String = ""
private var id_tipocredencial: String = ""
private var kilometrosAcumulados: String = ""
private var nombrecompleto: String = ""
private var celular: String = ""
private var claveMovilCliente: String = ""
private var appaterno = ""
private var apmaterno = ""
private var estrellas = ""

/**
 * Sent with every poll; getInt turns a missing extra into 0.
 */
private var id_servicioEnCurso: Int = 0
private var id_diaDeTrabajo: Int = 0

private var latitudDestino: String = ""
private var latitudOrigen: String = ""
private var longitudDestino: String = ""
private var longitudOrigen: String = ""

private lateinit var service: ApiService
/**
 * Assigned only when the intent has extras; the first poll reads it, so the screen must be started
 * with them.
 */
private lateinit var token: String
/**
 * The polling task, built in onCreate; detenerEjecucion removes it from the handler.
 */
private lateinit var  runnable: Runnable
private val handler = Handler()
/**
 * Top-level, so the values outlive one activity instance; onCreate resets both before the first
 * post.
 */
private var detenido: Boolean = false
private var opcion:Int = 0
private var encontrado : Boolean = false

/**
 * onCreate stores the extras and schedules the first poll; onMapReady draws the fixed route;
 * onDestroy stops polling. A poll that answers before the map is ready only hits the mMap?. calls,
 * which then do nothing.
 */
class MapaviajeActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Extras are read with getString(...).toString(), so absent ones become the text "null"; the
     * ids use getInt and default to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapaviajeBinding.inflate(layoutInflater)
        supportActionBar?.hide()

        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            usuario = extras.getString("nombre").toString()
            idclienteuser = extras.getString("idcliente").toString()
            idgenero = extras.getString("idgenero").toString()
            apmaterno = extras.getString("apmaterno").toString()
            appaterno = extras.getString("appaterno").toString()
            nombrecompleto = extras.getString("nombrecompleto").toString()
            celular = extras.getString("celular").toString()
            claveMovilCliente = extras.getString("claveMovilCliente").toString()
            id_tipocredencial = extras.getString("id_tipocredencial").toString()
            kilometrosAcumulados = extras.getString("kilometrosAcumulados").toString()
            monedero = extras.getString("monedero").toString()
            imgavatar = extras.getString("imgavatar").toString()
            estrellas = extras.getString("estrellas").toString()
            opcion = extras.getInt("opcion")
            id_servicioEnCurso = extras.getInt("id_servicioEnCurso")
            id_diaDeTrabajo = extras.getInt("id_diaDeTrabajo")
            latitudDestino =extras.getString("latitudDestino").toString()
            latitudOrigen =extras.getString("latitudOrigen").toString()
            longitudDestino =extras.getString("longitudDestino").toString()
            longitudOrigen =extras.getString("longitudOrigen").toString()
            token = extras.getString("token").toString()

            Constant.token = token
            Constant.idgenero = idgenero
            Constant.idclienteuser = idclienteuser
            Constant.usuario = usuario
            Constant.nombrecompleto = nombrecompleto
            Constant.celular = celular
            Constant.claveMovilCliente = claveMovilCliente
            Constant.id_tipocredencial = id_tipocredencial
            Constant.kilometrosAcumulados = kilometrosAcumulados
            Constant.monedero = monedero
            Constant.imgavatar = imgavatar
            Constant.estrellas = estrellas
            Constant.appaterno= appaterno
            Constant.apmaterno= apmaterno
        }

        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }

        service = RetrofitHelper.getInstance().create(ApiService::class.java)

        mMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mMapFragment!!.getMapAsync(this)

        mGoogleApiProvider = GoogleApiProvider(this)


        // Consulta la ubicación cada 10 segundos hasta encontrar el servicio concluido o detenerse
        runnable = object :Runnable{
            // Each run launches one poll and reschedules itself 10 s later. The poll answers
            // asynchronously, so the flags tested here still hold the previous poll's outcome. A
            // CONCLUIDO answer calls detenerEjecucion, which removes the run already posted.
            override fun run() {
                executeverificarsiexisteservicio()
                if (encontrado== false && detenido== false){
                    handler.postDelayed(this,10000)
                }
            }
        }
        detenido = false
        encontrado = false
        // The first poll runs 10 s after creation, not immediately.
        handler.postDelayed(runnable,10000)
    }

    /**
     * Stops the handler from posting further polls after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        detenerEjecucion()
    }

    /**
     * One poll: the request runs on the IO dispatcher and the reply is handled on Main, where map
     * and dialog calls must run. An entry whose msg is exactly "CONCLUIDO" stops polling, and any
     * other entry moves the taxi. An empty list or an unsuccessful reply leaves polling on.
     */
    private fun executeverificarsiexisteservicio() {

        CoroutineScope(Dispatchers.IO).launch {
            try{
                val token = "Bearer ${token}"
                val response = service.ChoferConsultarUbicacionTaxiFamiliar(token,id_diaDeTrabajo,id_servicioEnCurso)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val json =
                            JsonParser.parseString(response.body()?.string())
                        // The pretty-printed text is the same JSON serialized again, so the list
                        // read from it matches the body.
                        val prettyJson: String = gson.toJson(json)
                        val listType = object : TypeToken<ArrayList<Clase_UbicacionFamiliar>>() {}.type
                        val ubicaciones = gson.fromJson<ArrayList<Clase_UbicacionFamiliar>>(prettyJson, listType)
                        if(ubicaciones.size>0){
                            for(ubicacion in ubicaciones){
                                // Exact, case-sensitive match; the dialog's title is the message
                                // itself, and it cannot be cancelled by back or an outside tap.
                                if (ubicacion.msg == "CONCLUIDO"){
                                    encontrado = true
                                    detenerEjecucion()
                                    var msgconcluido = SweetAlertDialog(this@MapaviajeActivity, SweetAlertDialog.WARNING_TYPE)
                                    msgconcluido.getProgressHelper().barColor = Color.parseColor("#5B2034")
                                    msgconcluido.setTitleText(ubicacion.msg)
                                    msgconcluido.setCancelable(false)
                                    msgconcluido.show()
                                }else{
                                    encontrado = false
                                    reactivarEjecucion()
                                    // latitudActual and longitudActual must be numeric text; a
                                    // NumberFormatException is not among the exceptions caught
                                    // below.
                                    val nuevoPunto = LatLng(ubicacion.latitudActual.toDouble(),ubicacion.longitudActual.toDouble())
                                    // Adds the stored route again on every position, so it
                                    // reappears if the map was cleared.
                                    if (mPolylineOptions != null) {
                                        mMap?.addPolyline(mPolylineOptions!!)
                                    }
                                    if (markeru != null && markeru?.position != null) {
                                        //obtenemos posicion inicial
                                        val posicioninicial = markeru?.position
                                        //obtenemos posicion nueva
                                        val posicionfinal = nuevoPunto
                                        // Heading in degrees clockwise from north, e.g. a move due
                                        // east gives 90. It rotates the marker, while the camera
                                        // keeps bearing 0, north up.
                                        val bearing = SphericalUtil.computeHeading(posicioninicial, posicionfinal).toFloat()
                                        markeru?.position = nuevoPunto
                                        markeru?.rotation = bearing
                                        markeru?.showInfoWindow()
                                        val cameraPosition = CameraPosition.Builder()
                                            .target(nuevoPunto)
                                            .bearing(0f)
                                            .zoom(DEFAULT_ZOOM)
                                            .build()

                                        mMap?.animateCamera(
                                            CameraUpdateFactory.newCameraPosition(
                                                cameraPosition
                                            )
                                        )
                                        val vanAnimator: ValueAnimator = AnimationUtils.carAnimator()

                                        // The marker is first set to the new point, then the
                                        // animator slides it from the old point to the new one as
                                        // animatedFraction goes from 0 to 1.
                                        vanAnimator.addUpdateListener { valueAnimator ->
                                            val newPosition = SphericalUtil.interpolate(
                                                posicioninicial,
                                                posicionfinal,
                                                valueAnimator.animatedFraction.toDouble()
                                            )
                                            markeru?.position = newPosition
                                        }

                                        vanAnimator.start()
                                    }else{
                                        // First position, or after the marker was cleared: a new
                                        // taxi marker is added with no rotation, and the camera
                                        // zooms to it.
                                        val ptomarker = MarkerOptions()
                                            .position(nuevoPunto)
                                            .title("Mi ubicación")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxiarriba))
                                            .rotation(0.0f)
                                        markeru = mMap?.addMarker(ptomarker)

                                        markeru?.showInfoWindow()
                                        mMap?.animateCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                nuevoPunto,
                                                DEFAULT_ZOOM
                                            )
                                        )
                                    }
                                }
                            }
                        }else{
                            encontrado = false
                        }
                    }else{
                        encontrado = false
                    }
                }
            }catch (ex: SSLHandshakeException) {
                runOnUiThread {
                    var msgconcluido = SweetAlertDialog(
                        this@MapaviajeActivity,
                        SweetAlertDialog.WARNING_TYPE
                    )
                    msgconcluido.getProgressHelper().barColor = Color.parseColor("#5B2034")
                    msgconcluido.setTitleText("Verifica tu conexión a internet")
                    msgconcluido.setCancelable(false)
                    msgconcluido.show()
                }
            }catch (ex: IOException){
                runOnUiThread {
                    var msgconcluido = SweetAlertDialog(
                        this@MapaviajeActivity,
                        SweetAlertDialog.WARNING_TYPE
                    )
                    msgconcluido.getProgressHelper().barColor = Color.parseColor("#5B2034")
                    msgconcluido.setTitleText("Verifica tu conexión a internet")
                    msgconcluido.setCancelable(false)
                    msgconcluido.show()
                }
            }
        }
    }
    fun reactivarEjecucion() {

    }

    /**
     * A poll already launched still completes; only runs not yet started are removed.
     */
    fun detenerEjecucion() {
        detenido = true
        handler.removeCallbacks(runnable)
    }

    /**
     * The origin extras must be numeric. The camera centers on the origin at zoom 16 before the
     * route reply arrives, and the compass and map toolbar are turned off.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val cameraUpdate = CameraUpdateFactory
            .newLatLngZoom(LatLng(latitudOrigen.toDouble(), longitudOrigen.toDouble()), 16f)
        mMap!!.moveCamera(cameraUpdate)
        val uiSettings = mMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isCompassEnabled = false
        uiSettings.isMapToolbarEnabled = false

        drawRoutechofer()


    }

    /**
     * Clears the map, places an "Origen" label with a car icon and a "Destino" label, then
     * requests directions. The reply decodes the overview polyline into mPolylineOptions, draws it
     * and fits both endpoints with 150 px padding. Parse errors are only logged.
     */
    private fun drawRoutechofer() {
        // Limpiar el mapa antes de agregar nuevos puntos
        mMap?.clear()
        val original = LatLng(latitudOrigen.toDouble(), longitudOrigen.toDouble())
        val destination = LatLng(latitudDestino.toDouble(), longitudDestino.toDouble())
        Log.e("chofer", original.toString() + destination)
        var destinationMarker: Marker? = null
        val mIconGenerator: IconGenerator
        mIconGenerator = IconGenerator(this)
        mIconGenerator.setColor(Color.DKGRAY)
        val inflater = LayoutInflater.from(this)
        // Crear un marcador para el origen
        var markerOriginView = inflater.inflate(R.layout.infowindow_layout, null)
        val imagenori = markerOriginView.findViewById<ImageView>(R.id.info_window_imagen)
        imagenori.setImageResource(R.drawable.icon_car)
        val nomori = markerOriginView.findViewById<TextView>(R.id.info_window_direccion)
        nomori.text = "Origen"

        // makeIcon renders the view last given to setContentView, so each marker's view is set
        // right before its icon is made.
        mIconGenerator.setContentView(markerOriginView)
        val originMarkerOptions = MarkerOptions()
            .position(original)
            .icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()))
        val originMarker = mMap?.addMarker(originMarkerOptions)

        // Crear un marcador para el destino
        markerOriginView =
            LayoutInflater.from(this).inflate(R.layout.infowindow_layout, null)
        val imagend = markerOriginView.findViewById<ImageView>(R.id.info_window_imagen)
        imagend.setImageResource(R.drawable.icon_my_location)
        val nomdes = markerOriginView.findViewById<TextView>(R.id.info_window_direccion)
        nomdes.text = "Destino"
        mIconGenerator.setContentView(markerOriginView)
        val destinationMarkerOptions = MarkerOptions()
            .position(destination)
            .icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()))
        destinationMarker = mMap?.addMarker(destinationMarkerOptions)

        // Mostrar automáticamente los marcadores
        originMarker?.showInfoWindow()
        destinationMarker?.showInfoWindow()

        // Obtener la ruta y dibujarla en el mapa
        mGoogleApiProvider!!.getDirections(original, destination)?.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                try {
                    val jsonObject = JSONObject(response.body())
                    val jsonArray = jsonObject.getJSONArray("routes")
                    val route = jsonArray.getJSONObject(0)
                    val legs = route.getJSONArray("legs")
                    val leg = legs.getJSONObject(0)
                    val distance = leg.getJSONObject("distance")
                    val duration = leg.getJSONObject("duration")
                    val kilometros: Float = (distance.getInt("value").toFloat()) / 1000 // distancia en kilómetros
                    val kilometrosTexto = String.format("%.2f", kilometros)
                    val segundos = duration.getInt("value")
                    val minutos = segundos.toFloat() / 60 // tiempo en minutos
                    val minutosTexto = String.format("%.2f", minutos)
                    val points = route.getJSONObject("overview_polyline").getString("points")
                    mPolylineList = DecodePoints.decodePoly(points)
                    mPolylineOptions = PolylineOptions()
                    mPolylineOptions!!.color(Color.DKGRAY)
                    mPolylineOptions!!.width(15f)
                    mPolylineOptions!!.startCap(SquareCap())
                    mPolylineOptions!!.jointType(JointType.ROUND)
                    mPolylineOptions!!.addAll(mPolylineList!!)
                    mMap!!.addPolyline(mPolylineOptions!!)
                    val boundsBuilder = LatLngBounds.builder()
                    boundsBuilder.include(destination)
                    boundsBuilder.include(original)
                    val bounds = boundsBuilder.build()
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            150
                        )
                    )
                } catch (e: Exception) {
                    Log.e("ss", e.toString())
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {}
        })
    }


}
