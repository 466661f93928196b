/*
 * Shows a signed-in client's lost-object records as a list and links to a screen for reporting a
 * new one. onCreate copies the login extras into file-level variables and into Constant, builds
 * the ApiService and wires two buttons. onResume then calls lista() each time the screen comes
 * forward, so the list reloads after returning from another screen. lista() fetches the records on
 * the IO dispatcher with a bearer token, sorts them and binds them to the RecyclerView on the main
 * thread. It turns errors into dialogs, or a jump to LoginActivity on 401.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.adapters.DataAdapterObjetos
import com.velviza.apptaxi.databinding.ActivityListaobjetosBinding
import com.velviza.apptaxi.model.Clase_ObjetosExtraviados
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.RetrofitHelper
import com.velviza.apptaxi.services.ApiService
import java.lang.reflect.Type
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * These top-level declarations hold a single shared copy for all code in this file, not one per
 * activity instance.
 */
private lateinit var binding : ActivityListaobjetosBinding

private var datos:ArrayList<String>? = null

/**
 * Created in onCreate, and lista() runs only from onResume, which Android calls after onCreate, so
 * it is set before any request.
 */
private lateinit var service : ApiService

/**
 * Login token from the extras; lista() sends it as "Bearer <token>", and the new-object button
 * passes it on unchanged.
 */
private var token = ""

//Adapter
private var lista = arrayListOf<Clase_ObjetosExtraviados>()

//Variables globales
private var idgenero = ""
private var idclienteuser = ""
private var usuario = ""
private var nombrecompleto = ""
private var celular = ""
private var claveMovilCliente = ""
private var id_tipocredencial = ""
private var kilometrosAcumulados = ""
private var monedero = ""
private var imgavatar = ""
private var estrellas = ""
private var appaterno = ""
private var apmaterno = ""
/**
 * Assigned only when a load returns at least one record; the empty branch goes through
 * binding.rcvsgral instead, so it never reads this before it is set.
 */
private lateinit var recyclerViews: RecyclerView

class ListaobjetosActivity : AppCompatActivity(){


    /**
     * Without extras, every profile field keeps whatever value it already had, since the
     * file-level variables outlive any one instance of this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListaobjetosBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        val bundle = intent.extras
        if (bundle != null) {

            // getString returns null for a missing key, and Kotlin's toString on null gives the
            // text "null", so a missing extra becomes "null" rather than an empty string.
            usuario = bundle.getString("nombre").toString()
            idclienteuser = bundle.getString("idcliente").toString()
            idgenero = bundle.getString("idgenero").toString()
            apmaterno =bundle.getString("apmaterno").toString()
            appaterno = bundle.getString("appaterno").toString()
            nombrecompleto = bundle.getString("nombrecompleto").toString()
            celular = bundle.getString("celular").toString()
            claveMovilCliente = bundle.getString("claveMovilCliente").toString()
            id_tipocredencial = bundle.getString("id_tipocredencial").toString()
            kilometrosAcumulados = bundle.getString("kilometrosAcumulados").toString()
            monedero = bundle.getString("monedero").toString()
            imgavatar = bundle.getString("imgavatar").toString()
            token = bundle.getString("token").toString()
            // getInt returns 0 when the key is absent, so estrellas becomes "0" in that case; it
            // is kept as text here and turned back into an Int when passed on.
            estrellas = bundle.getInt("estrellas").toString()

            // Also published through Constant so other code can read the same session values
            // without these extras.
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
            Constant.appaterno = appaterno
            Constant.apmaterno = apmaterno

        }

        service = RetrofitHelper.getInstance().create(ApiService::class.java)

        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }

        // Forwards the same session extras under the keys onCreate reads, plus opcion set to 2, so
        // the next screen gets the profile without another lookup.
        binding.btnnuevoobjeto.setOnClickListener {
            val intent = Intent().setClass(this@ListaobjetosActivity, ListaserviciosActivity::class.java)
            intent.putExtra("idcliente",idclienteuser)
            intent.putExtra("nombre",usuario)
            intent.putExtra("idgenero",idgenero)
            intent.putExtra("nombrecompleto",nombrecompleto)
            intent.putExtra("celular",celular)
            intent.putExtra("claveMovilCliente",claveMovilCliente)
            intent.putExtra("id_tipocredencial",id_tipocredencial)
            intent.putExtra("kilometrosAcumulados",kilometrosAcumulados)
            intent.putExtra("monedero",monedero)
            // Sent as an Int, matching the getInt used to read it in onCreate.
            intent.putExtra("estrellas",estrellas.toInt())
            intent.putExtra("imgavatar",imgavatar)
            intent.putExtra("apmaterno",apmaterno)
            intent.putExtra("appaterno",appaterno)
            intent.putExtra("token",token)
            intent.putExtra("opcion",2)
            startActivity(intent)
        }

    }

    /**
     * Reloading here rather than in onCreate refreshes the list whenever the user comes back, for
     * example after reporting a new object. Offline, a non-cancelable warning is shown and no
     * request is made.
     */
    override fun onResume() {
        super.onResume()
        if (Connected.isConnected(this)){
            lista()
        }else{
            var pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            pDialog.getProgressHelper().barColor = Color.parseColor("#5B2034")
            pDialog.titleText = "Verifica tu conexión a internet"
            pDialog.setCancelable(false)
            pDialog.show()
        }
    }

    /**
     * The progress dialog is dismissed on each path that completes: a parsed list, an empty list,
     * any other success or error code, and both catch blocks.
     */
    private fun lista() {

        val tok  = "Bearer $token"

        var pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
        pDialog.titleText = "Espere un momento."
        pDialog.setCancelable(false)
        pDialog.show()

        // Tied to this screen: leaving it cancels the request, and nothing is shown after.
        lifecycleScope.launch(Dispatchers.IO){
            try {
                // idclienteuser must be numeric text; otherwise toInt throws here, and the generic
                // catch below shows the connection warning.
                val response = service.ClienteListaObjetosExtraviados(tok,idclienteuser.toInt())
                withContext(Dispatchers.Main){
                if (response.isSuccessful) {
                    // The body is read once as a string, parsed and re-serialized as pretty JSON,
                    // then parsed again by the same Gson instance into the model list.
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val prettyJson = gson.toJson(
                        JsonParser.parseString(
                            response.body()?.string()
                        )
                    )
                            // Only 200 is parsed; any other success code just closes the progress
                            // dialog and leaves the list as it was.
                            when (response.code()) {
                                200 -> {
                                    val type: Type =
                                        object : TypeToken<ArrayList<Clase_ObjetosExtraviados>?>() {}.type
                                    val objetos: ArrayList<Clase_ObjetosExtraviados> = gson.fromJson(
                                        prettyJson,
                                        type
                                    )
                                    // Highest id_objetoExtraviado first: records with ids 3, 7 and
                                    // 5 end up in the order 7, 5, 3.
                                    val ordenados = ArrayList(
                                        objetos.sortedByDescending { element -> element.id_objetoExtraviado }
                                    )
                                    datos = ArrayList()
                                    // Clearing and refilling the same list object keeps an adapter
                                    // that already holds it in step with the new data.
                                    lista.clear()
                                    lista.addAll(ordenados)
                                    if (lista.size > 0) {
                                        recyclerViews = binding.rcvsgral
                                        // A new adapter and layout manager are set on every
                                        // non-empty load, each bound to the shared lista.
                                        recyclerViews.adapter = DataAdapterObjetos(lista, this@ListaobjetosActivity)
                                        recyclerViews.layoutManager =
                                            LinearLayoutManager(
                                                this@ListaobjetosActivity,
                                                LinearLayoutManager.VERTICAL,
                                                false
                                            )

                                        pDialog.dismiss()

                                    } else {

                                        // The adapter still shown holds this emptied list.
                                        binding.rcvsgral.adapter?.notifyDataSetChanged()
                                        pDialog.dismiss()
                                        var alerta = SweetAlertDialog(
                                            this@ListaobjetosActivity,
                                            SweetAlertDialog.WARNING_TYPE
                                        )
                                        alerta.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
                                        alerta.titleText = "No existen registros"
                                        alerta.setCancelable(false)
                                        alerta.show()

                                    }
                                }
                                else -> pDialog.dismiss()
                            }
                        } else {
                            // On 401, the user is sent to LoginActivity and this screen is closed;
                            // other error codes only close the progress dialog, with no message.
                            when (response.code()) {

                                401 -> {

                                    pDialog.dismiss()
                                    val intent = Intent().setClass(this@ListaobjetosActivity, LoginActivity::class.java)
                                    startActivity(intent)
                                    finish()

                                }
                                else -> pDialog.dismiss()

                            }
                        }
                    }
            } catch (e: SSLHandshakeException) {
                // This catch is checked before the general Exception one, which would otherwise
                // take the handshake failure; both show the same warning. runOnUiThread moves the
                // dialog work off the IO thread.
                runOnUiThread {
                    pDialog.dismiss()
                    var alerta = SweetAlertDialog(this@ListaobjetosActivity, SweetAlertDialog.WARNING_TYPE)
                    alerta.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
                    alerta.titleText = "Verifica tu conexión a internet"
                    alerta.setCancelable(false)
                    alerta.show()
                }
            }
                catch(e: Exception){
                    // Also on the IO thread. withContext skips the dialogs once the screen is gone,
                    // whose cancellation lands here too.
                    withContext(Dispatchers.Main) {
                        pDialog.dismiss()
                        var alerta = SweetAlertDialog(this@ListaobjetosActivity, SweetAlertDialog.WARNING_TYPE)
                        alerta.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
                        alerta.titleText = "Verifica tu conexión a internet"
                        alerta.setCancelable(false)
                        alerta.show()
                    }
                }
        }

    }


}
