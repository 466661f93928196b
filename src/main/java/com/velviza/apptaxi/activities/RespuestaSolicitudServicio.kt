/*
 * Handles the server's reply to a taxi service request made from MapaDestinoActivity. procesar
 * reads the response body, turns it into a list of Clase_ServicioTaxi with Gson, and acts on each
 * entry. An entry with a request id and a vehicle stores the ids in SharedPreferences, shows the
 * loading panel and starts a countdown that polls for the driver's answer. An entry without a
 * request id, or an empty list, wipes the stored trip keys, resets the map and panels, and shows
 * an alert. State is shared through sharedPreferences, the idsolicitud reference, the shared timer
 * and the activity's views and binding.
 */
package com.velviza.apptaxi.activities

import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.model.Clase_ServicioTaxi
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * idsolicitud is a Ref.IntRef, so the id written into it here is seen both by the caller that
 * passed it in and by the timer and button callbacks, which read element only when they run.
 */
class RespuestaSolicitudServicio(
    private val response: Response<ResponseBody>,
    private val sharedPreferences: SharedPreferences,
    private val idsolicitud: Ref.IntRef,
    private val activity: MapaDestinoActivity,
    private val pDialog: SweetAlertDialog
) {
    /**
     * Every path ends at the final pDialog.dismiss(); a non-successful HTTP status changes nothing
     * else.
     */
    fun procesar() {
        if (response.isSuccessful) {
            // string() consumes the body stream, so the body is read exactly once here and only
            // the parsed copy is used afterwards.
            val gson = GsonBuilder().setPrettyPrinting().create()
            // The reply is parsed into a JSON tree and re-serialized as indented text; that text
            // is only an intermediate that is parsed again on the next step.
            val prettyJson = gson.toJson(
                JsonParser.parseString(
                    response.body()?.string()
                )
            )
            // The anonymous TypeToken subclass keeps the generic list type, which erasure would
            // otherwise lose, so Gson builds Clase_ServicioTaxi elements rather than plain maps.
            val servicios: ArrayList<Clase_ServicioTaxi> = gson.fromJson(
                prettyJson,
                object : TypeToken<ArrayList<Clase_ServicioTaxi?>?>() {}.type
            )
            // An empty list skips the loop and goes to the reset branch further down, which shows
            // a different message from the per-entry reset.
            if (servicios.size > 0) {
                for (servicio in servicios) {
                    // A positive id_servicioSolicitud counts as a created request; zero or a
                    // negative value sends that entry to the reset branch.
                    if (servicio.id_servicioSolicitud > 0) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so later reads in this process already see the new id.
                        val editor = sharedPreferences.edit()
                        editor.putInt("idsolicitud", servicio.id_servicioSolicitud)
                        idsolicitud.element = servicio.id_servicioSolicitud
                        editor.apply()
                        idsolicitud.element = servicio.id_servicioSolicitud
                        //validar si controla los vehiculos disponibles.
                        if (servicio.id_vehiculo > 0) {
                            // This block runs only when a vehicle is assigned (id_vehiculo > 0);
                            // with a request id but no vehicle, the entry only dismisses pDialog.
                            // The reset branches set buscartaxi, idvehiculo and iddiatrabajo back
                            // to 0 but do not touch id_conductor or id_imei.
                            val editor2 = sharedPreferences.edit()
                            editor2.putInt("buscartaxi", 1)
                            editor2.putInt("idvehiculo", servicio.id_vehiculo)
                            editor2.putInt("iddiatrabajo", servicio.id_diaDeTrabajo)
                            editor2.putInt("id_conductor", servicio.id_conductor)
                            editor2.putString("id_imei", servicio.id_imei)
                            editor2.apply()
                            // Hides the selection panels and shows only the loading panel while
                            // the search runs.
                            activity.linearcar.setVisibility(View.GONE)
                            activity.lineartipe.setVisibility(View.GONE)
                            activity.linearprog.setVisibility(View.GONE)
                            activity.linearloading.setVisibility(View.VISIBLE)
                            activity.lineartipet.setVisibility(View.GONE)
                            activity.lineartipet.setVisibility(View.GONE)
                            // Ticks every 9 s over 65 s, and CountDownTimer fires the first onTick
                            // at start, so the search is polled about eight times (at 0, 9, …, 63
                            // s) before onFinish cancels the request. A timer set by an earlier
                            // entry is stopped first.
                            timer?.cancel()
                            timer = object : CountDownTimer(65000, 9000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The vehicle and workday ids come from the entry captured
                                    // when the timer was created, while the request id is read
                                    // from the shared reference at each tick.
                                    activity.executebusquedarespuestataxi(
                                        idsolicitud.element,
                                        servicio.id_vehiculo,
                                        servicio.id_diaDeTrabajo
                                    )
                                }

                                // Runs only if the countdown reaches its end without being
                                // cancelled. It clears the chosen destination and asks the server
                                // to cancel the request for this driver.
                                override fun onFinish() {
                                    timer?.cancel()
                                    destinationLatLng = null
                                    activity.autocompleteDestination.setText("")
                                    activity.lineartaxiabordo.setVisibility(View.GONE)
                                    //cancelar solicitud
                                    activity.executecancelarsolicitud(
                                        idsolicitud.element, servicio.id_diaDeTrabajo, servicio.id_conductor
                                    )
                                }
                            }
                            (timer as CountDownTimer).start()
                            // setOnClickListener replaces any earlier listener, so when several
                            // entries have a vehicle, the button acts on the last one. Pressing it
                            // stops polling before cancelling, so no further tick fires after the
                            // cancel call.
                            activity.btncancelarbusqueda.setOnClickListener {
                                timer?.cancel()
                                destinationLatLng = null
                                activity.autocompleteDestination.setText("")
                                activity.lineartaxiabordo.setVisibility(View.GONE)
                                //cancelar solicitud
                                activity.executecancelarsolicitud(
                                    idsolicitud.element, servicio.id_diaDeTrabajo, servicio.id_conductor
                                )
                            }
                        }
                        // Dismissed whether or not a vehicle was assigned, once per entry with a
                        // request id.
                        pDialog.dismiss()
                    } else {
                        // Without a request id the trip is abandoned: the destination input is
                        // cleared and the on-board panel is hidden.
                        pDialog.dismiss()
                        destinationLatLng = null
                        activity.autocompleteDestination.setText("")
                        activity.lineartaxiabordo.setVisibility(View.GONE)

                        // Zeroes or blanks every stored trip key; the empty-list branch below
                        // writes exactly the same set of keys.
                        val editor = sharedPreferences.edit()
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
                        editor.apply()

                        // Clearing the map also removes the drawn route, and dropping the polyline
                        // options keeps it from being drawn again.
                        activity.mPolylineOptions = null
                        // Borrar la polilinea
                        activity.mMap?.clear()
                        // Skipped when the activity has no open dialog.
                        if (activity.dialog != null) {
                            activity.dialog.dismiss()
                        }
                        // Resets the shared flag so a new dialog can be opened on the next search.
                        isDialogOpen = false
                        // Returns the screen to origin/destination entry with the service-type
                        // panels shown.
                        binding.carddestino.visibility = View.VISIBLE
                        binding.cardorigen.visibility = View.VISIBLE
                        activity.linearaceptocliente.setVisibility(View.GONE)
                        binding.banner.visibility = View.GONE
                        activity.linearcar.setVisibility(View.GONE)
                        activity.lineartipe.setVisibility(View.VISIBLE)
                        activity.lineartipet.setVisibility(View.VISIBLE)
                        activity.linearprog.setVisibility(View.GONE)
                        activity.linearloading.setVisibility(View.GONE)

                        SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
                        // A warning alert tells the user no vehicle was found; it is shown once
                        // for each entry without a request id.
                        val pdialog: SweetAlertDialog =
                            SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        pdialog.setContentText("No se encontro vehiculos,intente nuevamente.")
                        pdialog.setConfirmText("OK")
                        pdialog.show()
                    }
                }
            } else {
                //YA NO ENCONTRADA
                destinationLatLng = null
                // Runs when the server returned an empty list: the same reset as the per-entry
                // branch, with the map cleared only if it exists.
                activity.autocompleteDestination.setText("")
                activity.lineartaxiabordo.setVisibility(View.GONE)
                // Guarda
                val editor = sharedPreferences.edit()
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
                editor.apply()

                activity.mPolylineOptions = null
                // Only cleared when the map has been created.
                if (activity.mMap != null) {
                    activity.mMap!!.clear()
                }
                if (activity.dialog != null) {
                    activity.dialog.dismiss()
                }
                isDialogOpen = false
                binding.carddestino.visibility = View.VISIBLE
                binding.cardorigen.visibility = View.VISIBLE
                binding.banner.visibility = View.GONE
                activity.linearaceptocliente.setVisibility(View.GONE)
                activity.linearcar.setVisibility(View.GONE)
                activity.lineartipe.setVisibility(View.VISIBLE)
                activity.lineartipet.setVisibility(View.VISIBLE)
                activity.linearprog.setVisibility(View.GONE)
                activity.linearloading.setVisibility(View.GONE)

                // A plain alert with an empty title asks the user to search again.
                val pdialog: SweetAlertDialog =
                    SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                pdialog.setTitleText("")
                pdialog.setContentText("Vuelve a realizar la búsqueda no existen resultados.")
                pdialog.setConfirmText("OK")
                pdialog.show()
            }
        } else {
            // A non-successful HTTP status only closes the progress dialog; stored preferences and
            // views are left as they were.
            pDialog.dismiss()
        }
        // Also runs after both successful branches, so the progress dialog is closed even when the
        // list was empty.
        pDialog.dismiss()
    }
}
