/*
 * Handles the server's answer to whether the client accepted a taxi for a service request, and
 * updates the MapaDestinoActivity screen to match. A successful body is parsed as a JSON array of
 * Clase_ClienteAcepta. A non-empty array switches the screen to the waiting-for-driver banner,
 * stores driver and vehicle data in SharedPreferences, draws the driver's route and starts a
 * ClienteAceptoTimer. An empty array stops the shared timers, clears the stored request and the
 * map, and returns to destination selection. A non-success response only shows a warning and
 * closes the progress dialog.
 */
package com.velviza.apptaxi.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.model.Clase_ClienteAcepta
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reads the response body once through string(), so the same Response must not have its body
 * consumed before this call.
 */
fun executeTaxiClienteAcepto(response: Response<ResponseBody>, pDialog: SweetAlertDialog, activity: MapaDestinoActivity, sharedPreferences: SharedPreferences, jsonObjectString: String, idSolicitudServicio: Int, diaTrabajo: Int, idVehiculo: Int) {
    /**
     * bloque que procesa la respuesta de la consulta de aceptacion del cliente para la solicitud
     */
    if (response.isSuccessful) {
        // The body is parsed into a JsonElement and printed back to text, so fromJson receives
        // normalized JSON instead of the raw stream.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson = gson.toJson(
            JsonParser.parseString(
                response.body()?.string()
            )
        )
        // The progress dialog closes before either outcome of a successful response is handled.
        pDialog.dismiss()

        // The TypeToken keeps the generic element type that erasure would otherwise lose, so the
        // body must be a JSON array and not a single object.
        val vehiculos =
            gson.fromJson<ArrayList<Clase_ClienteAcepta>>(
                prettyJson,
                object : TypeToken<ArrayList<Clase_ClienteAcepta>>() {}.type
            )

        // An empty array means no acceptance record exists for this request, which sends control
        // to the reset branch.
        if (vehiculos.size > 0) {
            for (acepta in vehiculos) {

                // Stops the shared search timer before the screen changes to the accepted state.
                timer?.cancel()
                activity.linearcar.visibility = View.GONE
                activity.lineartipe.visibility =
                    View.GONE
                activity.linearprog.visibility =
                    View.GONE
                activity.linearloading.visibility =
                    View.GONE
                activity.lineartaxiabordo.visibility =
                    View.GONE
                activity.lineartipet.visibility =
                    View.GONE
                binding.banner.visibility =
                    View.VISIBLE

                binding.btnselectservice.visibility = View.GONE
                binding.btncancelar.visibility =
                    View.GONE

                activity.dialog?.dismiss()

                // The flags mark the trip phase: clienteaceptataxi 1, taxiencontrado 0 and
                // haciaorigen 1 mean the driver is heading to the origin.
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                editor.putInt(
                    "clienteaceptataxi",
                    1
                )
                editor.putInt("taxiencontrado", 0)
                editor.putInt("haciaorigen", 1)
                editor.apply()
                // Resets the shared distance to the largest Double, so any distance measured later
                // compares as smaller.
                distanciaEnMetros = Double.MAX_VALUE

                var haciaorigen = sharedPreferences.getInt("haciaorigen", 0)
                var haciadestino = sharedPreferences.getInt("haciadestino", 0)

                //vehiculo
                val decodedBytes =
                    try { Base64.decode(acepta.imgPathFotoVeh, Base64.DEFAULT) } catch (e: IllegalArgumentException) { ByteArray(0) }
                // BitmapFactory returns null for an empty or undecodable array, and
                // setImageBitmap(null) leaves the view with no image.
                val bitmap = BitmapFactory.decodeByteArray(
                    decodedBytes,
                    0,
                    decodedBytes.size
                )
                binding.imgchofer.setImageBitmap(bitmap)

                //chofer
                val decodedBytesPersona =
                    Base64.decode(
                        acepta.imgPathFotoPersona,
                        Base64.DEFAULT
                    )
                val bitmapPersona = BitmapFactory.decodeByteArray(
                    decodedBytesPersona,
                    0,
                    decodedBytesPersona.size
                )
                // The same imgchofer view receives the driver photo after the vehicle photo, so
                // the driver photo is the one that stays shown.
                binding.imgchofer.setImageBitmap(bitmapPersona)

                // These puts reuse the editor from above and take effect with the second apply.
                // Coordinates are stored as text, so 19.43 becomes "19.43".
                editor.putString(
                    "imgPathFotoPersona",
                    acepta.imgPathFotoPersona
                )
                editor.putString("imgPathFotoVeh", acepta.imgPathFotoVeh)
                editor.putString("tipoConcesion", acepta.tipoConcesion)
                editor.putString("latitudActual", acepta.latitudActual.toString())
                editor.putString("longitudActual", acepta.longitudActual.toString())
                editor.apply()

                binding.txtmensajebanner.text = "Esperando la llegada del conductor"

                binding.txtnumeconomicobanner?.text = "Número económico: ${
                    acepta.numEconomico
                }"

                binding.txtnombrechoferbanner?.text = "Conductor: ${
                    acepta.nombreChofer
                }"

                binding.txtmodelobanner?.text = "Modelo: ${acepta.modeloAnio}     Marca: ${
                    acepta.marca
                }"

                // Uses the shared tiempo value. For example, tiempo 5 gives "Tiempo aproximado:
                // 5Min".
                binding.txtiempollegada.text =
                    "Tiempo aproximado: $tiempo" + "Min"

                activity.txtconsesion?.text = acepta.tipoConcesion
                // The route is drawn from the driver's current coordinates, passed as strings.
                activity.drawRoutechofer(
                    acepta.latitudActual.toString(),
                    acepta.longitudActual.toString()
                )


                // The cancel button sends the same request and work-day ids with code 3 to
                // executeCancelarBusquedaTaxiS01.
                activity.btncancelarllegadataxi.setOnClickListener {
                    activity.executeCancelarBusquedaTaxiS01(
                        idSolicitudServicio,
                        diaTrabajo,
                        3
                    )
                }
                timer?.cancel()
                // Each pass through the loop stops the held timer before replacing it.
                timerllegotransporte?.cancel()
                // The new timer gets the activity, work day, vehicle and request ids that it needs
                // to keep following the trip.
                timerllegotransporte =
                    ClienteAceptoTimer(
                        activity,
                        diaTrabajo,
                        idVehiculo,
                        idSolicitudServicio
                    )
                timerllegotransporte?.start()
            }
        } else {
            // deteniendo los timers activos
            timerllegotransporte?.cancel()
            timer?.cancel()
            timerllegofin?.cancel()

            // Writes in this branch go to the file named misPreferencias, not necessarily to the
            // sharedPreferences passed in.
            val misPreferences =
                activity.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)

            binding.menuflotante.visibility = View.VISIBLE

            // Clearing the stored destination and the search text makes the user pick a
            // destination again.
            destinationLatLng = null
            activity.autocompleteDestination.setText("")

            activity.linearloading.visibility =
                View.GONE
            activity.lineartaxiabordo.visibility =
                View.GONE

            binding.menuflotante.visibility = View.VISIBLE

            binding.btncancelar.visibility = View.VISIBLE
            binding.btnselectservice.visibility =
                View.VISIBLE

            /**
             * reiniciando las preferencias de la solicitud
             * */
            var editor: SharedPreferences.Editor = misPreferences.edit()
            // Zero and empty strings are the values that stand for no active request in every key
            // reset here.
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

            // Dropping the polyline options and clearing the map removes the drawn route and
            // markers.
            activity.mPolylineOptions = null
            activity.mMap?.clear()

            activity.dialog?.dismiss()

            // menuflotante is set visible earlier in this branch, but this line leaves it GONE.
            binding.menuflotante.visibility = View.GONE

            // Resets the shared isDialogOpen flag along with the origin and destination cards.
            isDialogOpen = false
            binding.carddestino.visibility = View.VISIBLE
            binding.cardorigen.visibility = View.VISIBLE

            activity.linearaceptocliente.visibility =
                View.GONE
            binding.banner.visibility = View.GONE
            activity.linearcar.visibility = View.GONE
            activity.lineartipe.visibility =
                View.VISIBLE
            activity.lineartipet.visibility =
                View.VISIBLE
            activity.linearprog.visibility = View.GONE
            activity.linearloading.visibility =
                View.GONE
            activity.linearaceptocliente.visibility =
                View.GONE
            activity.lineartaxiabordo.visibility =
                View.GONE
            activity.lineartaxillego.visibility =
                View.GONE

            // The warning shows the request JSON followed by the parsed, empty list.
            SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setContentText("aqui$jsonObjectString $vehiculos")
                .setConfirmText("OK")
                .show()
            activity.titleloading.text =
                "Esperando llegada de vehiculo"
        }
    } else {

        // The message joins the request JSON, the error body and the HTTP code with no separator
        // before the code. For example, a body "error" with code 500 ends in "error500".
        SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            .setContentText("${jsonObjectString} ${response.errorBody()?.string()}${response.code()}")
            .setConfirmText("OK")
            .show()

        // The progress dialog is closed only after the warning is shown on this path.
        pDialog.dismiss()
    }
}
