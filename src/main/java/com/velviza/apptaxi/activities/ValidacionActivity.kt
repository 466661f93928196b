/*
 * Runs two contact checks: a six-digit SMS code verified through Firebase phone authentication,
 * and a five-character e-mail code verified by the server. SMS User Consent catches the incoming
 * SMS, and its broadcast receiver launches the consent screen. The consent result fills the SMS
 * field, whose text watcher signs in with the verification id received in the extras. Success sets
 * validosms, which the e-mail path requires before calling the server; a server reply with id 200
 * sets validoemail. With both flags set, btnvalidacion goes to account creation or, for an
 * existing customer, to login.
 */
package com.velviza.apptaxi.activities

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.velviza.apptaxi.R
import com.velviza.apptaxi.adapters.CustomSpinnerAdapter
import com.velviza.apptaxi.databinding.ActivityValidacionBinding
import com.velviza.apptaxi.model.Clase_ValidacionEmail
import com.velviza.apptaxi.model.CountryData
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.RetrofitHelper
import com.velviza.apptaxi.utils.SmsBroadcastReceiver
import java.io.IOException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * File-level state shared by every instance of this activity. The two flags are reset in onCreate,
 * but the other values keep whatever an earlier instance stored unless extras overwrite them.
 */
private lateinit var binding : ActivityValidacionBinding
private lateinit var service : ApiService
private lateinit var auth: FirebaseAuth
private var nombre : String = ""
private var tel : String = ""
private var idcliente : String = ""
private var email : String = ""
/**
 * Read from the extra "existe": 0 leads to CrearcuentaActivity after validation, and any other
 * value leads to the existing-account dialog and LoginActivity. It is also 0 when the key is
 * absent.
 */
private var existe : Int = 0
private var idgenero : String = ""
/**
 * The current SMS receiver, non-null only while registered; it is replaced on each registration
 * and cleared in onDestroy.
 */
private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
/**
 * The verification id from the extras, paired with the typed code in
 * PhoneAuthProvider.getCredential; an absent extra becomes the text "null".
 */
private var storedVerificationId:String = ""
private var validosms: Boolean = false
private var validoemail: Boolean = false

class ValidacionActivity : AppCompatActivity() {
    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity starts. On RESULT_OK the full SMS text is reduced to its first six-digit run.
     * Writing that into editTextCodeSms fires CodeSmsTextWatcher, which signs in.
     */
    private val smsOtpResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val code = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                    fetchVerificationCode(
                        it
                    )
                }
                // An SMS without six consecutive digits gives an empty string, which is still
                // non-null and is written into the field.
                if (code != null) {
                    binding.editTextCodeSms.setText(code)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidacionBinding.inflate(layoutInflater)
        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        val extra = intent.extras
        auth = FirebaseAuth.getInstance()
        // Reset because the flags are file-level and could still be true from an earlier visit to
        // this screen.
        validosms = false
        validoemail = false
        if (extra!=null) {
            nombre = extra.getString("nombre").toString()
            tel = extra.getString("telefono").toString()
            existe = extra.getInt("existe")
            email = extra.getString("correo").toString()
            idcliente = extra.getString("idcliente").toString()
            idgenero = extra.getString("idgenero").toString()
            storedVerificationId = extra.getString("storedVerificationId").toString()
        }
        binding.btnreenviar.setOnClickListener(){
            executereenviaremail(idcliente)
        }
        binding.btnvalidar.setOnClickListener(){
            val code = binding.editTextCodeSms.text.toString().trim()
            // Only exactly six characters after trimming are submitted; shorter or longer input
            // does nothing here.
            if (code.length == 6) {
                val credential = PhoneAuthProvider.getCredential(storedVerificationId, code)
                 signInWithPhoneAuthCredential(credential)
            }
        }
        setContentView(binding.root)
        supportActionBar!!.hide()
        // Starts listening for the verification SMS; the consent flow is started again after an
        // invalid code.
        startSmsUserConsent()
        binding.number.setText(tel)
        binding.lblcorr.setText(email)
        binding.btnvalidacion.setOnClickListener(){
            // Both flags must be set. Otherwise only one hint is shown, and the SMS hint takes
            // precedence over the e-mail one.
            if (validosms && validoemail) {
              if (existe == 0) {
                  val siguientev = Intent().setClass(this, CrearcuentaActivity::class.java)

                  siguientev.putExtra("nombre", nombre)
                  siguientev.putExtra("idgenero", idgenero)
                  siguientev.putExtra("idcliente", idcliente)
                  startActivity(siguientev)
                  finish()
              }else{
                  //ya tiene una cuenta por lo que debe de ingresar desde donde lo coloca a iniciar sesión
                  val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                  dialog.progressHelper.barColor = Color.parseColor("#5B2034")
                  dialog.titleText = "El cliente ya cuenta con usuario y contraseña,por favor ingreselos."
                  dialog.setCancelable(false)
                  // The dialog is not cancelable, so this confirm button is the only way out: it
                  // closes this screen and opens LoginActivity.
                  dialog.setConfirmClickListener {
                      val intent = Intent().setClass(this, LoginActivity::class.java)
                      finish()
                      startActivity(intent)
                      dialog.dismiss()
                  }
                  dialog.show()

              }
            }else{
              if (!validosms){
                val msg = getString(R.string.messagesmsrequired)
                  binding.lblmessagesms.setText(msg)
                  binding.lblmessagesms.visibility = View.VISIBLE

              }else if (!validoemail){
                  val msg = getString(R.string.messageemailrequired)
                  binding.lblmessageemail.setText(msg)
                  binding.lblmessageemail.visibility = View.VISIBLE
              }
            }
        }
        setCustomAdapterSpinner()
        binding.editTextCodeSms.addTextChangedListener(CodeSmsTextWatcher())
        binding.editTextCodeeEmail.addTextChangedListener(CodeEmailTextWatcher())

    }

    /**
     * Builds the body {"id_cliente": idclient}, shows a non-cancelable progress dialog and runs
     * the request on the IO dispatcher. resendEmail dismisses the dialog when a reply or a network
     * I/O failure arrives.
     */
    private fun executereenviaremail(idclient: String) {
        val json =JSONObject()
        json.put("id_cliente",idclient)

        val jsonObjectString = json.toString()
        val requestBody = jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())
        val dialog =    SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        dialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        dialog.titleText = "Espere un momento,reenviando email."
        dialog.setCancelable(false)
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            resendEmail(requestBody,  dialog,this@ValidacionActivity)
        }

    }
    /**
     * Sends the SMS code, the e-mail code, idcliente and smsValido set to true. Both callers reach
     * this only after validosms is true, and validateEmail dismisses the progress dialog.
     */
    private fun executeemail(idclient: String) {
        val json =JSONObject()
        val codesms = binding.editTextCodeSms.text.toString().trim()
        val codeemail = binding.editTextCodeeEmail.text.toString().trim()
        //Api validar estatus email
        json.put("smsValido",true)
        json.put("numeroValidacionCel",codesms)
        json.put("numeroValidacionCorreo",codeemail)
        json.put("id_cliente",idcliente)
        val jsonObjectString = json.toString()
        val requestBody = jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())
        val dialog =SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        dialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        dialog.titleText = "Espere un momento,validando email."
        dialog.setCancelable(false)
        dialog.show()

        CoroutineScope(Dispatchers.IO).launch {
            validateEmail(requestBody, dialog)
        }

    }



    /**
     * Asks the server to send the e-mail code again. The reply is a JSON array of
     * Clase_ValidacionEmail: id 200 confirms the new code was sent, any other id carries the reason.
     */
    private suspend fun resendEmail(requestBody: RequestBody, dialog: SweetAlertDialog, activity: ValidacionActivity) {
        try {
            val response = service.reenviaremail(requestBody)
            // The request itself runs on IO; dismissing the dialog and every view update switch to
            // the main thread.
            withContext(Dispatchers.Main) {
                dialog.dismiss()
                if (response.isSuccessful) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    // The body is read once as a string, parsed and re-serialized, then mapped by
                    // Gson to a list of Clase_ValidacionEmail.
                    val prettyJson = gson.toJson(JsonParser.parseString(response.body()?.string()))
                    val respuestas = gson.fromJson<ArrayList<Clase_ValidacionEmail>>(prettyJson, object : TypeToken<ArrayList<Clase_ValidacionEmail>>() {}.type)
                    for (respuesta in respuestas) {
                        if (respuesta.id == 200) {
                            val nSweet = SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                            nSweet.titleText = respuesta.mensaje
                            nSweet.setCancelable(false)
                            nSweet.setConfirmClickListener { nSweet.dismiss() }
                            nSweet.show()
                        } else {
                            binding.lblmessageemail.text = respuesta.mensaje
                            binding.lblmessageemail.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // A non-success status shows the response's string form, which describes the
                    // HTTP status rather than a server message.
                    binding.lblmessageemail.text = response.toString()
                    binding.lblmessageemail.visibility = View.VISIBLE
                }
            }
        } catch (ex: SSLHandshakeException) {
            // SSLHandshakeException is itself an IOException, so its clause has to come first to
            // be reached; both clauses show the same connection hint. They post to the UI thread
            // because the catch runs on the IO dispatcher.
            activity.runOnUiThread {
                dialog.dismiss()
                binding.lblmessageemail.text = "**Verifica tu conexión a internet e intenta nuevamente ."
                binding.lblmessageemail.visibility = View.VISIBLE
            }
        } catch (ex: IOException) {
            activity.runOnUiThread {
                dialog.dismiss()
                binding.lblmessageemail.text = "**Verifica tu conexión a internet e intenta nuevamente ."
                binding.lblmessageemail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends both codes to the server. The reply is a JSON array of Clase_ValidacionEmail: id 200
     * marks the e-mail as validated (validoemail), any other id shows the server's mensaje.
     */
    private suspend fun validateEmail(requestBody: RequestBody, dialog: SweetAlertDialog) {
        try {
            val response = service.validaremail(requestBody)
            withContext(Dispatchers.Main) {
                dialog.dismiss()
                if (response.isSuccessful) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val prettyJson = gson.toJson(JsonParser.parseString(response.body()?.string()))
                    val validaciones = gson.fromJson<ArrayList<Clase_ValidacionEmail>>(prettyJson, object : TypeToken<ArrayList<Clase_ValidacionEmail>>() {}.type)
                    // Every element rewrites the same label, so the last mensaje stays visible.
                    // Any element with id 200 sets validoemail and disables the e-mail field.
                    for (validacion in validaciones) {
                        binding.lblmessageemail.text = validacion.mensaje
                        binding.lblmessageemail.visibility = View.VISIBLE
                        if (validacion.id == 200) {
                            validoemail = true
                            binding.editTextCodeeEmail.isEnabled = false
                        }
                    }
                } else {
                    binding.lblmessageemail.text = response.toString()
                    binding.lblmessageemail.visibility = View.VISIBLE
                }
            }
        } catch (ex: SSLHandshakeException) {
            runOnUiThread {
                dialog.dismiss()
                binding.lblmessageemail.text = "**Verifica tu conexión a internet e intenta nuevamente ."
                binding.lblmessageemail.visibility = View.VISIBLE
            }
        } catch (ex: IOException) {
            runOnUiThread {
                dialog.dismiss()
                binding.lblmessageemail.text = "**Verifica tu conexión a internet e intenta nuevamente ."
                binding.lblmessageemail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Like btnvalidar: once the 6 digits of the SMS code are there, signs in with them.
     */
    inner class CodeSmsTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs on every edit, including the text written by smsOtpResult, so an auto-filled
            // code signs in without pressing btnvalidar.
            val code = s.toString().trim()
            if (code.length == 6) {
                val credential = PhoneAuthProvider.getCredential(storedVerificationId, code)
                signInWithPhoneAuthCredential(credential)
            }
        }
    }

    /**
     * Once the 5 characters of the e-mail code are there, validates them if the SMS code is
     * already valid; otherwise asks for the SMS code first.
     */
    inner class CodeEmailTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only exactly five trimmed characters trigger it; a sixth character does nothing
            // until the length is five again.
            if (s.toString().trim().length == 5) {
                if (validosms) {
                    executeemail(idcliente)
                } else {
                    val msg = getString(R.string.messagesmsrequired)
                    binding.lblmessagesms.setText(msg)
                    binding.lblmessagesms.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The listener is bound to this activity, so Play services drops it when the activity stops.
     * On success the SMS field is disabled. If a five-character e-mail code was typed before the
     * SMS code was valid, the e-mail validation starts now, because the e-mail watcher only showed
     * the SMS hint at that time.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {

                    val msg = getString(R.string.messagesms)
                    binding.lblmessagesms.setText(msg)
                    binding.lblmessagesms.visibility = View.VISIBLE
                    validosms = true
                    binding.editTextCodeSms.isEnabled = false
                    if (binding.editTextCodeeEmail.text.toString().trim().length == 5) {
                        if (validosms){
                            executeemail(idcliente)
                        }else{

                                val msg = getString(R.string.messagesmsrequired)
                                binding.lblmessagesms.setText(msg)
                                binding.lblmessagesms.visibility = View.VISIBLE
                        }

                    }
                }else if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    // A rejected code shows the invalid-code hint and restarts the consent flow to
                    // catch a new SMS; other failure types change nothing on screen.
                    val msg = getString(R.string.messagesmsinvalid)
                    binding.lblmessagesms.setText(msg)
                    binding.lblmessagesms.visibility = View.VISIBLE
                    startSmsUserConsent()
                }
            }
    }

    /**
     * Unregisters any earlier receiver first, because every successful consent start registers
     * again and the flow restarts after an invalid code. SEND_PERMISSION limits delivery to
     * broadcasters holding that permission; onSuccess launches the consent intent through
     * smsOtpResult.
     */
    private fun registerToSmsBroadcastReceiver() {
        smsBroadcastReceiver?.let { unregisterReceiver(it) }
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver?.smsListenerInstance = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let { smsOtpResult.launch(it) }
            }
            override fun onFailure() {
                //aqui puedes mostrar un mensaje de que no puede enviar código
            }
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun startSmsUserConsent() {
        // A null sender number accepts the message from any sender. The receiver is registered
        // only once the consent request succeeds, and a failure leaves the field for manual entry.
        val client: SmsRetrieverClient = SmsRetriever.getClient(/* context = */ applicationContext)
        client.startSmsUserConsent(/* senderPhoneNumber = */ null)
            .addOnSuccessListener {
                registerToSmsBroadcastReceiver()
            }
            .addOnFailureListener {
            }
    }

    /**
     * Returns the first run of six digits, or an empty string if there is none: "Tu código es
     * 482913." gives "482913", and "12345678" gives "123456".
     */
    private fun fetchVerificationCode(message: String): String {
        // aquí el número 6 tiene que coincidir con la cantidad de dígitos del código de validación
        return Regex("(\\d{6})").find(message)?.value ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in registerToSmsBroadcastReceiver. Nulling the file-level
        // reference keeps a later instance from unregistering a receiver it never registered.
        smsBroadcastReceiver?.let { unregisterReceiver(it) }
        smsBroadcastReceiver = null
    }

    /**
     * Offers two languages with flag icons. Picking one sets the default locale and the resources'
     * configuration, but only when it differs from the current default.
     */
    fun setCustomAdapterSpinner() {
        val languages = ArrayList<CountryData>()
        languages.add(CountryData("Español", R.drawable.mexico))
        languages.add(CountryData("Ingles", R.drawable.usa))
        val customAdapter = CustomSpinnerAdapter(this, languages)
        binding.languagesSpinnerv.setAdapter(customAdapter)
        binding.languagesSpinnerv.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val countryData = parent?.getItemAtPosition(position) as CountryData
                val countryName = countryData.countryName
                var locale: Locale? = null
                when (countryName) {
                    "Ingles" -> locale = Locale.ENGLISH
                    "Español" -> locale = Locale("es")
                    else -> locale = Locale.getDefault()
                }
                // Worked case: on a device whose default is es_MX, selecting "Español" gives
                // Locale("es"), which differs from es_MX, so the default becomes plain es. Only
                // resources looked up after this call use the new configuration; views already
                // showing text keep it.
                if (locale != null && locale != Locale.getDefault()) {
                    Locale.setDefault(locale)
                    val conf = Configuration()
                    conf.setLocale(locale)
                    resources.updateConfiguration(conf, resources.displayMetrics)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        customAdapter.notifyDataSetChanged()
    }

}
