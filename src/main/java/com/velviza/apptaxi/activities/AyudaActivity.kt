/*
 * Lets a user send a help request tied to the stored request id idsolicitud: it downloads a
 * catalogue of help types, fills a dropdown with them, tracks the device location and posts the
 * chosen type with the coordinates to the server. onCreate reads the user data from the intent,
 * then starts location updates and the catalogue download. The location callback keeps
 * mCurrentLatLng current, and the dropdown listener sets idtipoayuda. The send button needs both a
 * selected type and a network connection before executeiniciar builds the request. All of this
 * state lives in file-level variables shared by the callbacks, the listeners and the coroutines.
 */
package com.velviza.apptaxi.activities

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.databinding.ActivityAyudaBinding
import com.velviza.apptaxi.model.Clase_Check
import com.velviza.apptaxi.model.Clase_Confirmaciones
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * These properties are top-level, so they live for the whole process rather than for one activity;
 * a new AyudaActivity starts with whatever the previous one left, for example idtipoayuda keeps
 * the last chosen id until the user picks again.
 */
private lateinit var binding: ActivityAyudaBinding
private lateinit var service: ApiService
private var mFusedLocation: FusedLocationProviderClient? = null
private var mLocationRequest: LocationRequest? = null
private var mGoogleApiClient: GoogleApiClient? = null
private var mCurrentLatLng: LatLng? = null
private var token: String? = null
private var usuario: String? = null
private var idgenero: String? = ""
private var idclienteuser: String? = ""
private var estrellas: String? = ""
private  var apmaterno:String?=""
private  var appaterno:String?=""
private  var nombrecompleto:String?=""
private var imgavatar: String? = ""
private var celular: String? = ""
private var nombre: String? = ""
private var claveMovilCliente: String? = ""
private var id_tipocredencial: String? = ""
private var kilometrosAcumulados: String? = ""
private var monedero: String? = ""
private var iduser: Int = 0
private var idtipoayuda: Int = 0
private val REQUEST_CHECK_SETTINGS = 1
/**
 * listaayuda holds the filtered catalogue entries and datosayuda their descriptions in the same
 * order, so index i in one matches index i in the other.
 */
private var listaayuda= mutableListOf<Clase_Check>()
private var ayuda: String? = ""
private var datosayuda: ArrayList<String>? = null

class AyudaActivity : AppCompatActivity() {
    companion object {
        /**
         * LOCATION_REQUEST_CODE tags the permission request so onRequestPermissionsResult can
         * recognise its answer.
         */
        private const val LOCATION_REQUEST_CODE = 1
        private const val SETTINGS_REQUEST_CODE = 2
    }
    /**
     * One batch may carry several fixes; the loop overwrites mCurrentLatLng each time, so the last
     * location in the batch wins.
     */
    var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                if (applicationContext != null) {
                    mCurrentLatLng = LatLng(location.latitude, location.longitude)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAyudaBinding.inflate(layoutInflater)
        supportActionBar?.hide()  ///quita el nombre de app que se muestra en la parte superior página.
        setContentView(binding.root)
        mFusedLocation = LocationServices.getFusedLocationProviderClient(this)
        mGoogleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API).build()
        mGoogleApiClient!!.connect()
        val bundle = intent.extras
        // getString gives null for a missing key and toString turns that into the text "null", so
        // none of these fields ends up null and the null checks below always pass; idcliente must
        // hold digits or toInt throws NumberFormatException. getInt gives 0 for a missing key, so
        // id_tipocredencial and estrellas then become "0".
        if(bundle != null) {
            usuario = bundle.getString("nombre").toString()
            idclienteuser = bundle.getString("idcliente").toString()
            idgenero = bundle.getString("idgenero").toString()
            apmaterno=bundle.getString("apmaterno").toString()
            appaterno=bundle.getString("appaterno").toString()
            nombrecompleto=bundle.getString("nombrecompleto").toString()
            celular = "${bundle.getString("celular")}"
            claveMovilCliente=bundle.getString("claveMovilCliente").toString()
            id_tipocredencial=bundle.getInt("id_tipocredencial").toString()
            kilometrosAcumulados = bundle.getString("kilometrosAcumulados").toString()
            monedero = bundle.getString("monedero").toString()
            imgavatar = bundle.getString("imgavatar").toString()
            token = bundle.getString("token").toString()
            estrellas = bundle.getInt("estrellas").toString()
            if (idclienteuser != null) {
                iduser = idclienteuser!!.toInt()
            }
            if (usuario != null) {
                nombre = usuario!!
            }
            if (idgenero != null) {
                idgenero = idgenero!!
            }
        }
        binding.txtback.setOnClickListener(View.OnClickListener {
            onBackPressed()
            finish()
        })
        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        // Asks for a fix every second, with high accuracy, and only reports a new fix once the
        // device has moved 5 metres or more.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 1000
        mLocationRequest!!.fastestInterval = 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest!!.smallestDisplacement = 5F
        // startLocation may end in a permission prompt or a GPS settings dialog; in those cases
        // updates start later from onRequestPermissionsResult or from requestGPSSettings.
        startLocation() //para pedir la localizacion inmediatamente
        catalogos()
        binding.cmbayuda.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>,
                                              view: View, position: Int, id: Long ->
                binding.lblerrormessageayuda.text = ""
                // The selected text is matched back to its catalogue entry by description; with
                // duplicate descriptions the first entry wins, and a text with no match leaves the
                // previous idtipoayuda.
                val itemSelected = parent.getItemAtPosition(position) as String
                for (i in listaayuda.indices) {
                    if (listaayuda[i].descripcion == itemSelected) {
                        idtipoayuda = listaayuda[i].id
                        ayuda = listaayuda[i].descripcion
                        break
                    }
                }
                // Hides the soft keyboard once a choice is made.
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            }
        //*******************get idsolicitud************************************************
        val prefs = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        // Read once when the screen opens, with 0 when no id was stored; the click listener below
        // keeps this value, so later changes to the preference are not seen.
        val idsolicitud = prefs.getInt("idsolicitud", 0)
        binding.btnenviarayuda.setOnClickListener{
            val isConnected = Connected.isConnected(this)
            if (isConnected) {
                // Before the first fix arrives mCurrentLatLng is null, so both values are null and
                // reach the request as the text "null".
                val latitud = mCurrentLatLng?.latitude
                val longitud = mCurrentLatLng?.longitude
                // idtipoayuda stays 0 until the dropdown listener matches a selection, so this
                // check is what stops a send without a type.
                if (idtipoayuda > 0) {
                    executeiniciar(latitud.toString(),longitud.toString(),idsolicitud)
                }
                else{
                    binding.lblerrormessageayuda.visibility = View.VISIBLE
                    binding.lblerrormessageayuda.text = "***Es necesario seleccionar tipo ayuda"
                }
            } else {
                binding.lblerrormessageayuda.visibility = View.VISIBLE
                binding.lblerrormessageayuda.text = "**Verifica tu conexión a internet e intenta nuevamente.\""
            }
        }
        datosayuda = ArrayList()
        val adapter  = ArrayAdapter(this,
            android.R.layout.simple_spinner_item, datosayuda!!)
        // catalogos() posts its result to the main thread while onCreate is still running on it.
        // That result can only be applied after onCreate returns, so this empty adapter is set
        // first and the one built in catalogos() replaces it.
        binding.cmbayuda.setAdapter(adapter)
    }
    /**
     * Starts updates only when fine location is granted and the GPS provider is on; otherwise it
     * asks for the permission or for the GPS settings. Below Android 6 permissions are granted at
     * install, so only the GPS check applies.
     */
    private fun startLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (gpsActived()) {
                    if (mLocationRequest != null) {
                        mFusedLocation!!.requestLocationUpdates(mLocationRequest!!,
                            mLocationCallback, Looper.myLooper())
                    }
                } else {
                    requestGPSSettings()
                }
            } else {
                checkLocationPermissions()
            }
        } else {
            if (gpsActived()) {
                if (mLocationRequest != null) {
                    mFusedLocation!!.requestLocationUpdates(mLocationRequest!!, mLocationCallback,
                        Looper.myLooper())
                }
            } else {
                requestGPSSettings()
            }
        }
    }
    private fun requestGPSSettings() {
        // builder is null only when mLocationRequest is null, and then no settings check runs.
        val builder = mLocationRequest?.let {
            LocationSettingsRequest.Builder()
                .addLocationRequest(it)
        }
        builder?.setAlwaysShow(true)
        if (builder != null) {
            val result: PendingResult<LocationSettingsResult> =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!,
                    builder.build())
            // SUCCESS only shows a toast and starts no updates. RESOLUTION_REQUIRED opens the
            // system dialog and then requests updates right away, without waiting for the user's
            // answer, as long as a location permission is held.
            result.setResultCallback { result ->
                val status: Status = result.status
                if (status.statusCode == LocationSettingsStatusCodes.SUCCESS) {
                    Toast.makeText(this@AyudaActivity, "El GPS ya esta activado",
                        Toast.LENGTH_SHORT).show()
                } else if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(this@AyudaActivity,
                            REQUEST_CHECK_SETTINGS)
                        // Fine or coarse location is enough here: the early return only happens
                        // when neither is granted.
                        if (ActivityCompat.checkSelfPermission(this@AyudaActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this@AyudaActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            return@setResultCallback
                        }
                        if (mLocationRequest != null) {
                            mFusedLocation!!.requestLocationUpdates(mLocationRequest!!,
                                mLocationCallback, Looper.myLooper())
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(this@AyudaActivity, "Error: " + e.message,
                            Toast.LENGTH_SHORT).show()
                    }
                } else if (status.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    Toast.makeText(this@AyudaActivity,
                        "La configuracion del GPS tiene algun error o esta disponible",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Downloads the full catalogue with the bearer token, keeps the entries whose tipo is 4 and
     * shows their descriptions in the dropdown. A non-cancelable progress dialog covers the screen
     * until the response is handled. Without a connection nothing is requested and the dropdown
     * stays empty.
     */
    private fun catalogos() {
        val isConnected = Connected.isConnected(this)
        if (isConnected) {
            val Token = "Bearer $token"
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            pDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            pDialog.titleText = "Descargando catálogos."
            pDialog.setCancelable(false)
            pDialog.show()
            val jsonObject = JSONObject()
            val jsonObjectString = jsonObject.toString()
            val requestBody = jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())
            CoroutineScope(Dispatchers.IO).launch {
                val response = service.GetCatalogo(Token)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful){
                        val gson:Gson = GsonBuilder().setPrettyPrinting().create()
                        val content:ResponseBody? = response.body()
                        // The body is parsed to a JSON tree, printed again and then read into a
                        // list of Clase_Check; the round trip leaves the data unchanged.
                        val jsonformat = JsonParser.parseString(content?.string())
                        val prettyJson = gson.toJson(jsonformat)
                        val type: Type = object : TypeToken<ArrayList<Clase_Check>>() {}.type
                        val resultcatalogos:ArrayList<Clase_Check> =
                            gson.fromJson(prettyJson,type)
                        // For example, a catalogue whose entries have tipo 1, 4 and 4 gives two
                        // dropdown items.
                        val  resultado=resultcatalogos.filter { it.tipo== 4 }
                        if(resultado.size > 0){
                            pDialog.dismiss()
                            // Both lists are replaced rather than appended to, so a second
                            // download does not duplicate items.
                            listaayuda = ArrayList()
                            datosayuda= ArrayList()
                            listaayuda.addAll(resultado)
                            for (i in listaayuda.indices) {
                                datosayuda!!.add(listaayuda[i].descripcion)
                            }
                            // The adapter gets its own copy of the descriptions, so later changes
                            // to datosayuda do not reach the dropdown.
                            val adapter  = if(datosayuda!=null) {
                                ArrayAdapter(
                                    this@AyudaActivity,
                                    android.R.layout.simple_spinner_item, datosayuda!!.toMutableList()
                                )
                            } else {
                                null
                            }
                            binding.cmbayuda.setAdapter(adapter)
                        }
                        else{
                            // An empty filtered list or a failed response only closes the progress
                            // dialog; the dropdown keeps the empty adapter set in onCreate.
                            pDialog.dismiss()
                        }
                    }
                    else{
                        pDialog.dismiss()
                    }
                }
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // checkLocationPermissions asks with LOCATION_REQUEST_CODE; any other code falls through
        // this when and is ignored.
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                // An empty grantResults means the request was interrupted, and it is handled like
                // a denial.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (gpsActived()) {
                            if (mLocationRequest != null) {
                                mFusedLocation!!.requestLocationUpdates(mLocationRequest!!,
                                    mLocationCallback, Looper.myLooper())
                            }
                        } else {
                            requestGPSSettings()
                        }
                    } else {
                        checkLocationPermissions()
                    }
                } else {
                    // A denial leads straight back to checkLocationPermissions, which asks again.
                    checkLocationPermissions()
                }
            }
        }
    }

    /**
     * Does nothing when fine location is already granted. Otherwise, if the system says a
     * rationale should be shown, a dialog explains the need first and its OK button sends the
     * request; if not, it requests at once. The answer arrives in onRequestPermissionsResult under
     * LOCATION_REQUEST_CODE.
     */
    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                AlertDialog.Builder(this)
                    .setTitle("Proporciona los permisos para continuar")
                    .setMessage("Esta aplicacion requiere de los permisos de ubicacion para poder utilizarse")
                    .setPositiveButton("OK") { dialogInterface, i ->
                        ActivityCompat.requestPermissions(
                            this@AyudaActivity, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ), LOCATION_REQUEST_CODE
                        )
                    }
                    .create()
                    .show()
            } else {
                ActivityCompat.
                requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_REQUEST_CODE)
            }
        }
    }
    /**
     * Checks only the GPS provider, so a device with network location on but GPS off counts as off
     * and leads to requestGPSSettings.
     */
    private fun gpsActived(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /**
     * Posts a help request for idsolicitud with the chosen type, the coordinates as text and
     * nombrecompleto as the requester. opcion, id_ayuda and id_StatusAyuda go out as the fixed
     * values 1, 0 and 1.
     */
    private fun executeiniciar(latitud:String,longitud:String,idsolicitud:Int) {
        val Token = "Bearer $token"
        val jsonObject = JSONObject()
        jsonObject.put("opcion", 1)
        jsonObject.put("id_ayuda", 0)
        jsonObject.put("id_servicioEnCurso", idsolicitud)
        jsonObject.put("id_tipoayuda", idtipoayuda)
        jsonObject.put("latitudActual", latitud)
        jsonObject.put("longitudActual", longitud)
        jsonObject.put("id_StatusAyuda", 1)
        jsonObject.put("conclusion", "")
        jsonObject.put("nombrePersonaSolicita", nombrecompleto)
        val jsonObjectString = jsonObject.toString()
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#5B2034")
        pDialog.titleText = "Espere un momento,enviando ayuda."
        pDialog.setCancelable(false)
        pDialog.show()
        val requestBody = jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())
        // The call runs on the IO dispatcher and the reply is handled on the main thread, because
        // the dialogs touch views.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = service.ClienteABCAyudaVehiculo(Token, requestBody)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                        val content: ResponseBody? = response.body()
                        val jsonformat = JsonParser.parseString(content?.string())
                        val prettyJson = gson.toJson(jsonformat)
                        val type: Type = object : TypeToken<ArrayList<Clase_Confirmaciones>>() {}.type
                        val resultadoconfirma: ArrayList<Clase_Confirmaciones> =
                            gson.fromJson(prettyJson, type)
                        // Every item of the reply is shown: an id of 200 gives a success dialog
                        // whose confirm button closes this screen, and any other id gives a
                        // warning with the server's message. An empty list only closes the
                        // progress dialog.
                        if (resultadoconfirma.size > 0) {
                            for (item in resultadoconfirma) {
                                var id = item.getId()  //codigo de validacion
                                if (id == 200) {
                                    try {
                                        pDialog.dismiss()
                                        val pcDialog = SweetAlertDialog(this@AyudaActivity,
                                            SweetAlertDialog.SUCCESS_TYPE)
                                        pcDialog.contentText = item.getMensaje()
                                        pcDialog.setConfirmClickListener(
                                            SweetAlertDialog.OnSweetClickListener { _: SweetAlertDialog? ->
                                                finish()
                                                pcDialog.dismiss()
                                            })
                                        pcDialog.show()
                                    } catch (e1: IOException) {
                                        e1.printStackTrace()
                                    }
                                } else {
                                    pDialog.dismiss()
                                    SweetAlertDialog(this@AyudaActivity,
                                        SweetAlertDialog.WARNING_TYPE)
                                        .setContentText(item.getMensaje())
                                        .setConfirmText("OK")
                                        .show()
                                }
                            }
                        } else {
                            pDialog.dismiss()
                        }
                    } else {
                        pDialog.dismiss()
                    }
                }
            } catch (ste: SocketTimeoutException) {
                // These exceptions are caught on the IO thread, so the dialog work is posted to
                // the UI thread.
                runOnUiThread(Runnable {
                    pDialog.dismiss()
                    val pcDialog = SweetAlertDialog(this@AyudaActivity,
                        SweetAlertDialog.WARNING_TYPE)
                    pcDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    pcDialog.titleText = "Verifica tu conexión a internet"
                    pcDialog.setCancelable(false)
                    pcDialog.show()
                })
            } catch (ssl: SSLHandshakeException) {
                runOnUiThread(Runnable {
                    pDialog.dismiss()
                    val pcDialog = SweetAlertDialog(this@AyudaActivity, SweetAlertDialog.WARNING_TYPE)
                    pcDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    pcDialog.titleText = "Verifica tu conexión a internet"
                    pcDialog.setCancelable(false)
                    pcDialog.show()
                })
            }
        }
    }
}
