/*
 * Shows an existing report of an object lost during a trip, or records a new one. onCreate copies
 * the extras into file-level properties. A positive id_objetoExtraviado turns the screen into a
 * read-only view of an existing report, and a conclusion, when one was passed, appears read-only
 * below it. Otherwise the user types a description, and executeobjetoextraviado posts the stored
 * ids and names as JSON with a Bearer token on the IO dispatcher. Back on the main thread, it
 * closes the screen when the reply carries id 200 and shows the reply's message otherwise.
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
import com.velviza.apptaxi.databinding.ActivityObjetosextraviadosBinding
import com.velviza.apptaxi.model.Clase_Msg
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

private lateinit var binding: ActivityObjetosextraviadosBinding
private lateinit var service:ApiService
private var usuario:String? = null
private var id_cliente:String? = null
private var idgenero:String? = null
private var apmaterno:String? = null
private var appaterno:String? = null
private var nombrecompleto:String? = null
private var celular:String? = null
private var claveMovilCliente:String? = null
private var id_tipocredencial:String? = null
private var kilometrosAcumulados:String? = null
private var monedero:String? = null
private var imgavatar:String? = null
private var token:String? = null
private var estrellas:String? = null
/**
 * The ids start at 0, which getInt also returns for an absent key or one stored with another type;
 * an id_objetoExtraviado of 0 means a new report.
 */
private var id_objetoExtraviado:Int = 0
private var opcion:Int = 0
private var id_diaDeTrabajo:Int = 0
private var id_vehiculo:Int = 0
private var id_chofer:Int = 0
private var nombreCliente:String? = null
private var nombreChofer:String? = null
private var descripcionObjeto:String? = null
private var conclusion:String? = null

class ObjetosextraviadosActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityObjetosextraviadosBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }
        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        val extras = intent.extras
        if (extras != null) {
            // getString returns null for a missing key, and toString() on that null throws. The
            // extras a launcher may leave out are read through a string template, so they hold the
            // text "null" rather than Kotlin null when absent.
            usuario = extras.getString("nombre").toString()
            id_cliente = extras.getString("idcliente").toString()
            idgenero= extras.getString("idgenero").toString()
            apmaterno= extras.getString("apmaterno").toString()
            appaterno= extras.getString("appaterno").toString()
            nombrecompleto= extras.getString("nombrecompleto").toString()
            celular= extras.getString("celular").toString()
            claveMovilCliente= extras.getString("claveMovilCliente").toString()
            id_tipocredencial= extras.getString("id_tipocredencial").toString()
            kilometrosAcumulados= extras.getString("kilometrosAcumulados").toString()
            monedero= extras.getString("monedero").toString()
            imgavatar= extras.getString("imgavatar").toString()
            token= extras.getString("token").toString()
            estrellas = extras.getString("estrellas").toString()
            id_objetoExtraviado=extras.getInt("id_objetoExtraviado")
            opcion=extras.getInt("opcion")
            id_diaDeTrabajo=extras.getInt("id_diaDeTrabajo")
            id_vehiculo=extras.getInt("id_vehiculo")
            id_chofer=extras.getInt("id_chofer")
            nombreCliente="${extras.getString("nombreCliente")}"
            nombreChofer=extras.getString("nombreChofer").toString()
            descripcionObjeto="${extras.getString("descripcionObjeto")}"
            conclusion="${extras.getString("conclusion")}"
        }
        // For example, an id_objetoExtraviado of 15 shows the saved description in a disabled
        // field and hides both buttons, so nothing can be resubmitted from this screen.
        if(id_objetoExtraviado > 0) {
            binding.editdescricion.setText(descripcionObjeto)
            binding.editdescricion.isEnabled=false
            binding.btnaceptarobj.visibility= View.GONE
            binding.btncancelarobj.visibility=View.GONE
        }
        // Compares with the text "null", not Kotlin null: a missing conclusion hides the answer
        // label and field, and any received text appears in a disabled field; a conclusion that is
        // literally the word "null" is hidden too.
        if(conclusion == "null"){
            binding.lblrespuesta.visibility=View.GONE
            binding.txtrespuesta.visibility=View.GONE
        } else{
            binding.txtrespuesta.visibility=View.VISIBLE
            binding.txtrespuesta.isEnabled=false
            binding.txtrespuesta.setText(conclusion)
        }
        // Connectivity is checked before the description, so an offline user sees the connection
        // warning even when the field is empty.
        binding.btnaceptarobj.setOnClickListener {
            if(Connected.isConnected(this)){
                descripcionObjeto=binding.editdescricion.text.toString()
                // The description is not trimmed, so a field holding only spaces passes this
                // check.
                if(descripcionObjeto!!.isNotEmpty()){
                    executeobjetoextraviado()
                } else{
                    val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sweetAlertDialog.titleText = "Es necesario agregar la descripción del objeto"
                    sweetAlertDialog.setCancelable(false)
                    sweetAlertDialog.show()
                }
            } else{
                val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                sweetAlertDialog.titleText = "Verifica tu conexión a internet"
                sweetAlertDialog.setCancelable(false)
                sweetAlertDialog.show()
            }
        }
        binding.btncancelarobj.setOnClickListener {
            finish()
        }
    }
    /**
     * The body mixes Int ids with string fields; string fields read from missing extras go out as
     * the text "null", except conclusion, which goes out as "" when absent.
     */
    fun executeobjetoextraviado(){
        binding.lblerrorobjetos.text=""
        val TokenBearer="Bearer $token"
        val json = JSONObject().apply {
            put("opcion", opcion)
            put("id_objetoExtraviado", id_objetoExtraviado)
            put("id_diaDeTrabajo", id_diaDeTrabajo)
            put("id_vehiculo",id_vehiculo)
            put("id_chofer",id_chofer)
            put("id_cliente",id_cliente)
            // The nombreCliente key is filled from nombrecompleto, not from the nombreCliente
            // extra.
            put("nombreCliente",nombrecompleto)
            put("nombreChofer",nombreChofer)
            put("descripcionObjeto",descripcionObjeto)
            put("conclusion",if (conclusion == "null") "" else conclusion)
            // The usuario key carries the client id, not the "nombre" extra held in the usuario
            // property.
            put("usuario",id_cliente)
        }.toString()
        val context = this@ObjetosextraviadosActivity
        val pDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#5B2034")
        pDialog.titleText = "Espere un momento,agregando familiar"
        pDialog.setCancelable(false)
        pDialog.show()
        // Unlike toMediaTypeOrNull, toMediaType throws on a malformed type string.
        val body = json.toRequestBody("application/json".toMediaType())
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = service.ChoferDiaTrabajoABCObjetoExtraviado(TokenBearer,body)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        // The body is parsed and re-serialized, then mapped to a list of
                        // Clase_Msg, so it must be a top-level JSON array.
                        val prettyJson = gson.toJson(
                            JsonParser.parseString(
                                response.body()?.string()
                            )
                        )
                        val listType = object : TypeToken<ArrayList<Clase_Msg>>(){}.type
                        val mensajes = gson.fromJson<ArrayList<Clase_Msg>>(prettyJson, listType)
                        if (mensajes.size > 0) {
                            for (item in mensajes) {
                                // An item id of 200 counts as success and closes the screen; any
                                // other id shows that item's mensaje, so an id of 400 with a
                                // message displays the message and leaves the form open.
                                if (item.id == 200) {
                                    pDialog.dismiss()
                                    finish()
                                }
                                else {
                                    pDialog.dismiss()
                                    binding.lblerrorobjetos.visibility=View.VISIBLE
                                    binding.lblerrorobjetos.text=item.mensaje
                                }
                            }
                        } else {
                            // An empty array gets this fixed message.
                            pDialog.dismiss()
                            binding.lblerrorobjetos.visibility=View.VISIBLE
                            binding.lblerrorobjetos.text="El vehículo no existe"
                        }
                    }
                    else{
                        // Non-2xx responses show a generic "Error" without reading the error body.
                        pDialog.dismiss()
                        binding.lblerrorobjetos.visibility=View.VISIBLE
                        binding.lblerrorobjetos.text="Error"
                    }
                }
            } catch (e: SSLHandshakeException) {
                // The catch blocks run on the IO dispatcher, so dismissing and creating dialogs is
                // posted to the main thread; only handshake failures and timeouts are caught.
                runOnUiThread {
                    pDialog.dismiss()
                    val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sweetAlertDialog.titleText = "Verifica tu conexión a internet"
                    sweetAlertDialog.setCancelable(false)
                    sweetAlertDialog.show()
                }
            } catch (e: SocketTimeoutException) {
                runOnUiThread {
                    pDialog.dismiss()
                    val sweetAlertDialog =
                        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                    sweetAlertDialog.titleText = "Verifica tu conexión a internet"
                    sweetAlertDialog.setCancelable(false)
                    sweetAlertDialog.show()
                }
            }
        }
    }
}
