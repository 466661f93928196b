package com.velviza.apptaxi.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.adapters.CustomSpinnerAdapter
import com.velviza.apptaxi.adapters.SliderAdapterE
import com.velviza.apptaxi.databinding.ActivityPrincipalBinding
import com.velviza.apptaxi.model.Clase_Cliente
import com.velviza.apptaxi.model.CountryData
import com.velviza.apptaxi.providers.GoogleApiProvider
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.EncryptionUtils
import com.velviza.apptaxi.utils.RetrofitHelper
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import java.lang.reflect.Type
import java.io.IOException
import java.util.Locale

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class PrincipalActivity : AppCompatActivity() {
    private var numero: String = ""
    private var idgenero: String = ""
    private var idclienteuser: String? = ""
    private var usuario: String? = ""
    private var nombrecompleto: String = ""
    private var id_tipocredencial = 0
    private var apmaterno: String? = ""
    private var appaterno: String? = ""
    private var celular: String? = ""
    private var claveMovilCliente: String? = ""
    private var imgavatar: String? = ""
    private var kilometrosAcumulados:String = ""
    private var monedero:String = ""
    private var estrellas:Int = 0
    private var nivel:Int = 0
    var images:IntArray = intArrayOf()
    private lateinit var binding: ActivityPrincipalBinding
    private var editreferencias: EditText? = null
    private var token: String? = ""
    private lateinit var service: ApiService
    private var fusedLocationClient: FusedLocationProviderClient? = null
    var dataListnot = ArrayList<Clase_Cliente>()
    private var haConcedidoPermisos = false

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        Constant.ejecutardatos = 0
        binding = ActivityPrincipalBinding.inflate(layoutInflater)
        val context: Context = this@PrincipalActivity
        val helper = DBHelper(context, null)
        val datos = helper.getDatosIntro()
        val dataUser = helper.getDatos()
        val datalogin = helper.getDatosLogin()

        // Routing depends on which local tables have rows. No intro row sends the user to the
        // intro screen. User and login rows together show this home screen. No user row sends them
        // to registration, whether or not a login row is left. A user row without a login row sends
        // them to account creation.
        if (datos.count > 0) {
            if (dataUser.count > 0 && datalogin.count > 0) {
                DBHelper(context, null)
                dataUser.moveToFirst()
                usuario = dataUser.getString(dataUser.getColumnIndex(DBHelper.TEXT_NAME))
                // The stored client id and token are kept encrypted and are decrypted here, before
                // they are used in requests or passed as extras.
                idclienteuser = EncryptionUtils.decrypt("${dataUser.getString(dataUser.getColumnIndex(DBHelper.TEXT_COL))}")
                idgenero = dataUser.getString(dataUser.getColumnIndex(DBHelper.ID_GEN))
                token = EncryptionUtils.decrypt("${dataUser.getString(dataUser.getColumnIndex(DBHelper.TOK))}")
                binding = ActivityPrincipalBinding.inflate(layoutInflater)

                // Every cursor is closed once its values have been copied into fields, because
                // nothing below reads from them again.
                dataUser.close()
                setContentView(binding.root)
                datos.close()
                datalogin.close()

                setCustomAdapterSpinner()

                if (usuario != null) {
                    // Mostrar el nombre de usuario en mayúsculas
                    binding.txtuser.text = usuario?.toUpperCase()
                }

                val Frase = getString(R.string.frase)
                val Aceptar = getString(R.string.btntitleaceptar)
                val sweetAlertDialog: SweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                sweetAlertDialog
                    .setTitleText("")
                    .setContentText(Frase)
                    .setConfirmText(Aceptar)
                    .show()
                sweetAlertDialog.dismiss()

                images = intArrayOf(R.drawable.banner, R.drawable.bannerd,R.drawable.bannertresd)
                val arraylist: Array<String> = arrayOf(
                    "Ahorra dinero y gana servicios gratis",
                    "Cómodo, eficiente y seguro",
                    "Empresa chiapaneca socialmente responsable"
                )
                //initialize SliderView.
                val sliderView = findViewById<SliderView>(R.id.imageSlider)
                val adapter = SliderAdapterE(images, arraylist, context)

                sliderView.setSliderAdapter(adapter)
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                sliderView.setIndicatorAnimation(IndicatorAnimationType.SLIDE)
                sliderView.scrollTimeInSec = 4
                sliderView.isAutoCycle = true
                sliderView.startAutoCycle()


            } else if (dataUser.count == 0) {
                // Each redirect starts the next screen and calls finish(), so this activity does
                // not remain on the back stack behind it.
                sendToNextRegistroActivity()
                dataUser.close()
                datos.close()
                datalogin.close()
                helper.close()
            } else if (datalogin.count == 0 && dataUser.count > 0) {
                sendToNextCuentaActivity()
                dataUser.close()
                datos.close()
                datalogin.close()
                helper.close()
            }
        } else {
            sendToNextActivityIntro()
            datos.close()
            helper.close()
        }

        // An idsolicitud greater than 0 means a service request is still open, so the main button
        // changes its label. A missing key reads as 0.
        val sharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
        val idsolicitud = sharedPreferences.getInt("idsolicitud", 0)
        if(idsolicitud > 0){
            binding.btnserviciotaxi.setText("Servicio en curso")

        }else{
            binding.btnserviciotaxi.setText("Solicitar servicio")
        }

        binding.lblmenu.setOnClickListener {
            val second = Intent().setClass(this, MenuActivity::class.java)
            second.putExtra("idcliente", idclienteuser)
            second.putExtra("nombre", usuario)
            second.putExtra("idgenero", idgenero)
            second.putExtra("nombrecompleto", nombrecompleto)
            second.putExtra("celular", celular)
            second.putExtra("claveMovilCliente", claveMovilCliente)
            second.putExtra("id_tipocredencial", id_tipocredencial)
            second.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            second.putExtra("monedero", monedero)
            second.putExtra("estrellas", estrellas)
            second.putExtra("imgavatar", imgavatar)
            second.putExtra("apmaterno", apmaterno)
            second.putExtra("appaterno", appaterno)
            second.putExtra("token", token)
            startActivity(second)
        }
        binding.btnserviciotaxi.setOnClickListener {
            // This flag is reset to 0 every time the map screen is opened from this button.
            Constant.primeravez = 0
            val second = Intent().setClass(this, MapaDestinoActivity::class.java)
            second.putExtra("idcliente", idclienteuser)
            second.putExtra("nombre", usuario)
            second.putExtra("idgenero", idgenero)
            second.putExtra("nombrecompleto", nombrecompleto)
            second.putExtra("celular", celular)
            second.putExtra("claveMovilCliente", claveMovilCliente)
            second.putExtra("id_tipocredencial", id_tipocredencial)
            second.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            second.putExtra("monedero", monedero)
            second.putExtra("estrellas", estrellas)
            second.putExtra("imgavatar", imgavatar)
            second.putExtra("apmaterno", apmaterno)
            second.putExtra("appaterno", appaterno)
            second.putExtra("token", token)
            startActivity(second)
        }
        binding.btnkmcuentan.setOnClickListener {
            val second = Intent().setClass(this, KmCuentaActivity::class.java)
            second.putExtra("idcliente", idclienteuser)
            second.putExtra("nombre", usuario)
            second.putExtra("idgenero", idgenero)
            second.putExtra("nombrecompleto", nombrecompleto)
            second.putExtra("celular", celular)
            second.putExtra("claveMovilCliente", claveMovilCliente)
            second.putExtra("id_tipocredencial", id_tipocredencial)
            second.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            second.putExtra("monedero", monedero)
            second.putExtra("estrellas", estrellas)
            second.putExtra("imgavatar", imgavatar)
            second.putExtra("apmaterno", apmaterno)
            second.putExtra("appaterno", appaterno)
            second.putExtra("token", token)
            startActivity(second)
        }
        binding.btntuseguridadcuenta.setOnClickListener {
            val second =
                Intent().setClass(this, TuseguridadCuentaActivity::class.java)
            second.putExtra("idcliente", idclienteuser)
            second.putExtra("nombre", usuario)
            second.putExtra("idgenero", idgenero)
            second.putExtra("nombrecompleto", nombrecompleto)
            second.putExtra("celular", celular)
            second.putExtra("claveMovilCliente", claveMovilCliente)
            second.putExtra("id_tipocredencial", id_tipocredencial)
            second.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            second.putExtra("monedero", monedero)
            second.putExtra("estrellas", estrellas)
            second.putExtra("imgavatar", imgavatar)
            second.putExtra("apmaterno", apmaterno)
            second.putExtra("appaterno", appaterno)
            second.putExtra("token", token)
            startActivity(second)
        }
        binding.btnquejassug.setOnClickListener {
            val second =
                Intent().setClass(this, QuejassugActivity::class.java)
            second.putExtra("idcliente", idclienteuser)
            second.putExtra("nombre", usuario)
            second.putExtra("idgenero", idgenero)
            second.putExtra("nombrecompleto", nombrecompleto)
            second.putExtra("celular", celular)
            second.putExtra("claveMovilCliente", claveMovilCliente)
            second.putExtra("id_tipocredencial", id_tipocredencial)
            second.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            second.putExtra("monedero", monedero)
            second.putExtra("estrellas", estrellas)
            second.putExtra("imgavatar", imgavatar)
            second.putExtra("apmaterno", apmaterno)
            second.putExtra("appaterno", appaterno)
            second.putExtra("token", token)
            startActivity(second)

        }
        binding.num089.setOnClickListener {
            // The number is stored before the permission check so the permission callback (request
            // code 3) can dial the number that was last tapped.
            numero = "089"
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                makePhoneCall()
            } else {
                // Request code 3 is reserved for CALL_PHONE. onRequestPermissionsResult places the
                // call only when this permission is granted.
                ActivityCompat.requestPermissions(
                    this, arrayOf(permission),
                    3
                )
            }
        }
        binding.num911.setOnClickListener {
            numero = "911"
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                makePhoneCall()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(permission),
                    3
                )
            }
        }
        binding.numquejas.setOnClickListener {
            numero = "800 000 00 00"
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                makePhoneCall()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(permission),
                    3
                )
            }
        }


        // The provider and fused location client must be assigned before startLocation(), which
        // dereferences mFusedLocation.
        mGoogleApiProvider = GoogleApiProvider((context))
        mFusedLocation = LocationServices.getFusedLocationProviderClient(this)
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 1000
        mLocationRequest!!.fastestInterval = 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest!!.smallestDisplacement = 5F
        mGoogleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API).build()
        mGoogleApiClient!!.connect()
        startLocation()
        binding.facebook.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/people/Example-app/100000000000000/")
            )
            startActivity(intent)

        }

        binding.instagram.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://instagram.com/example_app")
            )
            startActivity(intent)    }

        binding.youtube.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/@ExampleChannel")
            )
            startActivity(intent)
        }


    }

    private fun databusq() {

        images = intArrayOf(R.drawable.banner, R.drawable.bannerd,R.drawable.banner)
        val arraylist: Array<String> = arrayOf(
            "Viaja Seguro",
            "Ca",
            "Cuidamos de ti."
        )
        //initialize SliderView.
        val sliderView = findViewById<SliderView>(R.id.imageSlider)
        val adapter = SliderAdapterE(images, arraylist, this)

        sliderView.setSliderAdapter(adapter)
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        sliderView.setIndicatorAnimation(IndicatorAnimationType.SLIDE)
        sliderView.scrollTimeInSec = 4
        sliderView.isAutoCycle = true
        sliderView.startAutoCycle()
    }

    override fun onResume() {
        super.onResume()
        val context: Context = this@PrincipalActivity
        if (Connected.isConnected(context)) {
            // Constant.ejecutardatos becomes 1 only after a client record with id_cliente > 0 has
            // been applied. Until then, every resume fetches the client data again.
            if (Constant.ejecutardatos == 0) {
                executedatoscliente()
            }

        } else {
            val dialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            dialog.progressHelper.barColor = Color.parseColor("#5B2034")
            dialog.setTitleText("Verifica tu conexión a internet")
            dialog.show()
        }
    }

    private fun executedatoscliente() {
        // The decrypted token is sent as a standard HTTP Bearer authorization header.
        val authToken = "Bearer $token"
        val dialog = SweetAlertDialog(this@PrincipalActivity, SweetAlertDialog.PROGRESS_TYPE)
        dialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        dialog.setTitleText("Espere un momento,cargando información")
        // The progress dialog cannot be cancelled by the user, so every path below dismisses it: a
        // valid record, an invalid record, an empty list, a failed response, a network error or a
        // TLS handshake failure.
        dialog.setCancelable(false)
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            // The decrypted id must parse as an Int. This conversion runs before the try, so only
            // the two exception types caught below are handled.
            val idcliente = idclienteuser!!.toInt()
            try {
                val call = service.GetClienteXId(authToken, idcliente)
                // The response is handled on the main thread because it writes to views through
                // binding.
                withContext(Dispatchers.Main) {
                    if (call.isSuccessful) {
                        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                        // The body can be read only once, so it is taken here as a string and
                        // parsed from that copy.
                        val json: String? = call.body()?.string()
                        val jsonobjet = JsonParser.parseString(json)
                        val formattedJsonObject:String = gson.toJson(jsonobjet)
                        val collectionType: Type? = object : TypeToken<java.util.ArrayList<Clase_Cliente?>?>() {}.type
                        // The body must be a JSON array of client objects. The parsed tree is
                        // serialized again and then mapped to ArrayList<Clase_Cliente>.
                        val clientes = gson.fromJson<java.util.ArrayList<Clase_Cliente>>(formattedJsonObject, collectionType)

                        // An empty array skips the loop, and the dialog is dismissed after it.
                        // With several records, the last one with id_cliente > 0 sets the fields
                        // and views.
                        for (items in clientes) {
                            if (items.id_cliente > 0) {
                                Constant.ejecutardatos = 1
                                kilometrosAcumulados ="${items.kilometrosAcumulados}"
                                // The first "$" is a literal currency sign and the second starts
                                // the template. For example, a monedero of 150 is shown as "$150".
                                monedero = "$${items.monedero}"
                                estrellas =items.estrellas
                                nivel = items.id_tipocredencial
                                nombrecompleto = items.nombre + " " + items.apePat + " " + items.apeMat
                                binding.lblahorro.text = monedero
                                binding.lblkmruta.text = kilometrosAcumulados
                                binding.lblkmviaje.text = estrellas.toString()
                                celular = items.celular
                                claveMovilCliente = items.claveMovilCliente
                                id_tipocredencial = items.id_tipocredencial
                                apmaterno = items.apeMat
                                appaterno = items.apePat
                                imgavatar = items.imgPathFotoPersona
                                // Only credential type 1 changes the level title. Any other type
                                // keeps the text set in the layout.
                                if (id_tipocredencial == 1) {
                                    binding.titlenivel.text = "NIVEL ORO"
                                }

                                // With no photo, the placeholder depends on gender: "1" uses the
                                // woman drawable, and any other value uses the generic avatar.
                                if (items.imgPathFotoPersona.isNullOrEmpty()) {
                                    if (idgenero == "1") {
                                        val drawable =
                                            resources.getDrawable(R.drawable.woman)
                                        binding.imgavatar.setImageDrawable(drawable)
                                    } else {
                                        val drawable =
                                            resources.getDrawable(R.drawable.avatar)
                                        binding.imgavatar.setImageDrawable(drawable)
                                    }
                                } else {
                                    val decodedString: ByteArray =
                                        Base64.decode(items.imgPathFotoPersona, Base64.DEFAULT)
                                    // decodeByteArray returns null when the bytes are not a
                                    // decodable image. In that case setImageBitmap(null) leaves
                                    // the avatar empty.
                                    val decodedByte: Bitmap? =
                                        BitmapFactory.decodeByteArray(
                                            decodedString, 0,
                                            decodedString.size
                                        )

                                    binding.imgavatar.setImageBitmap(decodedByte)
                                }

                                dialog.dismiss()
                            } else {
                                dialog.dismiss()
                                Log.e(
                                    "RETROFIT_ERROR CODE",
                                    call.toString()
                                )
                            }

                        }
                        dialog.dismiss()

                    } else {
                        dialog.dismiss()
                    }
                }
            } catch (exception: IOException) {
                runOnUiThread {
                // This dismiss runs before the local val dialog is declared, so it closes the
                // outer progress dialog. The warning dialog declared next shadows that name only
                // inside this block.
                dialog.dismiss()
                    val context: Context = this@PrincipalActivity
                    // The warning cannot be cancelled, so it stays on screen until the activity is
                    // recreated or the user leaves.
                    val dialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    dialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    dialog.setTitleText("Verifica tu conexión a internet")
                    dialog.setCancelable(false)
                    dialog.show()
                }
            } catch (e: SSLHandshakeException) {
                runOnUiThread {
                // As in the timeout handler, this closes the progress dialog before the local
                // warning dialog shadows the name.
                dialog.dismiss()
                    val context: Context = this@PrincipalActivity
                    val dialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    dialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    dialog.setTitleText("Verifica tu conexión a internet")
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }

        }
    }


    private fun sendToNextRegistroActivity() {
        val second = Intent().setClass(this, RegistroActivity::class.java)
        startActivity(second)
        finish()
    }

    private fun sendToNextCuentaActivity() {
        val second = Intent().setClass(this, CrearcuentaActivity::class.java)
        startActivity(second)
        finish()
    }

    private fun sendToNextActivityIndex() {
        val second = Intent().setClass(this, PrincipalActivity::class.java)
        startActivity(second)
        finish()
    }

    fun setCustomAdapterSpinner() {
        val countryList = ArrayList<CountryData>()
        countryList.add(CountryData("Español", R.drawable.mexico))
        countryList.add(CountryData("Ingles", R.drawable.usa))

        // Creacion y asignacion del adaptador
        val adapter = CustomSpinnerAdapter(this, countryList)
        binding.languagesSpinnerp.setAdapter(adapter)
        binding.languagesSpinnerp.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                var locale: Locale? = null
                // The spinner delivers an initial selection when it is laid out, so this runs once
                // at startup for position 0 ("Español") without any user action.
                val countryData = parent?.getItemAtPosition(position) as CountryData
                when(countryData.countryName){
                    "Ingles"->
                        locale = Locale.ENGLISH
                    "Español"->
                        locale = Locale("es")
                    else->
                        locale = Locale.getDefault()
                }
                // The locale is applied only when it differs from the current default, which
                // prevents repeated reconfiguration. Views that have already been inflated keep
                // their current text until they are rebuilt.
                if (locale != null && locale != Locale.getDefault()) {
                    Locale.setDefault(locale)
                    val configuration = Configuration()
                    configuration.setLocale(locale)
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * ACTION_CALL dials immediately without showing the dialer, which is why CALL_PHONE must be
     * granted before this is reached.
     */
    private fun makePhoneCall() {
        startActivity(
            Intent(
                Intent.ACTION_CALL,
                Uri.parse("tel:$numero")
            )
        )
    }

    private fun sendToNextActivityIntro() {
        val intent = Intent().setClass(this@PrincipalActivity, IntroActivity::class.java)
        startActivity(intent)
        finish()
    }

    private var mGoogleApiProvider: GoogleApiProvider? = null
    private var mLocationRequest: LocationRequest? = null
    private var mFusedLocation: FusedLocationProviderClient? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var locationCallback: LocationCallback? = null
    var mLocationCallback: LocationCallback = object : LocationCallback(){
        override fun onLocationResult(locationResult: LocationResult) {
            for(location in locationResult.locations){
                applicationContext
            }
        }
    }
    /**
     * This request code is passed to startResolutionForResult when the location settings check
     * requires the user to act.
     */
    private val REQUEST_CHECK_SETTINGS = 1
    private val permission =
        Manifest.permission.CALL_PHONE

    private fun startLocation(){
        // Runtime permissions exist only from API 23. Below that level, location permission is
        // granted at install and only the GPS state is checked.
        if(Build.VERSION.SDK_INT >=23){
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                if(gpsActived()){
                    if(mLocationRequest!= null){
                        // Updates are requested only when mLocationRequest has been assigned.
                        // Looper.myLooper() delivers callbacks on the calling thread's looper,
                        // which here is the main thread.
                        mFusedLocation!!.requestLocationUpdates(mLocationRequest!!,mLocationCallback,Looper.myLooper())
                    }
                }
                else{
                    requestGPSSettings()
                }
            }
            else {
                checkLocationPermissions()
            }
        }
        else{
            if(gpsActived()){
                if(mLocationRequest!= null){
                    mFusedLocation!!.requestLocationUpdates(mLocationRequest!!,mLocationCallback,Looper.myLooper())
                }
            }
            else{
                requestGPSSettings()
            }
        }
    }

    private fun requestGPSSettings() {
        val builder: LocationSettingsRequest.Builder? = mLocationRequest?.let {
            LocationSettingsRequest.Builder()
                .addLocationRequest(it)
        }
        // setAlwaysShow(true) asks the settings dialog to appear without the option to never ask
        // again.
        builder?.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult>? = builder?.let {
            LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient!!,
                it.build()
            )
        }
        result?.setResultCallback(ResultCallback<LocationSettingsResult?> { result: LocationSettingsResult? ->
            val status = result!!.status
            // SUCCESS means the current settings already satisfy the request, so the user is only
            // told that GPS is on.
            if (status.statusCode == LocationSettingsStatusCodes.SUCCESS) {
                Toast.makeText(this@PrincipalActivity, "El GPS ya esta activado", Toast.LENGTH_SHORT).show()

            } else if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // This shows the system dialog for enabling location. Its outcome is reported
                    // to the activity under REQUEST_CHECK_SETTINGS, not in this callback.
                    status.startResolutionForResult(this@PrincipalActivity, REQUEST_CHECK_SETTINGS)
                    if (ActivityCompat.checkSelfPermission(this@PrincipalActivity,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this@PrincipalActivity,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return@ResultCallback
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Toast.makeText(this@PrincipalActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } else if (status.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                Toast.makeText(this@PrincipalActivity, "La configuracion del GPS tiene algun error o esta disponible", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 3 belongs to the phone call. An empty grantResults array means the request
        // was interrupted, so it is treated as a denial.
        when (requestCode) {
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makePhoneCall()

            }
        }

        when (requestCode) {
            // Request code 4 belongs to fine location. A denial or an empty result re-enters
            // checkLocationPermissions, which asks again or shows the rationale dialog.
            4 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(
                            this@PrincipalActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Once permission is granted, the settings prompt is requested only when
                        // the GPS provider is off.
                        if (!gpsActived()) {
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

    private fun gpsActived(): Boolean {
        var isActive = false
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location enabled counts
        // as inactive.
        isActive = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return isActive
    }

    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(
                this@PrincipalActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The rationale is true after an earlier denial without "don't ask again". In that
            // case an explanation dialog is shown before requesting again with code 4.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@PrincipalActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                AlertDialog.Builder(this@PrincipalActivity)
                    .setTitle("Proporciona los permisos para continuar")
                    .setMessage("Esta aplicacion requiere de los permisos de ubicacion para poder utilizarse")
                    .setPositiveButton(
                        "OK"
                    ) { dialogInterface, i ->
                        ActivityCompat.requestPermissions(
                            this@PrincipalActivity, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ), 4
                        )
                    }
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this@PrincipalActivity,
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    4
                )
            }
        }
    }



}
