/*
 * Shows the signed-in client's family members in a list fetched from the API and opens the screen
 * for adding a new one. onCreate copies the session values from the launching intent into
 * file-level variables and builds the API service. onResume checks connectivity and calls lista on
 * every resume, so the list reloads after returning from the add screen. lista shows a progress
 * dialog and requests the list with the bearer token on the IO dispatcher. Back on the main thread
 * it sorts the result into lista and binds it to the RecyclerView, shows a warning, or sends the
 * user to login on a 401.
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
import com.velviza.apptaxi.adapters.DataAdapterFam
import com.velviza.apptaxi.databinding.ActivityListafamiliaresBinding
import com.velviza.apptaxi.model.Clase_Familiares
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * These top-level private properties are file-scoped, so there is one copy per process shared by
 * every instance of this activity, and values left by an earlier instance remain until
 * overwritten.
 */
private lateinit var binding: ActivityListafamiliaresBinding

private lateinit var service: ApiService
private var token = ""


/**
 * The same list object is cleared and refilled on each successful load and then handed to a new
 * adapter.
 */
private  var lista = ArrayList<Clase_Familiares>()
private lateinit var datos: ArrayList<String>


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
private lateinit var recyclerViews: RecyclerView

class ListafamiliaresActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListafamiliaresBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // When the intent carries no extras, the fields keep whatever an earlier instance stored,
        // or their empty defaults.
        val extras = intent.extras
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
            // estrellas is read as an Int, which is 0 when absent, and stored as its decimal text,
            // e.g. 4 becomes "4". It is later forwarded as a String.
            estrellas = extras.getInt("estrellas").toString()
        }

        // The service must exist before lista runs, which holds because onCreate always precedes
        // onResume.
        service = RetrofitHelper.getInstance().create(ApiService::class.java)



        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }

        // Forwards the same session values, token included, so the add screen works on behalf of
        // this client.
        binding.btnnuevofamiliar.setOnClickListener {
            val intent = Intent().setClass(this, NuevofamiliarActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }




    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the add screen, so the list is
        // refreshed. When offline, only a non-cancelable warning is shown and no request is made.
        if (Connected.isConnected(this)) {
            lista()
        } else {
            val alerta = SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
            alerta.progressHelper.barColor = Color.parseColor("#5B2034")
            alerta.setTitleText("Verifica tu conexión a internet")
            alerta.setCancelable(false)
            alerta.show()
        }
    }


    /**
     * Fetches the family list for idclienteuser and fills the RecyclerView. It dismisses the
     * progress dialog on every handled path: data, empty result, other success codes, 401, other
     * error codes, and I/O failures.
     */
    private fun lista() {

        // The stored token is sent with the "Bearer " prefix as the first argument of the API
        // call.
        val tok = "Bearer $token"
        val activity = this
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
        pDialog.setTitleText("Espere un momento.")
        pDialog.setCancelable(false)
        pDialog.show()
        // The request runs on the IO dispatcher so the network call stays off the main thread.
        // Tied to this screen: leaving it cancels the request, and nothing is shown after.
        lifecycleScope.launch(Dispatchers.IO) {

            try {
                val response = service.ClienteObternerListaFamiliares(
                   tok,
                    Integer.parseInt(idclienteuser)
                )

                // Views and dialogs may only be touched on the main thread, so all handling of the
                // response happens here.
                withContext(Dispatchers.Main) {

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        // The body is parsed and rewritten as indented JSON text, which the next
                        // step deserializes.
                        val prettyJson = gson.toJson(JsonParser.parseString(response.body()?.string()))

                        // Other 2xx codes only close the progress dialog and leave the list as it
                        // was.
                        if(response.code() == 200) {
                            val data = gson.fromJson<ArrayList<Clase_Familiares>>(prettyJson, object : TypeToken<ArrayList<Clase_Familiares>>() {}.type)

                            // The list is sorted by id_cliente from largest to smallest, so ids 3,
                            // 7, 5 come out as 7, 5, 3.
                            val sortedList = data.sortedByDescending { it.id_cliente }.toCollection(ArrayList())
                            datos = ArrayList()
                            lista.clear()
                            lista.addAll(sortedList)
                            // An empty result leaves the RecyclerView untouched and shows a "No
                            // existen registros" warning instead.
                            if (lista.size > 0) {
                                recyclerViews = binding.rcvsgral
                                // A new adapter and layout manager are attached on each load
                                // rather than the existing adapter being updated.
                                recyclerViews.adapter = DataAdapterFam(lista,this@ListafamiliaresActivity)
                                recyclerViews.layoutManager = LinearLayoutManager(this@ListafamiliaresActivity,  LinearLayoutManager.VERTICAL, false)

                                pDialog.dismiss()

                            } else {
                                pDialog.dismiss()
                                val alerta = SweetAlertDialog(this@ListafamiliaresActivity,SweetAlertDialog.WARNING_TYPE)
                                alerta.progressHelper.barColor = Color.parseColor("#5B2034")
                                alerta.setTitleText("No existen registros")
                                alerta.setCancelable(false)
                                alerta.show()

                            }
                        } else {
                            pDialog.dismiss()
                        }

                    } else {

                        //checar el codigo de error/sesion caducada
                        if(response.code() == 401){
                            pDialog.dismiss()
                            // On a 401 the user is sent to LoginActivity, and finish removes this
                            // screen from the back stack.
                            val intent = Intent().setClass( this@ListafamiliaresActivity, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            pDialog.dismiss()
                        }

                    }
                }


            } catch (e: SSLHandshakeException) {

                // SSLHandshakeException is a subclass of IOException, so this catch must stay
                // above the IOException one to be reached. Because the coroutine is still on the
                // IO dispatcher here, the UI work is posted with runOnUiThread.
                activity.runOnUiThread {
                    pDialog.dismiss()
                    val alerta = SweetAlertDialog(activity,SweetAlertDialog.WARNING_TYPE)
                    alerta.progressHelper.barColor = Color.parseColor("#5B2034")
                    alerta.setTitleText("Verifica tu conexión a internet")
                    alerta.setCancelable(false)
                    alerta.show()
                }

            }catch (e: IOException) {

                // Any other IOException from the call shows the same connection warning as a
                // failed TLS handshake.
                activity.runOnUiThread {
                    pDialog.dismiss()
                    val alerta = SweetAlertDialog(activity,SweetAlertDialog.WARNING_TYPE)
                    alerta.progressHelper.barColor = Color.parseColor("#5B2034")
                    alerta.setTitleText("Verifica tu conexión a internet")
                    alerta.setCancelable(false)
                    alerta.show()
                }

            }



        }

    }


}
