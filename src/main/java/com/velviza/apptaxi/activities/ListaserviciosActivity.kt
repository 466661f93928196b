/*
 * Shows the current client's list of taxi services. On creation it reads the client's identity,
 * session token and options from the launch extras into file-level variables and copies most of
 * them into Constant. Each time the screen resumes, it checks connectivity and then asks
 * ApiService for the client's services on an IO coroutine. Back on the main thread it parses the
 * JSON with Gson, sorts the services newest first and shows them through DataAdapterServicios, or
 * shows a dialog or redirects to LoginActivity. The state is top-level and private to the file, so
 * it outlives a single instance of the screen.
 */
package com.velviza.apptaxi.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.adapters.DataAdapterServicios
import com.velviza.apptaxi.databinding.ActivityListaserviciosBinding
import com.velviza.apptaxi.model.Clase_Servicios
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Assigned in onCreate, which Android always runs before onResume, so lista() finds it set.
 */
private lateinit var service: ApiService
/**
 * With no extras this stays empty, and lista() then sends the header "Bearer " with no token after
 * it.
 */
private var token: String = ""
/**
 * Kept at file level and handed to the adapter as the same object. Each successful load clears and
 * refills it.
 */
private var lista = ArrayList<Clase_Servicios>()

/**
 * Client profile fields read from the extras. Most are copied into Constant.
 */
private var idgenero: String = ""
private var idclienteuser: String = ""
private var usuario: String = ""
private var nombrecompleto: String = ""
private var celular: String = ""
private var claveMovilCliente: String = ""
private var id_tipocredencial: String = ""
private var kilometrosAcumulados: String = ""
private var monedero: String = ""
private var imgavatar: String = ""
private var estrellas: String = ""
private var appaterno: String = ""
private var apmaterno: String = ""
private lateinit var recyclerViews: RecyclerView
/**
 * Read with getInt, so a missing key gives 0. It is copied to Constant.opcionservice as text, for
 * example "0".
 */
private var opcion: Int = 0
private var id_diaDeTrabajo: Int = 0
private var id_vehiculo: Int = 0
private var id_chofer: Int = 0
private var id_cliente: Int = 0
private var nombreCliente: String = ""
private var nombreChofer: String = ""
private var descripcionObjeto: String = ""
private var id_objetoExtraviado: Int = 0
private var conclusion: String = ""
/**
 * Reset to an empty list on each successful load. Inside lista() a local val of the same name
 * hides it.
 */
private var datos: ArrayList<String>? = null

private lateinit var binding: ActivityListaserviciosBinding

class ListaserviciosActivity : AppCompatActivity() {
    /**
     * Binds the layout before setContentView. When no extras arrive, the fields keep their
     * defaults or the values left by an earlier instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListaserviciosBinding.inflate(
            layoutInflater
        )
        supportActionBar?.hide()
        setContentView(
            binding.root
        )
        val bundle = intent.extras
        if (bundle != null) {
            // getString returns null for a missing key, and toString() on that null throws. The
            // extras no launcher puts are read through a string template, which gives the text
            // "null" instead.
            usuario = bundle.getString("nombre").toString()
            idclienteuser = bundle.getString("idcliente").toString()
            idgenero = bundle.getString("idgenero").toString()
            apmaterno = bundle.getString("apmaterno").toString()
            appaterno = bundle.getString("appaterno").toString()
            nombrecompleto = bundle.getString("nombrecompleto").toString()
            celular = bundle.getString("celular").toString()
            claveMovilCliente = bundle.getString("claveMovilCliente").toString()
            id_tipocredencial = bundle.getString("id_tipocredencial").toString()
            kilometrosAcumulados = bundle.getString("kilometrosAcumulados").toString()
            monedero = bundle.getString("monedero").toString()
            imgavatar = bundle.getString("imgavatar").toString()
            // Read as an Int, so a missing key gives 0 and the stored text is "0".
            estrellas = bundle.getInt("estrellas").toString()
            token = bundle.getString("token").toString()
            opcion = bundle.getInt("opcion")
            id_diaDeTrabajo = bundle.getInt("id_diaDeTrabajo")
            id_vehiculo = bundle.getInt("id_vehiculo")
            id_chofer = bundle.getInt("id_chofer")
            nombreCliente = "${bundle.getString("nombreCliente")}"
            nombreChofer = "${bundle.getString("nombreChofer")}"
            descripcionObjeto = "${bundle.getString("descripcionObjeto")}"
            conclusion = "${bundle.getString("conclusion")}"
            // Overwrites whatever these Constant fields already held with this screen's values.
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
            Constant.opcionservice = opcion.toString()
        }
        // Calls onBackPressed and then finish.
        binding.txtback.setOnClickListener { view: View? ->
            onBackPressed()
            finish()
        }
        // Built here so that onResume can use it straight away.
        service = RetrofitHelper.getInstance().create(
            ApiService::class.java
        )
    }

    /**
     * Runs on every return to the foreground, so the list is fetched again each time while online.
     */
    protected override fun onResume() {
        super.onResume()
        if (Connected.isConnected(this)) {
            lista()
        } else {
            val alerta = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            alerta.progressHelper.barColor = Color.parseColor("#5B2034")
            alerta.setTitleText("Verifica tu conexión a internet")
            alerta.setCancelable(false)
            alerta.show()
        }
    }

    /**
     * Shows a blocking progress dialog and then fetches on Dispatchers.IO. Every outcome dismisses
     * that dialog.
     */
    private fun lista() {
        // For example, a token "abc" becomes "Bearer abc".
        val tok = "Bearer $token"
        val progreso = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        progreso.progressHelper.barColor = Color.parseColor("#5B2034")
        progreso.setTitleText("Espere un momento.")
        progreso.setCancelable(false)
        progreso.show()
        val activity: Activity = this
        // Tied to this screen: leaving it cancels the request, and nothing is shown after.
        lifecycleScope.launch(Dispatchers.IO) {
            var response: Response<ResponseBody>
            try {
                // If idclienteuser is not numeric, for example "null", toInt() throws
                // NumberFormatException. The generic catch below handles it and shows the
                // connection warning.
                response = service.ClienteObternerListaServicio(
                    tok,
                    idclienteuser.toInt()
                )
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val gson =
                            GsonBuilder().setPrettyPrinting().create()
                        // The body can be read only once. It is parsed into a tree,
                        // pretty-printed, and the result is parsed again into the list.
                        val prettyJson = gson.toJson(
                            JsonParser.parseString(
                                response.body()?.string()
                            )
                        )
                        // Any other successful code, such as 204, only dismisses the progress
                        // dialog.
                        if (response.code() == 200) {
                            // The TypeToken keeps the generic element type, which Gson needs in
                            // order to build Clase_Servicios objects.
                            val datos = gson.fromJson<ArrayList<Clase_Servicios>>(
                                prettyJson,
                                object : TypeToken<ArrayList<Clase_Servicios?>?>() {}.getType()
                            )

                            //ORDENAMOS LOS SERVICIOS POR FECHA DE INICIO DESCENDENTE (LO MAS RECIENTE PRIMERO, HASTA LO MAS ANTIGUO)
                            val datosOrdenados =
                                datos.sortedByDescending { it.fechaInicio }.toCollection(ArrayList())
                            // The package-qualified name reaches the top-level datos, because the
                            // local val hides it.
                            com.velviza.apptaxi.activities.datos = ArrayList<String>()
                            // Clearing before adding keeps repeated resumes from stacking
                            // duplicate entries.
                            lista.clear()
                            lista.addAll(datosOrdenados)
                            if (lista.size > 0) {
                                // A new adapter and layout manager are set on every load.
                                recyclerViews = binding.rcvsgral
                                recyclerViews.adapter = DataAdapterServicios(
                                    lista, activity
                                )
                                recyclerViews.setLayoutManager(
                                    LinearLayoutManager(
                                        activity, RecyclerView.VERTICAL, false
                                    )
                                )
                                progreso.dismiss()
                            } else {
                                // An empty array from the server ends here with a non-cancelable
                                // warning.
                                progreso.dismiss()
                                val alerta = SweetAlertDialog(
                                    activity,
                                    SweetAlertDialog.WARNING_TYPE
                                )
                                alerta.progressHelper.barColor = Color.parseColor("#5B2034")
                                alerta.setTitleText("No existen registros")
                                alerta.setCancelable(false)
                                alerta.show()
                            }
                        } else {
                            progreso.dismiss()
                        }
                    } else {
                        // A 401 sends the user to login and closes this screen. Other
                        // non-successful codes only close the progress dialog.
                        if (response.code() == 401) {
                            progreso.dismiss()
                            val intent = Intent().setClass(
                                activity,
                                LoginActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            progreso.dismiss()
                        }
                    }
                }
            } catch (ssle: javax.net.ssl.SSLHandshakeException) {
                runOnUiThread {
                    progreso.dismiss()
                    val alerta = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    alerta.progressHelper.barColor = Color.parseColor("#5B2034")
                    alerta.setTitleText("Verifica tu conexión a internet")
                    alerta.setCancelable(false)
                    alerta.show()
                }
            } catch (e: Exception) {
                // withContext skips the dialogs once the screen is gone, whose cancellation lands
                // here too.
                withContext(Dispatchers.Main) {
                    progreso.dismiss()
                    val alerta = SweetAlertDialog(
                        activity,
                        SweetAlertDialog.WARNING_TYPE
                    )
                    alerta.progressHelper.barColor = Color.parseColor("#5B2034")
                    alerta.setTitleText("Verifica tu conexión a internet")
                    alerta.setCancelable(false)
                    alerta.show()
                }
            }
        }
    }
}
