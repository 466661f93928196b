/*
 * Shows the signed-in client's shared trips in a list. onCreate copies the login data from the
 * launching intent into this file's top-level properties and into Constant, then builds the
 * Retrofit service. Each onResume checks connectivity and calls lista, which fetches the trips on
 * the IO dispatcher using the bearer token. The result is sorted and placed into the shared list
 * and adapter on the main thread. A 401 response sends the user to LoginActivity, and network
 * failures show a connection warning. Because the state lives in top-level properties, every
 * instance of this activity reads and overwrites the same values.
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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.adapters.DataAdapterViajesCompartido
import com.velviza.apptaxi.databinding.ActivityListaviajescompartidosBinding
import com.velviza.apptaxi.model.Clase_ViajesCompartidos
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.RetrofitHelper
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Top-level rather than a member, so each onCreate replaces it, and later lookups use the views of
 * the most recently created instance.
 */
private lateinit var binding : ActivityListaviajescompartidosBinding



private var datos : ArrayList<String>? = null
private lateinit var service: ApiService
private var token = ""
/**
 * The same list object is handed to the adapter, so clearing and refilling it changes what the
 * adapter shows.
 */
private var lista = ArrayList<Clase_ViajesCompartidos>()
private var idgenero=""
private var idclienteuser =""
private var usuario =""
private var nombrecompleto=""
private var celular=""
private var claveMovilCliente=""
private var id_tipocredencial=""
private var kilometrosAcumulados=""
private var monedero=""
private var imgavatar=""
private var estrellas: String=""
private var appaterno=""
private var apmaterno=""
private lateinit var recyclerViews: RecyclerView

class ListaviajescompartidosActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListaviajescompartidosBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        val parametros = intent.extras
        if(parametros != null) {
            // The string template turns a missing extra into the text "null", not an empty string,
            // and later code sees that text.
            usuario = "${parametros.getString("nombre")}"
            idclienteuser = "${parametros.getString("idcliente")}"
            idgenero = "${parametros.getString("idgenero")}"
            apmaterno = "${parametros.getString("apmaterno")}"
            appaterno = "${parametros.getString("appaterno")}"
            nombrecompleto = "${parametros.getString("nombrecompleto")}"
            celular = "${parametros.getString("celular")}"
            claveMovilCliente = "${parametros.getString("claveMovilCliente")}"
            id_tipocredencial = "${parametros.getString("id_tipocredencial")}"
            kilometrosAcumulados = "${parametros.getString("kilometrosAcumulados")}"
            monedero = "${parametros.getString("monedero")}"
            imgavatar = "${parametros.getString("imgavatar")}"
            // Read with getInt, so a missing key or a non-int value gives 0, which is stored as
            // "0".
            estrellas = "${parametros.getInt("estrellas")}"
            token = "${parametros.getString("token")}"
            // Copies every value into Constant, where code outside this file can read it.
            Constant.token = token
            Constant.idgenero=idgenero 
            Constant.idclienteuser=idclienteuser 
            Constant.usuario=usuario 
            Constant.nombrecompleto=nombrecompleto 
            Constant.celular=celular 
            Constant.claveMovilCliente=claveMovilCliente 
            Constant.id_tipocredencial=id_tipocredencial 
            Constant.kilometrosAcumulados=kilometrosAcumulados 
            Constant.monedero=monedero 
            Constant.imgavatar=imgavatar 
            Constant.estrellas=estrellas
            Constant.appaterno=appaterno
            Constant.apmaterno=apmaterno


        }



        // Metodo para hacer click en la tecla de retroceso

        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }
        // Must exist before lista runs; Android calls onResume after onCreate, so the service is
        // always set by then.
        service = RetrofitHelper.getInstance().create(ApiService::class.java)


    }



    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the list is fetched again each time. When
        // offline, it shows a non-cancelable warning and makes no request.
        if (Connected.isConnected(this)) {
            lista()
        } else {
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
                progressHelper.barColor = Color.parseColor("#5B2034")
                titleText = "Verifica tu conexión a internet"
                setCancelable(false)
            }
            pDialog.show()
        }
    }
    private fun lista()
    {
        // Without intent extras the token stays empty, so the header is just "Bearer ".
        val authHeader = "Bearer $token"
        var activity = this
        var pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#5B2034")
            titleText = "Espere un momento."
            setCancelable(false)
        }
        pDialog.show()
        // Tied to this screen: leaving it cancels the request, and nothing is shown after.
        lifecycleScope.launch(Dispatchers.IO) {

            try {
                // A non-numeric idclienteuser, such as "null", makes toInt throw
                // NumberFormatException before any request is sent. The generic catch below then
                // shows the connection warning.
                val response = service.ClienteObternerListaServicioCompartidos(authHeader,idclienteuser.toInt())
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        var gson: Gson = GsonBuilder().setPrettyPrinting().create()
                        // Parses the body into a JSON tree and pretty-prints it back to text. That
                        // text is what fromJson reads below.
                        val json = gson.toJson(
                            JsonParser.parseString(response.body()?.string())
                        )
                        // Any other 2xx code, such as 204, only dismisses the progress dialog and
                        // leaves the list as it was.
                        if(response.code() == 200){

                            var itemsList: ArrayList<Clase_ViajesCompartidos> = gson.fromJson(
                                json,
                                object : TypeToken<ArrayList<Clase_ViajesCompartidos>>() {}.type
                            )
                            // Newest service first. For example, numeric ids 3, 7 and 5 become 7,
                            // 5 and 3.
                            var itemsxid=itemsList.sortedByDescending { it.id_servicioEnCurso }.toCollection(ArrayList())
                            datos= ArrayList<String>()
                            lista.clear()
                            lista.addAll(itemsxid)
                            if(lista.size>0)
                            {
                                // Each non-empty load attaches a new adapter and layout manager,
                                // which resets the scroll position.
                                recyclerViews = binding.rcvsgral
                                recyclerViews.adapter =
                                    DataAdapterViajesCompartido(lista,activity)
                                recyclerViews.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                                pDialog.dismiss()
                            }
                            else{
                                // The adapter still shown holds this emptied list.
                                binding.rcvsgral.adapter?.notifyDataSetChanged()
                                pDialog.dismiss()
                                var alerta = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).apply {
                                    progressHelper.barColor = Color.parseColor("#5B2034")
                                    titleText = "No existen viajes compartidos en ruta"
                                    setCancelable(false)
                                }
                                alerta.show()
                            }

                        }
                        else pDialog.dismiss()
                    }
                    else
                    {
                        // An expired or rejected token opens the login screen and finishes this
                        // one, so Back does not return here. Other error codes only close the
                        // progress dialog.
                        if(response.code() == 401){
                            pDialog.dismiss()
                            val intent = Intent().setClass(activity, LoginActivity::class.java )
                            activity.startActivity(intent)
                            activity.finish()

                        }
                        else pDialog.dismiss()
                    }
                }
            }
            catch (t: SSLHandshakeException) {
                // Listed before the generic catch because SSLHandshakeException is an Exception
                // subclass. The code is still on the IO dispatcher, so the dialog work is posted
                // to the UI thread.
                activity.runOnUiThread { pDialog.dismiss()
                    val alerta = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).apply {
                        progressHelper.barColor = Color.parseColor("#5B2034")
                        titleText = "Verifica tu conexión a internet"
                        setCancelable(false)
                    }
                    alerta.show()
                }
            }catch (t: Exception) {
                // withContext skips the dialogs once the screen is gone, whose cancellation lands
                // here too.
                withContext(Dispatchers.Main) { pDialog.dismiss()
                    var alerta = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).apply {
                        progressHelper.barColor = Color.parseColor("#5B2034")
                        titleText = "Verifica tu conexión a internet"
                        setCancelable(false)
                    }
                    alerta.show()
                }
            }
        }

    }

}
