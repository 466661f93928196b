/*
 * Handles the server's reply to a cancel-search request. It parses the body as a JSON array of
 * ResponseData and reacts to each entry. An entry whose confirmacion equals 10008000 resets the
 * trip: it stops the three timers, clears the destination and map, zeroes or blanks the saved trip
 * keys in "misPreferencias" and restores the origin and destination cards. Any other entry only
 * stops the timers and shows its message. It touches views, so run() has to be called on the main
 * thread.
 */
package com.velviza.apptaxi.activities

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.model.ResponseData
import okhttp3.ResponseBody
import retrofit2.Response

//Se llama  desde la clase Mapadestino
class CancelarBusquedaTaxiHandler(
    private val response: Response<ResponseBody>,
    private val activity: MapaDestinoActivity,
    private val pDialog: SweetAlertDialog
) {
    fun run() {
        if (response.isSuccessful) {
            val gson: Gson = GsonBuilder().setPrettyPrinting().create()
            // string() reads and consumes the body, so it can be read only once. The parsed tree
            // is written back out as indented JSON, and fromJson reads that text.
            val prettyJson: String = gson.toJson(
                JsonParser.parseString(response.body()?.string())
            )
            // A TypeToken keeps the generic element type that erasure would drop. The JSON must be
            // an array, or fromJson throws.
            val listType = object : TypeToken<ArrayList<ResponseData?>?>() {}.type
            val data: ArrayList<ResponseData> = gson.fromJson(prettyJson, listType)
            // Each entry shows its own warning dialog, so a reply with several entries opens
            // several dialogs.
            for (responseData in data) {

                if (responseData.confirmacion == 10008000) {
// Fin tiempo para llegar transporte
                    timerllegotransporte?.cancel()
// Tiempo limite para llegar transporte
                    timer?.cancel()
// Fin tiempo para Finalizar servicio
                    timerllegofin?.cancel()
                    // The trip state lives in this preferences file, and the reset below
                    // overwrites it in place.
                    val pref: SharedPreferences =
                        activity.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)

                    binding.menuflotante!!.visibility = View.VISIBLE
                    destinationLatLng = null
                    activity.autocompleteDestination.setText("")
                    activity.linearloading.visibility = View.GONE
                    activity.lineartaxiabordo.visibility = View.GONE

                    binding.menuflotante!!.visibility = View.VISIBLE
                    binding.btncancelar.visibility = View.VISIBLE
                    binding.btnselectservice.visibility = View.VISIBLE

                    // A zero id and empty coordinate strings mean there is no active request.
                    // Inside this scope, apply() resolves to the editor's apply, which writes to
                    // disk asynchronously.
                    pref.edit().apply {
                        putInt("idsolicitud", 0)
                        putInt("haciaorigen", 0)
                        putInt("haciadestino", 0)
                        putInt("idtipobusqueda", 0)
                        putInt("buscartaxi", 0)
                        putInt("taxiencontrado", 0)
                        putInt("idvehiculo", 0)
                        putInt("iddiatrabajo", 0)


                        putString("tipoConcesion", "")
                        putString("latitudActual", "")
                        putString("longitudActual", "")
                        putString("latitudcalculodestino", "")
                        putString("longitudcalculodestino", "")
                        putString("latitudcalculorigen", "")
                        putString("longitudcalculoorigen", "")
                        putString("imgPathFotoPersona", "")
                        putString("imgPathFotoVeh", "")
                        putString("numEconomico", "")
                        putString("nombreChofer", "")
                        putInt("modeloAnio", 0)
                        putString("marca", "")
                        putString("caracteristicasBusqueda", "")

                        putInt("tarifa", 0)
                        putInt("tiempo", 0)
                        apply()
                    }
                    // Dropping the stored polyline and clearing the map removes the drawn route
                    // and markers of the cancelled trip.
                    activity.mPolylineOptions = null
                    activity.mMap?.clear()
                    activity.dialog?.dismiss()

                    // The floating menu was made visible above, but this later write wins, so it
                    // ends up hidden.
                    binding.menuflotante!!.visibility = View.GONE
                    isDialogOpen = false

                    // The views go back to the destination-selection layout: the origin and
                    // destination cards and the service-type rows are shown, and every search and
                    // trip progress panel is hidden.
                    binding.carddestino.visibility = View.VISIBLE
                    binding.cardorigen.visibility = View.VISIBLE
                    activity.linearaceptocliente.visibility = View.GONE
                    binding.banner.visibility = View.GONE
                    activity.linearcar.visibility = View.GONE
                    activity.lineartipe.visibility = View.VISIBLE
                    activity.lineartipet.visibility = View.VISIBLE
                    activity.linearprog.visibility = View.GONE
                    activity.linearloading.visibility = View.GONE
                    activity.linearaceptocliente.visibility = View.GONE
                    activity.lineartaxiabordo.visibility = View.GONE
                    activity.lineartaxillego.visibility = View.GONE

                    // The server's message is shown after the reset, so the user reads it on the
                    // restored screen.
                    SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setContentText(responseData.mensaje)
                        .setConfirmText("OK")
                        .show()

                } else {
                    // In this branch the saved preferences and views are left untouched. Only the
                    // timers stop and the message is shown.
                    pDialog.dismiss()
//Fin tiempo para llegar transporte
                    timerllegotransporte?.cancel()
//Tiempo limite para llegar transporte
                    timer?.cancel()
//Fin tiempo para Finalizar servicio
                    timerllegofin?.cancel()

                    pDialog.dismiss()
                    SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setContentText(responseData.mensaje)
                        .setConfirmText("OK")
                        .show()
                }
            }
            // Runs after the entries, so an empty array also closes the progress dialog.
            pDialog.dismiss()
        } else {
            // For a non-success HTTP status the body is never read and no message is shown; only
            // the progress dialog closes.
            pDialog.dismiss()
        }
    }
}
