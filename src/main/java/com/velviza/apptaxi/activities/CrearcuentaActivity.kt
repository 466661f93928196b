/*
 * Creates login credentials for an existing client: the client id, name and gender id come in
 * through the intent, and the user types a username and the password twice. executedatoscliente
 * sends them with the password encrypted, and the server's reply code decides whether the user
 * goes to LoginActivity or sees an error. executedlogin signs in with a username and password,
 * stores the client id and token encrypted through DBHelper and opens PrincipalActivity. Both
 * methods share the file-level usuario, idgenero and idclienteuser set in onCreate.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.databinding.ActivityCrearcuentaBinding
import com.velviza.apptaxi.model.Clase_Login
import com.velviza.apptaxi.model.Clase_RegistroCuenta
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.EncryptionUtils
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private lateinit var binding: ActivityCrearcuentaBinding
private lateinit var service: ApiService
/**
 * These are top-level, so they outlive this activity and keep the values from the last intent that
 * carried a bundle.
 */
private var usuario=""
private var idgenero=""
private var idclienteuser=""

class CrearcuentaActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityCrearcuentaBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        val bundle=intent.extras
        // A missing key becomes the text "null" through toString, not a null value.
        if(bundle!=null){
            usuario= bundle.getString("nombre").toString()
            idclienteuser= bundle.getString("idcliente").toString()
            idgenero= bundle.getString("idgenero").toString()
        }
        service=RetrofitHelper.getInstance().create(ApiService::class.java)
        binding.btncrearcuenta.setOnClickListener {
            //**Validar W.I
            var isconexion=Connected.isConnected(this) //W.I
            // The checks run in order: connection, username, both passwords, then match, and only
            // the first failing one sets the message; for example an empty username with a wrong
            // repeat shows only the username message.
            if(isconexion){
                // This local usuario hides the file-level one, so the typed name is sent instead
                // of the name from the intent.
                val usuario=binding.edituserreg.text.toString()
                val password=binding.editPasswordr.text.toString()
                val repetirpassword=binding.editPasswordrepetir.text.toString()
                if (usuario.isNotEmpty()){
                    if ((password.isNotEmpty()) && (repetirpassword.isNotEmpty())){
                        if (password==repetirpassword){
                            executedatoscliente(usuario,password)
                        }else{
                            binding.lblerrormessage.visibility=View.VISIBLE
                            binding.lblerrormessage.text="****Password no coincide"
                        }
                    }else{
                        binding.lblerrormessage.visibility=View.VISIBLE
                        binding.lblerrormessage.text="****Ingrese password"
                    }
                }else{
                    binding.lblerrormessage.visibility=View.VISIBLE
                    binding.lblerrormessage.text="**Ingrese usuario"
                }
            }else{
                binding.lblerrormessage.visibility=View.VISIBLE
                binding.lblerrormessage.text="**Verifica tu conexión a internet e intenta nuevamente.\""
            }

        }
    }

    /**
     * Runs the request on the IO dispatcher behind a non-cancelable progress dialog, then handles
     * the reply on the main thread.
     */
    private fun executedatoscliente(usuario:String,password:String) {
        val postObjectUser = JSONObject()
        // Only the password is encrypted; id_cliente is sent as the string held in idclienteuser.
        val passEncrypt=EncryptionUtils.encrypt(password)
        postObjectUser.put("id_cliente",idclienteuser)
        postObjectUser.put("usuario", usuario)
        postObjectUser.put("password", passEncrypt)
        val newJsonString = postObjectUser.toString()
        val body= newJsonString.toRequestBody("application/json".toMediaTypeOrNull())
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog.setTitleText("Espere un momento,creando usuario")
        pDialog.setCancelable(false)
        pDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            val contador=idclienteuser.toInt()
            try {
                val response=service.crearcuenta(requestBody=body)
                withContext(Dispatchers.Main){
                    if (response.isSuccessful){
                        val gson= GsonBuilder().setPrettyPrinting().create()
                        val prettyJson= gson.toJson(
                            JsonParser.parseString(
                                response.body()?.string()
                            )
                        )
                        val listCuenta=object : TypeToken<ArrayList<Clase_RegistroCuenta>>() {}.type
                        val creacioncuenta = gson.fromJson<ArrayList<Clase_RegistroCuenta>>(prettyJson, listCuenta)
                        var ids:Int?=null
                        var mensaje:String?=null
                        // Each item is handled on its own. 200 opens LoginActivity and finishes,
                        // 300 means the client already has credentials and offers a dialog that
                        // leads to login, and any negative id shows the server's message. Other
                        // codes show nothing beyond the progress dialog closing below.
                        for( cuenta in creacioncuenta){
                            ids=cuenta.id
                            mensaje=cuenta.mensaje
                            if (ids==200){
                                pDialog.dismiss()
                                /*-----------IR A LOGIN-----------*/
                                val intent = Intent().setClass(this@CrearcuentaActivity, LoginActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                            if (ids==300){
                                //verificar existencia de cuenta al crear/se muestra pregunta
                                val pDialog2 = SweetAlertDialog(this@CrearcuentaActivity, SweetAlertDialog.ERROR_TYPE)
                                pDialog2.progressHelper.barColor = Color.parseColor("#5B2034")
                                pDialog2.setTitleText("El cliente ya cuenta con usuario y contraseña,por favor ingreselos.")
                                pDialog2.setCancelable(false)
                                pDialog2.setConfirmClickListener {
                                    /*---------------IR A LOGIN DIRECTO---------------*/
                                    val intent1 = Intent().setClass(this@CrearcuentaActivity, LoginActivity::class.java)
                                    // finish comes before startActivity here, but LoginActivity
                                    // still opens, because finish only takes effect once the
                                    // listener returns.
                                    finish()
                                    startActivity(intent1)
                                    pDialog2.dismiss()
                                }
                                pDialog2.show()
                            }
                            //para controlar cualquier error de insert_cuenta
                            if (ids!! < 0){
                                val pDialog2 = SweetAlertDialog(this@CrearcuentaActivity, SweetAlertDialog.ERROR_TYPE)
                                pDialog2.progressHelper.barColor = Color.parseColor("#5B2034")
                                pDialog2.setTitleText(mensaje)
                                pDialog2.setCancelable(false)
                                pDialog2.setConfirmClickListener {
                                    pDialog2.dismiss()
                                }
                                pDialog2.show()
                            }
                        }
                        // Closes the progress dialog whatever the codes were; after a 200 it is
                        // already dismissed and this has no further effect.
                        pDialog.dismiss()
                    }else{
                        pDialog.dismiss()
                    }
                }
            }catch (s:SSLHandshakeException){
                runOnUiThread{
                    pDialog?.dismiss()
                    val notificacion = SweetAlertDialog(this@CrearcuentaActivity, SweetAlertDialog.ERROR_TYPE)
                    notificacion.progressHelper.barColor = Color.parseColor("#5B2034")
                    notificacion.setTitleText("Verifica tu conexión a internet")
                    notificacion.setCancelable(false)
                    notificacion.show()
                }
            }catch (s:IOException){
                runOnUiThread{
                    pDialog?.dismiss()
                    val notificacion = SweetAlertDialog(this@CrearcuentaActivity, SweetAlertDialog.ERROR_TYPE)
                    notificacion.progressHelper.barColor = Color.parseColor("#5B2034")
                    notificacion.setTitleText("Verifica tu conexión a internet")
                    notificacion.setCancelable(false)
                    notificacion.show()
                }
            }
        }
        return
    }

    /**
     * Signs in with the given user and password as they were typed. Success is recognised only by
     * the exact message "Inicio de sesión correcta"; any other message is shown under the form.
     */
    private fun executedlogin(user:String,password:String) {
        val postObject = JSONObject()
        postObject.put("usuario", user)
        postObject.put("password", password)
        val newJsonString = postObject.toString()
        val body= newJsonString.toRequestBody("application/json".toMediaTypeOrNull())
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        pDialog.setTitleText("Espere un momento,iniciando sesión")
        pDialog.setCancelable(false)
        pDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            val responseLogin=service.authenticate(body)
            withContext(Dispatchers.Main){
                if (responseLogin.isSuccessful){
                    val gson= GsonBuilder().setPrettyPrinting().create()
                    val prettyJson= gson.toJson(
                        JsonParser.parseString(
                            responseLogin.body()?.string()
                        )
                    )
                    val listLogin=object : TypeToken<ArrayList<Clase_Login>>() {}.type
                    // Each reply item is checked in turn; with several items, the last one decides
                    // which screen or message remains.
                    val loginVL = gson.fromJson<ArrayList<Clase_Login>>(prettyJson, listLogin)
                    var mensaje:String?=null
                    for(lg in loginVL){
                        mensaje=lg.mensaje
                        if (mensaje.equals("Inicio de sesión correcta")){
                            // Stores the client id and token encrypted, the active flag 1 and a
                            // Login row holding 1; addDatos and addDatoslogin each open and close
                            // the database themselves.
                            val db = DBHelper(this@CrearcuentaActivity, null)
                            db.addDatos(EncryptionUtils.encrypt(idclienteuser),1,usuario,idgenero,EncryptionUtils.encrypt(lg.token))
                            db.addDatoslogin(1)
                            db.close()

                            /*-----IR A PRINCIPAL-----*/val intent = Intent().setClass(this@CrearcuentaActivity, PrincipalActivity::class.java)
                            intent.putExtra("nombre", usuario)
                            intent.putExtra("idgenero", idgenero)
                            intent.putExtra("idcliente", idclienteuser)
                            startActivity(intent)
                            finish()
                            pDialog.dismiss()
                        }else{
                            binding.lblerrormessage.text=lg.mensaje
                            binding.lblerrormessage.visibility=View.VISIBLE
                            pDialog.dismiss()
                        }
                    }
                    pDialog.dismiss()
                }else{
                    pDialog.dismiss()
                }
            }
        }

    return

    }
}
