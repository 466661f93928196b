/*
 * Turns a response carrying the driver's latest position into map and panel updates on
 * MapaDestinoActivity. The single suspend function parses the body into a list of
 * Clase_ActualizacionUbicacion. For each entry with a positive driver id, it recenters the map
 * and, when heading to the pickup, recomputes the distance to it. It then picks a screen state
 * from that distance and id_StatusRecorrido. It shares top-level state with the activity's other
 * code: distanciaEnMetros, isDialogOpen, destinationLatLng and three timers, along with the
 * activity's views, binding and preferences.
 */
package com.velviza.apptaxi.activities

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Toast

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.idclienteuser
import com.velviza.apptaxi.model.Clase_ActualizacionUbicacion

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The parameters carry the ride's ids and the pickup coordinates as strings. A haciaorigen of 1
 * turns on the distance calculation and the arrival handling; any other value skips both.
 */
internal suspend fun clienteActualizacionUbicacion(
    mapaDestinoActivity: MapaDestinoActivity,
    response: Response<ResponseBody>,
    haciaorigen: Int,
    latitudCalculoOrigen: String?,
    longitudCalculoOrigen: String?,
    sharedPreferences: SharedPreferences,
    pDialog: SweetAlertDialog,
    idsolicitud: Int,
    iddiatrabajo: Int,
    idvehiculo: Int
) {
    // An unsuccessful response skips all parsing and only reaches the pDialog dismissal at the
    // end.
    if (response.isSuccessful) {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()

        val responseBody = response.body()
        // The body is parsed into a JSON tree, written back to text and then read as a typed list.
        // The TypeToken keeps the generic element type that a plain class literal would lose.
        // ResponseBody.string() consumes the body, so it is read only here.
        val ubicaciones = gson.fromJson<ArrayList<Clase_ActualizacionUbicacion>>(
            gson.toJson(JsonParser.parseString(responseBody?.string())),
            object : TypeToken<ArrayList<Clase_ActualizacionUbicacion>>() {}.type
        )
        // An empty array goes to the else branch, which only dismisses the activity's dialog.
        if(ubicaciones.size>0){
        // Entries are handled in order. When several have a positive driver id, the last one
        // decides the final camera position and which ids the button listeners capture.
        for (ubicacionesactualiza in ubicaciones) {

        // Entries with an id_conductor of zero or less are skipped entirely, including the
        // cancellation check at the end of the block.
        if (ubicacionesactualiza.id_conductor > 0) {
            // Each poll recenters the map on the driver's reported position at zoom 15, discarding
            // any pan or zoom the user made.
            mapaDestinoActivity.mMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(
                            LatLng(
                                ubicacionesactualiza.latitudActual.toDouble(),
                                ubicacionesactualiza.longitudActual.toDouble()
                            )
                        )
                        .zoom(15f)
                        .build()
                )
            )

            Toast.makeText(mapaDestinoActivity, "Ubicación recibida  " + ubicacionesactualiza.id_StatusRecorrido, Toast.LENGTH_SHORT)
                .show()
            val currentLatLng = LatLng(
                ubicacionesactualiza.latitudActual.toDouble(),
                ubicacionesactualiza.longitudActual.toDouble()
            )

            // Calcular la distancia en metros
            if (haciaorigen == 1) {

                if (latitudCalculoOrigen != null) {
                    if (longitudCalculoOrigen != null) {
                        distanciaEnMetros = mapaDestinoActivity.calculateDistance(
                            latitudCalculoOrigen.toDouble(), longitudCalculoOrigen.toDouble(),
                            ubicacionesactualiza.latitudActual.toDouble(), ubicacionesactualiza.longitudActual.toDouble()
                        )
                    }
                }

            }
            // The stored route is added again on each poll. Once mPolylineOptions is null, as the
            // cancellation path leaves it, no route is drawn.
            if (mapaDestinoActivity.mPolylineOptions != null) {
                mapaDestinoActivity.mMap?.addPolyline(mapaDestinoActivity.mPolylineOptions!!)
            }
            Log.e("distancia ", distanciaEnMetros.toString())
            // The threshold is inclusive, so 12.4 or 15.0 take this branch and 15.1 goes to the
            // else. With haciaorigen other than 1, the value compared is whatever distance was
            // last stored.
            if (distanciaEnMetros <= 15) {

                if (haciaorigen == 1) {
                    // The flag only records that the dialog was shown. Both arms call show, so
                    // within range the dialog reappears on every poll even after the user closes
                    // it.
                    if (isDialogOpen == false) {
                        isDialogOpen = true;
                        mapaDestinoActivity.dialog?.show()
                    } else {
                        mapaDestinoActivity.dialog?.show()
                    }
                    // Resetting clienteaceptataxi and switching to lineartaxillego hides the
                    // accepted and on-board panels, leaving only the arrival panel visible.
                    val editorPrefes = sharedPreferences.edit()
                    editorPrefes.putInt("clienteaceptataxi", 0)
                    editorPrefes.apply()
                    mapaDestinoActivity.linearaceptocliente.visibility = View.GONE
                    binding.banner.visibility = View.GONE
                    mapaDestinoActivity.lineartaxiabordo.visibility = View.GONE
                    mapaDestinoActivity.lineartaxillego.visibility = View.VISIBLE
                }
                // setOnClickListener replaces any earlier listener, so each poll rebinds the three
                // buttons to the ids of the current entry. The final argument 3 is passed
                // unchanged to executeCancelarBusquedaTaxiS01.
                mapaDestinoActivity.btncancelarconfirmarabordake.setOnClickListener {
                    mapaDestinoActivity.executeCancelarBusquedaTaxiS01(idsolicitud, iddiatrabajo, 3)
                }
                mapaDestinoActivity.btnconfirmarabordar.setOnClickListener {
                    mapaDestinoActivity.executeclienteingreso(
                        idsolicitud,
                        iddiatrabajo,
                        idvehiculo,
                        ubicacionesactualiza.id_conductor,
                        idclienteuser,
                        ubicacionesactualiza.id_imei
                    )
                }
                // The rating must be above zero before executecalificarservicio is called; a zero
                // rating only shows a warning and sends nothing. The text in motivo is passed
                // along with the rating.
                mapaDestinoActivity.btnfinalizar.setOnClickListener {
                    if (mapaDestinoActivity.ratingbarCalification != null) {
                        val motivosfinal: String = mapaDestinoActivity.motivo.text.toString();
                        if (mapaDestinoActivity.ratingbarCalification.rating>0) {
                            mapaDestinoActivity.executecalificarservicio(
                                idsolicitud,
                                iddiatrabajo,
                                ubicacionesactualiza.id_conductor,
                                mapaDestinoActivity.ratingbarCalification.rating,
                                motivosfinal
                            )
                        }else{
                            SweetAlertDialog(mapaDestinoActivity, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Es neesario calificar el servicio")
                                .setConfirmText("OK")
                                .show()
                        }
                    }
                }
            } else {
                // Outside the 15 metre range, the arrival panels are shown only when the status is
                // exactly 3. Here the dialog is shown only the first time, unlike in the in-range
                // branch.
                if (haciaorigen == 1) {
                    if(ubicacionesactualiza.id_StatusRecorrido==3) {
                        if (isDialogOpen == false) {
                            isDialogOpen = true;
                            mapaDestinoActivity.dialog?.show()
                        }

                        // Cancelling all three timers stops their pending work, and the safe calls
                        // skip any timer that is null.
                        timerllegotransporte?.cancel()
                        timer?.cancel()
                        timerllegofin?.cancel()
                        val editorPrefes = sharedPreferences.edit()
                        editorPrefes.putInt("clienteaceptataxi", 0)
                        editorPrefes.apply()
                        mapaDestinoActivity.linearaceptocliente.visibility = View.GONE
                        binding.banner.visibility = View.GONE
                        mapaDestinoActivity.lineartaxiabordo.visibility = View.GONE
                        mapaDestinoActivity.lineartaxillego.visibility = View.VISIBLE
                    }
                }

                // These are the same bindings as in the in-range branch, so the buttons behave the
                // same at any distance.
                mapaDestinoActivity.btncancelarconfirmarabordake.setOnClickListener {
                    mapaDestinoActivity.executeCancelarBusquedaTaxiS01(idsolicitud, iddiatrabajo, 3)
                }
                mapaDestinoActivity.btnconfirmarabordar.setOnClickListener {
                    mapaDestinoActivity.executeclienteingreso(
                        idsolicitud,
                        iddiatrabajo,
                        idvehiculo,
                        ubicacionesactualiza.id_conductor,
                        idclienteuser,
                        ubicacionesactualiza.id_imei
                    )
                }
                mapaDestinoActivity.btnfinalizar.setOnClickListener {
                    if (mapaDestinoActivity.ratingbarCalification != null) {
                        val motivosfinal: String = mapaDestinoActivity.motivo.text.toString();
                        if (mapaDestinoActivity.ratingbarCalification.rating>0) {
                            mapaDestinoActivity.executecalificarservicio(
                                idsolicitud,
                                iddiatrabajo,
                                ubicacionesactualiza.id_conductor,
                                mapaDestinoActivity.ratingbarCalification.rating,
                                motivosfinal
                            )
                        }else{
                            SweetAlertDialog(mapaDestinoActivity, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Es neesario calificar el servicio")
                                .setConfirmText("OK")
                                .show()
                        }
                    }
                }
            }
            // This check runs after either distance branch. An entry with status 2 first gets its
            // panels switched and listeners bound, and is then torn down here. The warning text
            // treats any status of 2 or less as a cancelled service.
            if (ubicacionesactualiza.id_StatusRecorrido <= 2) {
                SweetAlertDialog(mapaDestinoActivity, SweetAlertDialog.WARNING_TYPE)
                    .setContentText("El servicio ha sido cancelado")
                    .setConfirmText("OK")
                    .show()

                timerllegotransporte?.cancel()
                timer?.cancel()
                timerllegofin?.cancel()

                // menuflotante is force-unwrapped, so a null menu in the binding throws here.
                binding.menuflotante!!.visibility = View.GONE
                mapaDestinoActivity.linearcalificar.visibility = View.GONE
                mapaDestinoActivity.lineartaxillego.visibility = View.GONE
                // This local shadows the parameter, so the reset below writes to the store named
                // misPreferencias rather than through the passed-in preferences object.
                val sharedPreferences =
                    mapaDestinoActivity.getSharedPreferences("misPreferencias", 0)
                destinationLatLng = null;
                mapaDestinoActivity.autocompleteDestination.setText("")
                mapaDestinoActivity.lineartaxiabordo.visibility = View.GONE
                mapaDestinoActivity.motivo.setText("")
                // Every ride key is set back to 0 or an empty string in a single apply, so later
                // reads of these keys find no stored request, vehicle or coordinates.
                val edit = sharedPreferences.edit()
                edit.putInt("idsolicitud", 0)
                edit.putInt("haciaorigen", 0)
                edit.putInt("haciadestino", 0)
                edit.putInt("idtipobusqueda", 0)
                edit.putInt("buscartaxi", 0)
                edit.putInt("taxiencontrado", 0)
                edit.putInt("idvehiculo", 0)
                edit.putInt("iddiatrabajo", 0)
                edit.putInt("clienteaceptataxi", 0)
                edit.putString("tipoConcesion", "")
                edit.putString("latitudActual", "")
                edit.putString("longitudActual", "")

                edit.putString("latitudcalculodestino", "")
                edit.putString("longitudcalculodestino", "")
                edit.putString("latitudcalculorigen", "")
                edit.putString("longitudcalculoorigen", "")
                edit.putString("imgPathFotoPersona", "")
                edit.putString("imgPathFotoVeh", "")
                edit.putString("numEconomico", "")
                edit.putString("nombreChofer", "")
                edit.putInt("modeloAnio", 0)
                edit.putString("marca", "")
                edit.putString("caracteristicasBusqueda", "")
                edit.putInt("tarifa", 0)
                edit.putInt("tiempo", 0)
                edit.apply()
                // After the reset, the search buttons and the origin and destination cards are
                // shown again and the map is cleared. The dialog is dismissed and isDialogOpen is
                // reset, so a later ride can open it again.
                binding.btnselectservice.visibility = View.VISIBLE
                binding.btncancelar.visibility = View.VISIBLE
                // Nulling mPolylineOptions stops the route from being re-added on later polls.
                mapaDestinoActivity.mPolylineOptions = null;
                mapaDestinoActivity.mMap?.clear()
                mapaDestinoActivity.dialog?.dismiss()
                isDialogOpen = false;
                binding.carddestino.visibility = View.VISIBLE
                binding.cardorigen.visibility = View.VISIBLE
                mapaDestinoActivity.linearaceptocliente.visibility = View.GONE
                binding.banner.visibility = View.GONE
                mapaDestinoActivity.linearcar.visibility = View.GONE

                mapaDestinoActivity.lineartipe.visibility = View.VISIBLE
                mapaDestinoActivity.lineartipet.visibility = View.VISIBLE
                mapaDestinoActivity.linearprog.visibility = View.GONE
                mapaDestinoActivity.linearloading.visibility = View.GONE
                pDialog.dismiss()
            }
        }
        }
        } else {
            // Sin ubicaciones recibidas
            mapaDestinoActivity.dialog?.dismiss()
        }
    }
    // Reached on every path that does not throw, successful or not, so the progress dialog is
    // closed once a response has been handled.
    pDialog.dismiss()
}
