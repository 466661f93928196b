/*
 * Sends a service rating and, when the server confirms it, resets MapaDestinoActivity's ride
 * state. The network call runs in the caller's context, and the reply is handled on the main
 * thread, where the JSON array body becomes a list of Clase_Confirmacion. A positive confirmacion
 * clears the stored ride keys in "misPreferencias", the destination, the map and the ride panels,
 * and shows the search controls again. Any other value shows that entry's msg in a warning. The
 * pDialog passed in is dismissed on every caught path, including handshake and I/O failures.
 */
package com.velviza.apptaxi.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.model.Clase_Confirmacion

import java.io.IOException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * pDialog is expected to be showing already, because this function only dismisses it; activity
 * supplies the views and preferences that a confirmed rating resets.
 */
internal suspend fun calificarServicio(
    tok: String,
    requestBody: RequestBody,
    pDialog: SweetAlertDialog,
    activity: MapaDestinoActivity
) {
    try {
        val response = serviced.CalificarServicio(tok, requestBody)

        withContext(Dispatchers.Main) {
            // A non-2xx reply only closes the progress dialog and shows no message.
            if (response.isSuccessful) {
                // The body is parsed to a JSON tree, printed back as pretty text and then read
                // into typed objects.
                val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                val json = JsonParser.parseString(response.body()
                    ?.string())
                val prettyJson: String = gson.toJson(json)

                val tipo = object : TypeToken<ArrayList<Clase_Confirmacion?>?>() {}.type
                val confirmacion: ArrayList<Clase_Confirmacion?>? =
                    gson.fromJson(prettyJson, tipo)

                // Each entry is handled on its own. With an empty list no branch runs.
                for (i in confirmacion!!.indices) {
                    // For example, confirmacion 1 takes the reset branch, while 0 or a negative
                    // value shows the warning. Each positive entry repeats the same reset.
                    if (confirmacion[i]!!.confirmacion > 0) {
                        binding.menuflotante.visibility = View.GONE
                        activity.linearcalificar.visibility = View.GONE

                        val preferences: SharedPreferences =
                            activity.getSharedPreferences("misPreferencias",
                                Context.MODE_PRIVATE)

                        // Clearing the destination point and text means the next search starts
                        // with no destination selected.
                        destinationLatLng = null
                        activity.autocompleteDestination.setText("")
                        activity.lineartaxiabordo.visibility = View.GONE
                        activity.motivo.setText("")

                        // Every ride key is set back to 0 or an empty string, so a later read sees
                        // no active request, vehicle or fare. apply writes the change in the
                        // background.
                        val editor = preferences.edit()
                        editor.putInt("idsolicitud", 0)

                        editor.putInt("haciaorigen",
                            0)

                        editor.putInt("haciadestino",
                            0)

                        editor.putInt("idtipobusqueda", 0)
                        editor.putInt("buscartaxi", 0)
                        editor.putInt("taxiencontrado", 0)
                        editor.putInt("idvehiculo", 0)
                        editor.putInt("iddiatrabajo", 0)
                        editor.putString("tipoConcesion", "")
                        editor.putString("latitudActual", "")
                        editor.putString("longitudActual", "")
                        editor.putString("latitudcalculodestino", "")
                        editor.putString("longitudcalculodestino", "")
                        editor.putString("latitudcalculorigen", "")
                        editor.putString("longitudcalculoorigen", "")
                        editor.putString("imgPathFotoPersona", "")
                        editor.putString("imgPathFotoVeh", "")
                        editor.putString("numEconomico", "")
                        editor.putString("nombreChofer", "")
                        editor.putInt("modeloAnio", 0)
                        editor.putString("marca", "")
                        editor.putString("caracteristicasBusqueda", "")
                        editor.putInt("tarifa", 0)
                        editor.putInt("tiempo", 0)
                        editor.apply()

                        // From here on the search screen is restored: the selection buttons and
                        // origin and destination cards are shown, and the ride, loading and banner
                        // panels are hidden.
                        binding.btnselectservice.visibility = View.VISIBLE
                        binding.btncancelar.visibility = View.VISIBLE
                        // Polyline
                        activity.mPolylineOptions = null
                        // clear removes every marker and polyline from the map. If mMap is null,
                        // nothing happens.
                        activity.mMap?.clear()
                        // The dialog is dismissed only if one exists.
                        if (activity.dialog != null) activity.dialog.dismiss()
                        isDialogOpen = false

                        binding.carddestino.visibility = View.VISIBLE
                        binding.cardorigen.visibility = View.VISIBLE
                        activity.linearaceptocliente.visibility = View.GONE
                        binding.banner.visibility = View.GONE
                        activity.linearcar.visibility = View.GONE
                        activity.lineartipe.visibility = View.VISIBLE
                        activity.lineartipet.visibility = View.VISIBLE
                        activity.linearprog.visibility = View.GONE
                        activity.linearloading.visibility = View.GONE
                    } else {
                        // The progress dialog is closed before the warning opens, so the warning
                        // does not appear under it.
                        pDialog.dismiss()
                        SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            .setContentText((confirmacion[i]!!.msg))
                            .setConfirmText("OK").show()
                    }

                }
                // Runs after the entries, whichever branch was taken, and for an empty list.
                pDialog.dismiss()
            } else {
                pDialog.dismiss()
            }
        }
    } catch (e: SSLHandshakeException) {
        // SSLHandshakeException is a subclass of IOException, so this catch must stay before the
        // IOException one to be reached. Both show the same warning, which cannot be cancelled.
        activity.runOnUiThread {
            pDialog.dismiss()
            val pErrorDialog = SweetAlertDialog(
                activity,
                SweetAlertDialog.WARNING_TYPE
            )
            pErrorDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            pErrorDialog.titleText = "Verifica tu conexión a internet"
            pErrorDialog.setCancelable(false)
            pErrorDialog.show()
        }
    } catch (e: IOException) {
        // Timeouts and lost connections also close the progress dialog before the warning is
        // shown.
        activity.runOnUiThread {
            pDialog.dismiss()
            val pErrorDialog = SweetAlertDialog(
                activity,
                SweetAlertDialog.WARNING_TYPE
            )
            pErrorDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            pErrorDialog.titleText = "Verifica tu conexión a internet"
            pErrorDialog.setCancelable(false)
            pErrorDialog.show()
        }
    }
}
