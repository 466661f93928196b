/*
 * Looks up another client by a typed or scanned key, shows the match, and on confirmation
 * registers that client as a family member of the signed-in one. executebusqueda stores the
 * match's id and name in file-level properties, and executeagregarfamiliar reads them to build its
 * request, so a search has to succeed before confirming sends a real id. Both calls show a
 * non-cancelable progress dialog and run the request on the IO dispatcher with a Bearer token
 * taken from the extras. They then parse a JSON array on the main thread to update the screen, and
 * both turn SSL handshake failures and timeouts into a connection warning.
 */
package com.velviza.apptaxi.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.databinding.ActivityNuevofamiliarBinding
import com.velviza.apptaxi.model.Clase_Busqueda
import com.velviza.apptaxi.model.Clase_Msg
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

private lateinit var binding: ActivityNuevofamiliarBinding
private lateinit var service: ApiService


private var usuario: String = ""
private var idclienteuser: String = ""
private var idgenero: String = ""
/**
 * Set only by a successful search; until then it holds an empty string or a value from an earlier
 * search, because file-level properties outlive the activity instance.
 */
private var idfamiliar: String = ""
private var celular: String = ""
private var nombrecompleto: String = ""

private var claveMovilCliente: String = ""
private var id_tipocredencial: String = ""
private var kilometrosAcumulados: String = ""
private var monedero: String = ""
private var estrellas: String = ""
/**
 * The trimmed search key as it was when the search button was pressed.
 */
private var txtclave: String = ""
private var imgavatar: String = ""
private var nombrefamiliar: String = ""
private var telefonofamiliar: String = ""
private var token: String = ""
private var apmaterno: String = ""
private var appaterno: String = ""


class NuevofamiliarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityNuevofamiliarBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        val extras = intent.extras
        // getString returns null for an absent key or one stored with another type, and toString()
        // on that null gives the text "null"; for example, estrellas becomes "null" if the
        // launcher put it as an Int.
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
            token = extras.getString("token").toString()
            estrellas = extras.getString("estrellas").toString()

        }

        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        binding.txtback.setOnClickListener{
            onBackPressed()
            finish()
        }
        service= RetrofitHelper.getInstance().create(ApiService::class.java)
        // Hides the previous result first, so an older match is not left on screen beside a new
        // error.
        binding.btnbuscar.setOnClickListener{
            binding.tabla.visibility=View.GONE
            txtclave=binding.txtclave.text.toString().trim()

            // The key is checked before connectivity; input made only of spaces trims to empty and
            // gets the QR/folio message.
            if (txtclave.isNotEmpty()){
                if (Connected.isConnected(this)){
                    executebusqueda(txtclave)
                }else{
                    binding.lblerrormessagef.text="**Es necesario contar con internet para hacer uso de la aplicación."
                }

            }else{
                binding.lblerrormessagef.text="**Es necesario hacer la lectura del QR o capturar el folio."
            }
        }
        // Only connectivity is checked here, not whether a search ran, so the request carries
        // whatever idfamiliar and nombrefamiliar hold.
        binding.btnconfirmarfam.setOnClickListener{
            if (Connected.isConnected(this)){
                executeagregarfamiliar()
            }else{
                binding.lblerrormessagef.text="**Es necesario contar con internet para hacer uso de la aplicación."
            }
        }
    }

    /**
     * Queries a client by key, then on the main thread fills the result table or sets the error
     * label; every handled outcome dismisses the progress dialog.
     */
    fun executebusqueda(txtclientclave: String) {
        binding.lblerrormessagef.text=""
        // The token from the extras gets the Bearer prefix, for example "abc" becomes "Bearer
        // abc".
        val tok="Bearer "+token
        val context=this
        val pDialog = SweetAlertDialog(this,  SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#5B2034")
        pDialog.titleText = "Espere un momento."
        pDialog.setCancelable(false)
        pDialog.show()
        // The request runs off the main thread; only the code inside withContext(Dispatchers.Main)
        // touches views.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = service.ClienteObternerDatosClientesXClaveID(tok,txtclientclave)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful){
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        // The body is parsed into a JSON tree and re-serialized before Gson maps
                        // it to a list, so it must be a top-level array; a top-level object makes
                        // Gson throw instead of returning a list.
                        val prettyJson = gson.toJson(JsonParser.parseString(response.body()?.string()))
                        val jsonArray = gson.fromJson<ArrayList<Clase_Busqueda>>(
                            prettyJson, object : TypeToken<ArrayList<Clase_Busqueda>>() {}.type
                        )
                        if (jsonArray.size>0){
                            // Each item overwrites the stored id, name and phone and the table
                            // fields, so with two matches the second is the one shown and later
                            // sent.
                            for (item in jsonArray) {
                                pDialog.dismiss()
                                // id_cliente is turned into text for the JSON body that
                                // executeagregarfamiliar builds.
                                idfamiliar=item.id_cliente.toString()
                                nombrefamiliar=item.nombrecompleto
                                telefonofamiliar=item.celular
                                binding.tabla.visibility=View.VISIBLE
                                binding.txtidfam.setText(item.clvCliente)
                                binding.txtnombrefam.setText(item.nombrecompleto)
                                binding.txttelefonofam.setText(item.celular)

                          }

                            
                        }else{
                            // An empty array, for example "[]", means no client has that key.
                            pDialog.dismiss()
                            binding.lblerrormessagef.visibility=View.VISIBLE
                            binding.lblerrormessagef.text="El cliente no existe"
                        }
                    }else{
                        // Any non-2xx status lands here with a generic message, and the error body
                        // is not read.
                        pDialog.dismiss()
                        binding.lblerrormessagef.visibility=View.VISIBLE
                        binding.lblerrormessagef.text="Error"
                    }

                }
            } catch (e: SSLHandshakeException) {
                // Dialogs must be created on the UI thread
                context.runOnUiThread {
                    pDialog.dismiss()
                    val sDialog =
                        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    sDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sDialog.titleText = "Verifica tu conexión a internet"
                    sDialog.setCancelable(false)
                    sDialog.show()
                }
                return@launch
            }
            catch (e: SocketTimeoutException) {
                context.runOnUiThread {
                    pDialog.dismiss()
                    val sDialog =
                        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    sDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sDialog.titleText = "Verifica tu conexión a internet"
                    sDialog.setCancelable(false)
                    sDialog.show()
                }
            }

        }


    }
    /**
     * Sends the signed-in client's id with the found member's id and name; the phone stored by the
     * search is not included.
     */
    fun executeagregarfamiliar() {
        binding.lblerrormessagef.text=""
        val tok="Bearer "+token
        val context=this
        val jsonObject = JSONObject()
        jsonObject.put("idCliente", idclienteuser)
        jsonObject.put("idFamiliar", idfamiliar)
        jsonObject.put("nombrecompletoFamiliar", nombrefamiliar)
        // The JSON request body, for example
        // {"idCliente":"7","idFamiliar":"12","nombrecompletoFamiliar":"..."}.
        val jsonObjectString = jsonObject.toString()

        val pDialog = SweetAlertDialog(this,  SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#5B2034")
        pDialog.titleText = "Espere un momento,agregando familiar"
        pDialog.setCancelable(false)
        pDialog.show()

        // The JSON text becomes a request body typed as application/json for the Retrofit call.
        val requestBody = jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = service.ClienteAgregarFamiliar(tok,requestBody)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful){
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val prettyJson = gson.toJson(JsonParser.parseString(response.body()?.string()))
                        val jsonArray = gson.fromJson<ArrayList<Clase_Msg>>(
                            prettyJson, object : TypeToken<ArrayList<Clase_Msg>>() {}.type
                        )
                        if (jsonArray.size>0){
                            for (item in jsonArray) {
                                // Only this exact message text counts as success; any other text
                                // from the server appears in the error label and the screen stays
                                // open.
                                if(item.mensaje == "Familiar agregadado correctamente"){
                                    pDialog.dismiss()
                                    // finish() returns to the previous screen, but the loop still
                                    // visits any later items.
                                    finish()
                                }else{
                                    pDialog.dismiss()
                                    binding.lblerrormessagef.visibility=View.VISIBLE
                                    binding.lblerrormessagef.text=item.mensaje
                                }
                            }

                            
                        }else{
                            // An empty array gets this fixed message.
                            pDialog.dismiss()
                            binding.lblerrormessagef.visibility=View.VISIBLE
                            binding.lblerrormessagef.text="El vehículo no existe"
                        }
                    }else{
                        pDialog.dismiss()
                        binding.lblerrormessagef.visibility=View.VISIBLE
                        binding.lblerrormessagef.text="Error"
                    }

                }
            } catch (e: SSLHandshakeException) {
                // Dialogs must be created on the UI thread
                context.runOnUiThread {
                    pDialog.dismiss()
                    val sDialog =
                        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    sDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sDialog.titleText = "Verifica tu conexión a internet"
                    sDialog.setCancelable(false)
                    sDialog.show()
                }
                return@launch
            }
            catch (e: SocketTimeoutException) {
                context.runOnUiThread {
                    pDialog.dismiss()
                    val sDialog =
                        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    sDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sDialog.titleText = "Verifica tu conexión a internet"
                    sDialog.setCancelable(false)
                    sDialog.show()
                }
            }

        }


    }

}
