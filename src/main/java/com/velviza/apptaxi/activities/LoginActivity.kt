/*
 * Handles sign-in: on a tap it checks that both fields are filled and that the device is online,
 * then sends the user, the encrypted password and the Firebase messaging token as JSON to the
 * authenticate endpoint on an IO coroutine. The reply's message decides the outcome. On the
 * success text it replaces the locally stored session rows and opens PrincipalActivity. On any
 * other text it shows the server message, and on network errors it shows a connectivity hint. The
 * file-level variables are shared state: the token arrives asynchronously from Firebase, and the
 * service must be created in onCreate before a tap can reach executedlogin.
 */
package com.velviza.apptaxi.activities

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.databinding.ActivityLoginBinding
import com.velviza.apptaxi.model.Clase_Login
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.EncryptionUtils
import com.velviza.apptaxi.utils.RetrofitHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import java.io.IOException

import javax.net.ssl.SSLHandshakeException

/**
 * Assigned in onCreate; being lateinit, any use before that throws instead of returning null.
 */
private lateinit var service: ApiService
private var progressDialog: ProgressDialog? = null
private var usuario: String = ""
private var password: String = ""
/**
 * Starts as an empty string and keeps that value if the Firebase task fails or has not finished
 * when the user taps sign-in, so that value is what the request sends.
 */
private var updatedToken: String? = ""

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        //Oculta la ActionBar
        supportActionBar?.hide()
        setContentView(binding.root)

        /*-------------- Conexion con la API a traves de Retrofit ------------------*/
        service = RetrofitHelper.getInstance().create(ApiService::class.java)

        //Obtener el Toke desde FireBase
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the token is left as it was, and login still proceeds without it.
                return@addOnCompleteListener
            }
            //Asignar Token
            updatedToken = task.result.toString()

        }

        val activity = this
        binding.goButtoniniciarsesion.setOnClickListener {
            usuario = binding.editUsername.text.toString().trim()
            password = binding.editPassword.text.toString().trim()


            // Both values are trimmed first, so a field holding only spaces counts as empty here.
            if (!(usuario.length > 0 && password.length > 0)) {
                binding.lblerrormessagei.text = "**No pueden quedar campos vacíos."
            } else {
                // When offline, only the message is shown; no dialog is created and no request is
                // made.
                if (Connected.isConnected(activity)){
                    executedlogin(usuario,password)
                }else {
                    binding.lblerrormessagei.text = "**Verifica tu conexión a internet e intenta nuevamente ."
                }
            }
        }

        binding.olvidaste.setOnClickListener {
            // Finishing here means the back key from the next screen does not return to this one.
            Intent().setClass(activity, OlvidasteActivity::class.java).apply {
                activity.startActivity(this)
                activity.finish()
            }
        }
        binding.txtregistro.setOnClickListener {
            Intent().setClass(activity, RegistroActivity::class.java).apply {
                activity.startActivity(this)
                activity.finish()
            }
        }

    }

    private fun executedlogin(usuario: String, password: String) {
        // Only the password is encrypted before sending; the user name goes as typed, minus
        // surrounding spaces.
        var passEncrypt = EncryptionUtils.encrypt(password)
        val jsonObject = JSONObject()
        jsonObject.put("usuario", usuario)
        jsonObject.put("password", passEncrypt)
        jsonObject.put("tokenFirebase", updatedToken)

        val jsonObjectString = jsonObject.toString()

        // The JSON text becomes the body with an application/json media type for the Retrofit
        // call.
        val requestBody =
            jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())

        //Mostrar cargando...
        val pDialog: SweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog.titleText = "Espere un momento,iniciando sesión"
        // Not cancelable, so the user cannot dismiss it while the request runs; each branch below
        // dismisses it itself.
        pDialog.setCancelable(false)
        pDialog.show()

        val activity = this

        //Proceso para obtener datos de la API
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Runs on the IO dispatcher; the network exceptions it throws are caught at the
                // end of this block.
                val response = service.authenticate(requestBody)
                //Convertirlo firmalmente en JSON
                withContext(Dispatchers.Main) {
                    // A non-2xx reply only closes the dialog, with no message shown.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val respuesta = response.body()
                        // The body is parsed, re-serialized by Gson and then mapped onto
                        // Clase_Login, whose mensaje field decides the outcome.
                        val prettyJson = gson.toJson(
                            JsonParser.parseString(
                                respuesta?.string()
                            )
                        )
                        //Asignar a variables los valores de Clase
                        val getData = gson.fromJson(prettyJson, Clase_Login::class.java)
                        val msg:String=getData.mensaje

                        // Success is recognized only by this exact message text; any other text is
                        // shown to the user as the error.
                        if (msg.equals("Inicio de sesión correcta")){

                            var dbLoginManager = DBHelper(activity, null)
                            var nombre = getData.nombre
                            var idgenero: String = "${getData.id_genero}"
                            var token: String = EncryptionUtils.encrypt(getData.token)
                            var rol: Int = 1

                            //Registrar en la base de datos
                            dbLoginManager.DeleteDatos()
                            dbLoginManager.DeleteDatosLogin()
                            // The client id and server token are encrypted before storage, and the
                            // role is fixed at 1.
                            dbLoginManager.addDatos(
                                EncryptionUtils.encrypt("${getData.id_cliente}"),
                                rol,
                                nombre,
                                idgenero,
                                token
                            )
                            dbLoginManager.addDatoslogin(1)
                            dbLoginManager.close()


                            //Ir a Activity de Principal para el uso de los módulos de la app
                            Intent().setClass(activity, PrincipalActivity::class.java).apply {
                                // These extras carry the unencrypted values straight to the next
                                // screen.
                                putExtra("nombre", getData.nombre)
                                putExtra("idgenero", getData.id_genero)
                                putExtra("idcliente", getData.id_cliente)
                                activity.startActivity(this)
                                activity.finish()
                            }
                            pDialog.dismiss()

                        }else{
                            binding.lblerrormessagei.text =getData.mensaje
                            binding.lblerrormessagei.visibility = View.VISIBLE
                            pDialog.dismiss()
                        }

                        pDialog.dismiss()
                    } else {
                        pDialog.dismiss()
                    }
                }
            }catch (exception: SSLHandshakeException){
                runOnUiThread {
                    pDialog.dismiss()
                    binding.lblerrormessagei.text ="**Verifica tu conexión a internet e intenta nuevamente ."
                }
            }
            catch (e: IOException) {
                runOnUiThread {
                    pDialog.dismiss()
                    binding.lblerrormessagei.text ="**Verifica tu conexión a internet e intenta nuevamente ."
                }
            }

        }
    }
}
