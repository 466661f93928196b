/*
 * Cancels the active ride from MapaDestinoActivity: the companion service sends the request, then
 * on the Main dispatcher the reply is parsed as a JSON array of ResponseData and each entry is
 * handled. An entry whose confirmacion matches the expected code stops both timers, wipes the
 * saved ride preferences, clears the map and route, and puts the screen back to choosing origin
 * and destination. Any other entry only shows its mensaje. The caller passes in an already shown
 * progress dialog, and each path handled here dismisses it. The function shares the companion
 * binding and the activity's view fields with the rest of MapaDestinoActivity.
 */
package com.velviza.apptaxi.activities

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service
import com.velviza.apptaxi.model.ResponseData

import java.io.IOException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

internal suspend fun MapaDestinoActivity.executecancelarsolicitud(
    tok: String,
    requestBody: RequestBody,
    pDialog: cn.pedant.SweetAlert.SweetAlertDialog
) {
    try {
        // The call runs on the caller's dispatcher. Everything that touches views is moved to Main
        // just below or posted through runOnUiThread in the catch blocks.
        val response = service.ChoferCancelarServicioActivoXCliente(tok, requestBody)

        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                // EXITO
                val gson = GsonBuilder().setPrettyPrinting().create()
                // The body is read as raw text once, and that text feeds the JSON parser.
                val jsonresponse = response.body()?.string()
                // Parsing and then pretty-printing changes only the text layout, not the data that
                // reaches fromJson.
                val json: JsonElement = JsonParser.parseString(jsonresponse)
                val prettyJson: String = gson.toJson(json)
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ResponseData objects rather than maps. For example,
                // [{"confirmacion":10008000,"mensaje":"x"}] gives a list of one entry with those
                // two fields.
                val responseData: ArrayList<ResponseData> = gson.fromJson(prettyJson, object : TypeToken<ArrayList<ResponseData?>?>() {}.type)
                // Each array entry is handled separately, so a reply with several entries can show
                // several alerts.
                for (data in responseData) {

                    // Only an exact match on this value takes the reset branch. Every other value
                    // falls to the warning alert.
                    if (data.confirmacion == 10008000) {
                        // Both timers are nullable, so a timer that was never started is skipped.
                        timerllegotransporte?.cancel()
                        timer?.cancel()
                        // Preferences are written to the same "misPreferencias" file the ride
                        // state is stored in. Ints go back to 0 and strings to "".
                        val sharedPreferences: SharedPreferences =
                            getSharedPreferences("misPreferencias", MODE_PRIVATE)
                        binding.menuflotante.visibility = VISIBLE
                        destinationLatLng = null
                        autocompleteDestination.setText("")
                        linearloading.visibility = GONE
                        lineartaxiabordo.visibility = GONE
                        binding.menuflotante.visibility = VISIBLE
                        binding.btncancelar.visibility = VISIBLE
                        binding.btnselectservice.visibility = VISIBLE

                        val editor: SharedPreferences.Editor = sharedPreferences.edit()
                        //Limpiando las preferencias de la solicitud
                        editor.putInt("idsolicitud", 0)
                        editor.putInt("haciaorigen", 0)
                        editor.putInt("haciadestino", 0)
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
                        // apply() writes the changes in the background without blocking the Main
                        // thread.
                        editor.apply()
                        // Dropping the polyline options and clearing the map removes the drawn
                        // route and markers. If the map is not ready yet, mMap is null and the
                        // clear is skipped.
                        this@executecancelarsolicitud.mPolylineOptions = null
                        this@executecancelarsolicitud.mMap?.clear()
                        dialog?.dismiss()
                        // The last assignment wins, so menuflotante ends up GONE even though it
                        // was set VISIBLE earlier in this branch.
                        binding.menuflotante.visibility = GONE
                        // The flag is reset together with the dismiss so the activity's record of
                        // the dialog matches what is on screen.
                        isDialogOpen = false
                        // The origin and destination cards and the type selectors come back, and
                        // the panels for each ride stage are hidden.
                        binding.carddestino.visibility = VISIBLE
                        binding.cardorigen.visibility = VISIBLE
                        linearaceptocliente.visibility = GONE
                        binding.banner.visibility = GONE
                        linearcar.visibility = GONE
                        lineartipe.visibility = VISIBLE
                        lineartipet.visibility = VISIBLE
                        linearprog.visibility = GONE

                        linearloading.visibility = GONE
                        linearaceptocliente.visibility = GONE
                        lineartaxiabordo.visibility = GONE
                        lineartaxillego.visibility = GONE

                        val msg: cn.pedant.SweetAlert.SweetAlertDialog =
                            cn.pedant.SweetAlert.SweetAlertDialog(
                                this@executecancelarsolicitud,
                                cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE
                            )
                            // The alert shows the server's text and has only a confirm button. The
                            // progress dialog stays up until the dismiss after the loop.
                            msg
                                .setContentText(data.mensaje)
                                .setConfirmText("OK")
                                .show()

                    } else {
                        //FALLIDO
                        pDialog.dismiss()
                        // A failed entry closes the progress dialog first, so the warning is not
                        // shown behind it.
                        val msg: cn.pedant.SweetAlert.SweetAlertDialog =
                            cn.pedant.SweetAlert.SweetAlertDialog(
                                this@executecancelarsolicitud,
                                cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE
                            )
                        msg
                            .setContentText(data.mensaje)
                            .setConfirmText("OK")
                            .show()
                    }

                }
                // This is the progress dialog parameter, not the alerts created inside the
                // branches; an empty array closes it too.
                pDialog.dismiss()
            } else {
                // A reply with an error status only closes the progress dialog and shows no
                // message.
                pDialog.dismiss()
            }
        }
    } catch (e: SSLHandshakeException) {
        // This clause comes before IOException because SSLHandshakeException is a subclass of it.
        // In the reverse order the IOException clause would catch the handshake failure first.
        runOnUiThread {
            pDialog.dismiss()
            val msg: SweetAlertDialog =
                SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            msg.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
            msg.setTitleText("Verifica tu conexión a internet")
            // The alert cannot be closed with the back button or by touching outside it.
            msg.setCancelable(false)
            msg.show()
        }
    } catch (e: IOException) {
        // An I/O failure (a timeout, no connection) is caught outside the Main block, so the
        // dialogs are built through runOnUiThread.
        runOnUiThread {
            // This handler does the same as the handshake case: it closes the progress dialog and
            // shows the same connection warning.
            pDialog.dismiss()
            val msg: SweetAlertDialog =
                SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            msg.getProgressHelper().setBarColor(Color.parseColor("#5B2034"))
            msg.setTitleText("Verifica tu conexión a internet")
            msg.setCancelable(false)
            msg.show()
        }
    }
}
