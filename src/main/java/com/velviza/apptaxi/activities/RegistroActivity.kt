/*
 * Runs the sign-up screen. It collects name, surnames, email, phone and gender, checks them
 * locally, and posts them with the FCM token and device id to the registration endpoint. On an
 * accepted reply it starts Firebase phone-number verification. The form values and verification
 * results sit in file-level variables, so the click handler, the coroutine that reads the server
 * reply and the Firebase callbacks all read and write the same values. onCreate must assign
 * binding, service, auth and callbacks before any button press, because executeiniciar and
 * sendVerificationCode use them; onCodeSent then hands everything to ValidacionActivity.
 */
package com.velviza.apptaxi.activities

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.adapters.CustomSpinnerAdapter
import com.velviza.apptaxi.adapters.CustomSpinnerRAdapter
import com.velviza.apptaxi.databinding.ActivityRegistroBinding
import com.velviza.apptaxi.model.Clase_Registro
import com.velviza.apptaxi.model.CountryData
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Assigned in onCreate; as lateinit, any read before that throws
 * UninitializedPropertyAccessException.
 */
private lateinit var binding: ActivityRegistroBinding
private lateinit var service: ApiService
private lateinit var auth: FirebaseAuth
/**
 * Built once in onCreate and passed to every verifyPhoneNumber request made by
 * sendVerificationCode.
 */
private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

/**
 * Filled asynchronously by the FCM token listener in onCreate. It stays null if that task fails or
 * has not finished when the form is sent; JSONObject.put with a null value removes the key, so the
 * body then has no tokenFirebase.
 */
private var updatedToken: String?=null
/**
 * Holds ANDROID_ID on API 29 and above, the telephony IMEI on API 26 to 28 with READ_PHONE_STATE
 * granted, and stays empty otherwise.
 */
private var imei: String=""
/**
 * These form values are copied from the text fields on each registration tap and later forwarded
 * to ValidacionActivity in onCodeSent.
 */
private var nombre: String =""
private var apellidopat: String=""
private var apellidomat: String=""
private var email: String=""
private var telefono: String=""
/**
 * 0 means no gender chosen. setCustomGender sets 1 or 2, and both the click handler and
 * validaciones reject 0.
 */
private var idgenero: Int=0
/**
 * Client id returned by the server, kept as text and passed on as the idcliente extra.
 */
private var idcliente="";
/**
 * Set to 0 when the server reply code is 200 and to 1 when it is 300 or 400; sent to
 * ValidacionActivity as the Int extra existe.
 */
private var existe=0

// Almacena la verificación recibida inicialmente
private var storedVerificationId: String = ""

/**
 * Request code that links the requestPermissions call to the matching branch in
 * onRequestPermissionsResult.
 */
private const val REQUEST_NOTIFICATION_PERMISSION = 100


// Token de reenvío para futuras solicitudes
private var resendToken: PhoneAuthProvider.ForceResendingToken?=null

/**
 * Hosts the form. Its progress dialog is created per request and closed by the reply handler, the
 * network error handlers or the Firebase callbacks.
 */
class RegistroActivity : AppCompatActivity() {
    /**
     * Null until executeiniciar runs. The Firebase callbacks call dismiss on it with !!, so they
     * rely on that request having created it first.
     */
    var pDialog: SweetAlertDialog? = null

    /**
     * Wires the form in order: view binding, API client, Firebase auth, spinners, permission
     * request, FCM token fetch, device id read, verification callbacks and click listeners. The
     * lint suppressions cover the device-id reads below.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must be inflated before the spinner setup methods run, because they write
        // adapters into its views.
        binding = ActivityRegistroBinding.inflate(layoutInflater);
        val view =binding.root
        setContentView(view)

        // Because of !!, this throws if the theme provides no action bar.
        supportActionBar!!.hide()
        // inicilizar el servicio
        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        auth = FirebaseAuth.getInstance()

        // These setup calls run before the listeners are attached, so the spinners and gender list
        // already have adapters when the user first interacts.
        setCustomAdapterSpinner()
        setCustomLadaAdapterSpinner()
        setCustomGender()

        //conexion del layout
        var editnombre = findViewById<TextInputEditText>(R.id.editnombre)
        var editapellidospat = findViewById<TextInputEditText>(R.id.editapellidospat)
        var editapellidosmat = findViewById<TextInputEditText>(R.id.editapellidosmat)
        var editemail = findViewById<TextInputEditText>(R.id.editemail)
        var edittelefono = findViewById<TextInputEditText>(R.id.edittelefono)
        // Asks for POST_NOTIFICATIONS. The answer arrives later in onRequestPermissionsResult, and
        // nothing here waits for it.
        getNotificationPermission()

        // The token arrives asynchronously. A register tap before completion sends a request
        // without it, and a failed task leaves updatedToken as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            // Obtener nuevo token de registro de FCM
            updatedToken=task.result.toString()
        })

        //OBTENER NUMERO IMEI
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // On API 29 and above, the secure ANDROID_ID is used in place of the hardware IMEI.
            imei= Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID);
        } else {
            val mTelephony = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Reading the IMEI needs READ_PHONE_STATE; without it the id stays empty, as below API 26.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                imei= mTelephony.imei
            }
        }


        //validar la respuesta de firebase
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Auto-retrieval path: it only closes the progress dialog, so no navigation starts
            // from here.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                pDialog!!.dismiss()
            }

            // Logs the Firebase exception and shows its text in a warning dialog, then closes the
            // progress dialog so the form can be used again.
            override fun onVerificationFailed(e: FirebaseException) {
                var titulo = getString(R.string.title_bloqueofirebase)
                var aceptar = getString(R.string.btntitleaceptar)
                Log.d("firebas", e.toString() )
                SweetAlertDialog(this@RegistroActivity,SweetAlertDialog.WARNING_TYPE)
                    .setContentText(e.toString())
                    .setConfirmText(aceptar)
                    .show()
                pDialog!!.dismiss()

            }

            // Called once Firebase has sent the SMS. It stores the id and resend token at file
            // level, then opens ValidacionActivity with the id and the form values. idgenero
            // travels as a String and must be read with getStringExtra; existe travels as an Int.
            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                // Guardar el ID de verificación y el token
                storedVerificationId = verificationId
                resendToken = token
                //PASAR LA INFORMACION A LA VALIDACION
                val i = Intent().setClass(this@RegistroActivity, ValidacionActivity::class.java)
                i.putExtra("storedVerificationId",storedVerificationId);
                i.putExtra("correo",email)
                i.putExtra("existe",existe)
                i.putExtra("telefono",telefono)
                i.putExtra("idcliente",idcliente)
                i.putExtra("nombre",nombre)
                i.putExtra("idgenero",idgenero.toString())
                startActivity(i);
                // finish removes this screen from the back stack, so Back from validation does not
                // return to the filled form.
                finish()
            }

        }

        // Opens the privacy page in whichever app handles ACTION_VIEW for that URL.
        binding.lblaviso.setOnClickListener {
            val url = "https://transport-company.example/privacidad.html"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        // Switches to LoginActivity and finishes this one.
        binding.lblyatienescuenta.setOnClickListener{
            val i = Intent().setClass(this, LoginActivity::class.java)
            startActivity(i);
            finish()
        }

        // Reads and trims every field into the file-level variables, then checks in order. First,
        // all fields must be non-empty and a gender chosen; then validaciones must pass; then the
        // device must be connected. Only then is the request sent. When Connected reports no
        // connection, the tap ends with no message.
        binding.btnregistro.setOnClickListener{
          nombre =  editnombre.text.toString().trim()
          apellidopat = editapellidospat.text.toString().trim()
          apellidomat = editapellidosmat.text.toString().trim()
          email = editemail.text.toString().trim()
            telefono = edittelefono.text.toString().trim()
            //VALIDAD SI LOS CAMPOS ESTAN LLENOS
            if(nombre.count() > 0 && email.count()>0 && telefono.count()>0
                && apellidopat.count()>0 && apellidomat.count()>0 && idgenero>0) {
                val isValid = validaciones()
                if(isValid){
                    //CONEXION A INTERNET
                    val connected = Connected.isConnected(this)
                    if(connected){
                        //SE LLAMA AL INICIAR SESION
                        executeiniciar(nombre,apellidopat,apellidomat,telefono,email,idgenero);

                    }
                }
            }else{
                // Shown when any field is blank or idgenero is still 0.
                binding.lblerrormessage.visibility = View.VISIBLE
                binding.lblerrormessage.setText(R.string.errorvacio);
            }
        }
    }

    /**
     * Requests POST_NOTIFICATIONS unless it is already granted. When the system says a rationale
     * should be shown, it only logs and makes no request.
     */
    private fun getNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                // Explica por qué necesitas el permiso (opcional)
                Log.e("TAG33", "Necesitamos el permiso de notificación")
            } else {
                // Solicitar permiso
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_NOTIFICATION_PERMISSION
                )
            }
        }
    }

    /**
     * Only logs the outcome; a denial does not block registration.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
            // grantResults can be empty when the request is interrupted, hence the isNotEmpty
            // check before reading index 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG33", "Permiso de notificación otorgado")
            } else {
                Log.e("TAG33", "Permiso de notificación denegado")
            }
        }
    }

    /**
     * Builds the JSON body, shows a modal progress dialog and posts the body on Dispatchers.IO;
     * the reply is parsed on Main. celular is read from the file-level telefono, which the click
     * handler set just before this call.
     */
    private fun executeiniciar(nombre: String,apellidopat: String,apellidomat: String,telefo:String,email: String,idgenero: Int){
        //llamar la clase
        DBHelper(this, null)
        //limpiar el mensaje
        findViewById<TextView>(R.id.lblerrormessage).setText("");

        // Example body: tokenFirebase, imeiDispositivo, id_sitemaOperativoDispositivo 1,
        // versionApp 1, the three names, id_genero 1 or 2, correoelectronico, and celular as the
        // ten digits typed.
        val json = JSONObject()
        json.put("tokenFirebase",updatedToken);
        json.put("imeiDispositivo",imei);
        json.put("id_sitemaOperativoDispositivo",1);
        json.put("versionApp",1);
        json.put("nombre",nombre);
        json.put("apePat",apellidopat);
        json.put("apeMat",apellidomat);
        json.put("id_genero",idgenero);
        json.put("correoelectronico",email);
        json.put("celular",telefono);
        val jsonString = json.toString()
        // toMediaTypeOrNull returns null only for a malformed type string; this literal parses, so
        // the body carries the JSON content type.
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        // Inicia el indicador de carga
        pDialog=SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        // The dialog is non-cancelable so the user cannot close it while the request runs; the
        // reply and error paths below dismiss it.
        pDialog!!.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog!!.titleText = "Espere un momento, enviando información"
        pDialog!!.setCancelable(false);
        pDialog!!.show()

        // Realiza la solicitud en un corrutina
        CoroutineScope(Dispatchers.IO).launch {

            // The suspend call runs on IO. UI work switches to Main through withContext or
            // runOnUiThread, because views may only be touched on the main thread.
            try {
                    val response = service.registrocliente(requestBody)

                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            //obtener el cuerpo de la respuesta
                            var gson = GsonBuilder().setPrettyPrinting().create()
                            // Reads the body as a string once, parses and re-serializes it, then
                            // maps it to a list of Clase_Registro, so the reply must be a JSON
                            // array.
                            var prettyJson = gson.toJson(JsonParser.parseString(response.body()?.string()))
                            var objects = gson.fromJson<ArrayList<Clase_Registro>>(prettyJson, object : TypeToken<ArrayList<Clase_Registro>>() {}.type)
                            //cargar la informacion
                            for ( registro in objects){
                                // Each entry is handled by code. 200 with a positive client id
                                // gives existe 0; 300 or 400 with a positive id gives existe 1;
                                // anything else shows the server mensaje. For example,
                                // [{id:400,idCliente:57}] sets idcliente to "57" and existe to 1,
                                // then starts verification of +52 plus the typed digits.
                                if(registro.id==200 && registro.idCliente >0){
                                    idcliente=registro.idCliente.toString()
                                    try {

                                        existe=0;
                                        if (telefono.count()>0) {
                                            // The country code is added only here, after
                                            // validaciones checked the ten local digits. The
                                            // progress dialog stays open until a Firebase callback
                                            // closes it.
                                            telefono="+52"+telefono
                                            sendVerificationCode(telefono);
                                        }

                                    } catch (e: IOException) {
                                        pDialog!!.dismiss()
                                        e.printStackTrace()
                                    }
                                }else if((registro.id==400 || registro.id==300) && registro.idCliente >0){
                                    if(registro.idCliente >0){
                                        idcliente=registro.idCliente.toString()
                                        try {
                                            existe=1;
                                            if (telefono.count()>0) {
                                                telefono="+52"+telefono
                                                sendVerificationCode(telefono);
                                            }
                                        } catch (e: IOException) {
                                            pDialog!!.dismiss()
                                            e.printStackTrace()
                                        }
                                    }
                                }else {
                                    // Error path for this entry: closes the dialog, logs the
                                    // response and shows the server message under the form.
                                    pDialog!!.dismiss()
                                    Log.e("RETROFIT_ERROR CODE", response.toString())
                                    findViewById<TextView>(R.id.lblerrormessage).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.lblerrormessage).text =
                                        registro.mensaje
                                }

                            }
                        } else {
                            // Oculta el indicador de carga si la llamada no fue exitosa
                            pDialog!!.dismiss()
                            // Maneja el caso de respuesta no exitosa
                            findViewById<TextView>(R.id.lblerrormessage).visibility = View.VISIBLE
                            // For a non-2xx response, the Retrofit Response description is shown
                            // as the error text.
                            findViewById<TextView>(R.id.lblerrormessage).text =  response.toString()
                        }
                    }

            }catch  ( ex: SSLHandshakeException){
               // Manejar el error del handshake SSL
                runOnUiThread {
                    // SSLHandshakeException is a subclass of IOException, so its catch has to come
                    // first to be reached. The user sees the same connection warning as in the
                    // general network case.
                    pDialog!!.dismiss()
                    val dialogError = SweetAlertDialog(this@RegistroActivity, SweetAlertDialog.WARNING_TYPE)
                    dialogError.progressHelper.barColor = Color.parseColor("#5B2034")
                    dialogError.titleText = "Verifica tu conexión a internet"
                    dialogError.setCancelable(false)
                    dialogError.show()
                }

            }catch  ( ex: IOException){
                // Manejar la tiempo de espera agotado u otro error de red
                runOnUiThread {
                    // Timeouts and other network failures land here. The dialog is closed and the
                    // same connection warning is shown.
                    pDialog!!.dismiss()

                    val dialogError = SweetAlertDialog(this@RegistroActivity, SweetAlertDialog.WARNING_TYPE)
                    dialogError.progressHelper.barColor = Color.parseColor("#5B2034")
                    dialogError.titleText = "Verifica tu conexión a internet"
                    dialogError.setCancelable(false)
                    dialogError.show()
                }
            }
        }
    }

    /**
     * Starts Firebase verification for a number with its country prefix, such as +52 followed by
     * ten digits. setActivity binds the callbacks to this activity's lifecycle.
     */
    internal fun sendVerificationCode(number: String) {

        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(number) // Phone number to verify
            .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this) // (optional) Activity for callback binding
            // If no activity is passed, reCAPTCHA verification can not be used.
            .setCallbacks(callbacks) // OnVerificationStateChangedCallbacks
            .build()
        // Returns at once. onCodeSent, onVerificationCompleted or onVerificationFailed report the
        // outcome later on the main thread.
        PhoneAuthProvider.verifyPhoneNumber(options)

    }

    /**
     * Fills the dial-code spinner with +52 and +1 entries. The selection handler matches either
     * code with empty branches, so choosing one changes nothing else on screen.
     */
    fun setCustomLadaAdapterSpinner(){

        // Data source
        val languages = ArrayList<CountryData>()
        languages.add(CountryData("+52".trimEnd(), R.drawable.mexico))
        languages.add(CountryData("+1".trimEnd(), R.drawable.usa))
        // Custom ArrayAdapter
        val adapter = CustomSpinnerRAdapter(this, languages)
        // Set the adapter to the spinner
        binding.languagestelSpinner.adapter = adapter
        binding.languagestelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val itemAtPosition = parent?.getItemAtPosition(position)
                // If parent is null, the cast throws, since null cannot be cast to the non-null
                // CountryData.
                val countryData = itemAtPosition as CountryData
                when (countryData.countryName) {
                    "+52" -> {

                    }
                    "+1" -> {

                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Fills the language spinner. Picking an entry changes the default locale and this activity's
     * resource configuration.
     */
    fun setCustomAdapterSpinner(){

        val languages = ArrayList<CountryData>()
        languages.add(CountryData("Español", R.drawable.mexico))
        languages.add(CountryData("Ingles", R.drawable.usa))
        // Custom ArrayAdapter
        val adapter = CustomSpinnerAdapter(this, languages)
        // Set the adapter to the spinner
        binding.languagesSpinnerR.adapter = adapter
        binding.languagesSpinnerR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val itemAtPosition = parent?.getItemAtPosition(position)
                val countryData = itemAtPosition as CountryData
                // Names map to locales: Ingles to English and Español to es. Any other name falls
                // back to the current default, which then skips the update.
                val newLocale = when (countryData.countryName) {
                    "Ingles" -> Locale.ENGLISH
                    "Español" -> Locale("es")
                    else -> Locale.getDefault()
                }

                // Change the language setting for the entire application
                if (newLocale != Locale.getDefault()) {
                    Locale.setDefault(newLocale)
                    val configuration = Configuration()
                    configuration.setLocale(newLocale)
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        adapter.notifyDataSetChanged()

    }
    /**
     * Returns a context whose resources use the given language. It uses createConfigurationContext
     * on API 24 and above and an in-place update below that; both change the JVM default locale.
     * Null arguments throw because of !!.
     */
    fun setLocale(context: Context?, language: String?): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context!!, language!!)
        } else {
            updateResourcesLegacy(context!!, language!!)
        }
    }

    /**
     * Changes the configuration object taken from the context's resources, then builds a new
     * context from it. Callers must use the returned context for the locale to apply.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    /**
     * Changes the existing Resources in place and returns the same context it was given.
     */
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
    /**
     * Loads gender names from R.array.genero_array and maps the picked text to idgenero: Femenino
     * or Female gives 1, Masculino or Male gives 2. Any other text leaves idgenero unchanged.
     */
    @SuppressLint("MissingInflatedId")
    fun setCustomGender(){

        //idgenero
        val cmbgenero  = findViewById<AppCompatAutoCompleteTextView>(R.id.cmbgenero)
        // Create an ArrayAdapter using the internal string array containing male and female values
        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
            this,
            R.array.genero_array,
            android.R.layout.simple_spinner_item
        )

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        cmbgenero.setAdapter(adapter)
        cmbgenero.onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
            // Get the selected item (1 for female, 2 for male)
            val selectedItem  = parent.getItemAtPosition(position);
            val genero  = selectedItem as String
            if(genero=="Femenino" || genero=="Female"){
                idgenero=1
            }
            if(genero=="Masculino" || genero=="Male"){
                idgenero=2
            }

        }
    }
    /**
     * Hides and clears all three error labels, then stops at the first failure: email pattern,
     * then phone length, then gender. Each failure shows its message and returns false. For
     * example, a valid email with phone 55123 fails the length check and shows errortel.
     */
    fun  validaciones(): Boolean {
        //ACCEDER A LOS TEXTVIEW PARA MOSTRAR LOS ERROR MESSAGES
        val lblerrormessage = findViewById<TextView>(R.id.lblerrormessage)
        val lblerroremail = findViewById<TextView>(R.id.lblerroremail)
        val lblerrortelefono = findViewById<TextView>(R.id.lblerrortelefono)
        //ESCONDER LOS MENSAJES DE ERROR
        lblerrortelefono.visibility= View.GONE
        lblerroremail.visibility= View.GONE
        lblerrormessage.visibility= View.GONE
        //BORRAR LO QUE CONTENGA ALGO
        lblerroremail.text=""
        lblerrormessage.text=""
        lblerrortelefono.text=""
        if(!validarCorreo(email)){
            lblerroremail.visibility= View.VISIBLE
            lblerroremail.setText(R.string.erroremail);
            return false;
        }
        // Equivalent to length != 10. It counts characters, so spaces or dashes typed inside the
        // number count too.
        if(telefono.length > 10 || telefono.length < 10){
            lblerrortelefono.visibility= View.VISIBLE
            lblerrortelefono.setText(R.string.errortel);
            return false;
        }
        if(idgenero==0){
            lblerrortelefono.visibility= View.VISIBLE
            lblerrortelefono.setText(R.string.errorgen);
            return false;
        }
        return true;
    }

    fun validarCorreo(correo:String) :Boolean{
        val patronCorreo = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        val matcherCorreo = patronCorreo.matcher(correo)

        if (matcherCorreo.find()) {
            println("[" + matcherCorreo.group() + "]")
            return true
        } else {
            return false

        }

    }


    /**
     * Its background step returns true in both the try and catch branches, so onPostExecute takes
     * the branch that adds +52 and calls sendVerificationCode.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AddDatosAsyncTask: AsyncTask<String, Void, Boolean>() {

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                 true
            } catch (e: Exception) {
                true
            }
        }

        /**
         * Runs on the main thread, so it can call sendVerificationCode, which binds the callbacks
         * to this activity.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (result) {
                if (telefono.count()>0) {
                    telefono="+52"+telefono
                    sendVerificationCode(telefono);
                }
            } else {
                Toast.makeText(this@RegistroActivity, "Error al agregar datos", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
