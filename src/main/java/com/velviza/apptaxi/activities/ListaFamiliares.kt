/*
 * Fetches the current client's family members, sorts them and shows them in a list inside the map
 * activity, or tells the user why nothing is shown. The network call runs on the caller's
 * dispatcher, and every view or dialog change happens on Main, through withContext or, on network
 * errors, through runOnUiThread. Results go into the shared companion list lista, which the
 * adapter displays, and a 401 sends the user back to login. pDialog is the caller's progress
 * dialog and is dismissed on each path that shows something else.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.datos
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.idclienteuser
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.lista
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.nombrecompleto
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.token
import com.velviza.apptaxi.adapters.DataAdapterFamCompartir
import com.velviza.apptaxi.model.Clase_Familiares
import com.velviza.apptaxi.utils.Constant
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun listaFamiliares(tok: String, pDialog: SweetAlertDialog, activity: MapaDestinoActivity){
    try {
        // The client id is kept as a string in the companion object and converted to Int for the
        // request.
        val response: Response<ResponseBody> = service.ClienteObternerListaFamiliares(tok, idclienteuser.toInt())
        // Views, dialogs and the adapter must be touched on the main thread, so all response
        // handling runs here.
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                var gson = GsonBuilder().setPrettyPrinting().create()
                // The body can be read only once; the parsed tree is printed back to text so gson
                // can map it to the list type. A 204 has no body: "" parses to JsonNull.
                val prettyJson: String = gson.toJson(JsonParser.parseString(response.body()?.string().orEmpty()))
                // Only 200 parses the list; any other success code, such as 204, lands in the
                // toast branch below.
                if (response.code() == 200) {
                    if (prettyJson.isNotEmpty()) {
                        val array = gson.fromJson<ArrayList<Clase_Familiares>>(prettyJson, object: TypeToken<ArrayList<Clase_Familiares>>(){}.type)
                        // Newest first by id: ids 3, 7, 5 become 7, 5, 3, and toCollection turns
                        // the sorted List back into an ArrayList.
                        val ordenados = array.sortedByDescending { it.id_cliente }.toCollection(ArrayList())
                        datos = ArrayList()
                        // lista is cleared and refilled in place rather than replaced, so every
                        // holder of this same list object sees the new entries.
                        lista.clear()
                        lista.addAll(ordenados)
                        if (lista.size > 0) {
                            // The session token and name are copied into Constant only when there
                            // is something to show, before the adapter is built.
                            Constant.token = token
                            Constant.nombrecompleto = nombrecompleto
                            activity.linearfamiliares.visibility = View.VISIBLE
                            activity.dialog?.show()
                            // rcvs must already be set on the activity, or the !! throws.
                            val recyclerViews = activity.rcvs!!
                            recyclerViews.adapter =
                                DataAdapterFamCompartir(lista, activity)
                            recyclerViews.layoutManager =
                                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                            pDialog.dismiss()
                        } else {
                            pDialog.dismiss()
                            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            sweetAlertDialog.progressHelper.barColor =
                                Color.parseColor("#5B2034")
                            sweetAlertDialog.titleText = "No existen familiares agregados"
                            sweetAlertDialog.setCancelable(false)
                            sweetAlertDialog.show()
                        }
                    }
                } else {
                    pDialog.dismiss()
                    Toast.makeText(activity, "Aún no has agregado familiares", Toast.LENGTH_LONG).show()
                }
            } else {
                pDialog.dismiss()
                // Failure codes other than 401 only close the progress dialog, with no message.
                if (response.code() == 401) {
                    val intent = Intent().setClass(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }catch (sslException: SSLHandshakeException) {
        // This catch runs on the caller's dispatcher, not inside withContext, so the dialog is
        // posted to the UI thread.
        activity.runOnUiThread {
            pDialog.dismiss()
            val alerta = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            alerta.progressHelper.barColor = Color.parseColor("#5B2034")
            alerta.titleText = "Verifica tu conexión a internet"
            alerta.setCancelable(false)
            alerta.show()
        }
    }catch (ioException: IOException){
        // Any other I/O failure (a timeout, no connection) gets the same non-cancelable warning as
        // a failed SSL handshake.
        activity.runOnUiThread {
            pDialog.dismiss()
            val alerta = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            alerta.progressHelper.barColor = Color.parseColor("#5B2034")
            alerta.titleText = "Verifica tu conexión a internet"
            alerta.setCancelable(false)
            alerta.show()
        }
    }

}
