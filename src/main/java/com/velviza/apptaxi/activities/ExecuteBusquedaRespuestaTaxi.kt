/*
 * Handles the server's reply to a taxi-search request for the destination map screen. The screen
 * ends up either on a found-taxi panel or back in the trip-selection state. A successful body is
 * read as a list of search records. A record with a positive vehicle id stops the timer, marks the
 * taxi as found in preferences, stores and shows the driver and vehicle details, and wires the
 * accept and cancel buttons. A negative id, an empty list or an unsuccessful response instead
 * blanks the stored trip keys, clears the map and restores the origin and destination cards.
 */
package com.velviza.apptaxi.activities

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.model.Clase_BusquedaTaxi

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * An extension of the activity that reads and writes its fields and views directly, so it must run
 * on the main thread, as Android requires for view changes. The three ids are used only when a
 * record reports an assigned vehicle.
 */
suspend fun MapaDestinoActivity.executeBusquedaRespuestaTaxi(response: Response<ResponseBody>,sharedPreferences: SharedPreferences,idSolicitudServicio: Int,idVehiculo: Int,diaTrabajo: Int) {
    // Any exception jumps to the empty catch. Steps after the failing line are skipped with no
    // reset.
    try {
        // For Retrofit, isSuccessful means a 2xx status. Any other status goes to the reset branch
        // without reading the body.
        if (response.isSuccessful) {
            val gson: Gson = GsonBuilder().setPrettyPrinting().create() //  Una salida legible

            // The body is read once, parsed into a JSON tree, written back to text and then
            // converted into the typed list. A body that is not a JSON array fails the conversion
            // and lands in the catch, so the screen and preferences stay as they were.
            val busquedas: ArrayList<Clase_BusquedaTaxi> = gson.fromJson(gson.toJson(JsonParser.parseString(response.body()?.string())),object: TypeToken<ArrayList<Clase_BusquedaTaxi>>() {}.type)
            // An empty array means the search ended with no taxi, and it takes the same reset as a
            // negative vehicle id.
            if(busquedas.size>0) {
            // Every record is handled in order. If two records carry positive ids, the second
            // one's details and listeners overwrite the first.
            for (item in busquedas) {
                // A positive vehicle id means a taxi was assigned. A record with id zero matches
                // neither this test nor the negative one and changes nothing.
                if (item.id_vehiculo > 0) {
                    // The safe call skips the cancel when no timer exists.
                    timer?.cancel()
                    // The status flags are applied first. The same editor is then reused for the
                    // detail keys and applied again below.
                    val editor = sharedPreferences.edit()
                    editor.putInt("buscartaxi", 0)
                    editor.putInt("taxiencontrado", 1)
                    editor.apply()

                    linearcar.visibility = View.GONE
                    lineartipe.visibility = View.GONE
                    linearprog.visibility = View.GONE
                    linearloading.visibility = View.GONE
                    lineartaxiabordo.visibility = View.VISIBLE
                    lineartipet.visibility = View.GONE
                    // These fields are read by the button listeners when clicked, not when set, so
                    // a later reassignment changes what the click sends.
                    idservice = idSolicitudServicio
                    idvehiculo = idVehiculo
                    iddiatrabajo = diaTrabajo
                    editor.putString("imgPathFotoVeh", item.imgPathFotoVeh)
                    editor.putString("numEconomico", item.numEconomico)
                    editor.putString("nombreChofer", item.nombreChofer)
                    editor.putInt("modeloAnio", item.modeloAnio)
                    editor.putString("marca", item.marca)
                    editor.putString(
                        "caracteristicasBusqueda",
                        item.caracteristicasBusqueda
                    )
                    // Fare and time come from activity fields, not from the record.
                    editor.putInt("tarifa", tarifa)
                    editor.putInt("tiempo", tiempo)
                    editor.apply()
                    // imgPathFotoVeh is decoded as Base64 image data, and the same string was
                    // stored in preferences above. Photo data that is not Base64 or not an image
                    // leaves the view without a picture.
                    val imageAsBytes =
                        try { Base64.decode(item.imgPathFotoVeh, Base64.DEFAULT) } catch (e: IllegalArgumentException) { ByteArray(0) }
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(
                        imageAsBytes,
                        0,
                        imageAsBytes.size
                    )

                    // A null bitmap from the decode clears any earlier photo in the view.
                    imgavatarcliente.setImageBitmap(bitmap)
                    txtnumeconomico?.text = item.numEconomico
                    txtchofer?.text = "Nombre Chofer: " + item.nombreChofer
                    txtmodelo?.text =
                        "Modelo: " + item.modeloAnio + "     Marca: " + item.marca
                    txtcaracteristicas?.text =
                        "Caracteristicas Solicitadas: " + item.caracteristicasBusqueda
                    // For example, a tarifa of 85 and a tiempo of 12 give "Costo: $85.00
                    // Tiempo: 12 Min". The cents are always shown as ".00".
                    txtcosto?.text = "Costo: $" + tarifa + ".00    Tiempo: " + tiempo + " Min"
                    // This arrival time is fixed text and is not computed.
                    txttiempodellegadaorigen?.text = "Tiempo de llegada al origen: 5 Min"
                    // Setting a listener replaces the previous one, so repeated replies do not
                    // stack handlers.
                    btnaceptarchofer.setOnClickListener { it: View? ->
                        executetaxiclienteacepto(
                            idservice,
                            idvehiculo,
                            iddiatrabajo
                        )
                    }
                    // The cancel request passes the request and workday ids with the constant 2,
                    // but it does not pass the vehicle id.
                    btncancelaraceptarcliente.setOnClickListener { it: View? ->
                        executeCancelarBusquedaTaxiS01(idservice,iddiatrabajo,2)
                    }
                }

                // A negative id means the server ended the search without a taxi. This is a
                // separate if, not an else-if, so each record is tested against both conditions.
                if (item.id_vehiculo < 0) {
                    timer?.cancel()
                    autocompleteDestination.setText("")
                    val editor = sharedPreferences.edit()
                    // All three reset blocks write the same set of keys, so a key added to one
                    // reset has to be added to the other two.
                    editor.putInt("idsolicitud", 0)
                    editor.putInt("haciaorigen", 0)
                    editor.putInt("haciadestino", 0)
                    editor.putInt("idtipobusqueda", 0)
                    editor.putInt("buscartaxi", 0)
                    editor.putInt("taxiencontrado", 0)
                    editor.putInt("idvehiculo", 0)
                    editor.putInt("iddiatrabajo", 0)
                    editor.putString("latitudcalculodestino", "")
                    editor.putString("longitudcalculodestino", "")
                    editor.putString("latitudcalculorigen", "")
                    editor.putString("longitudcalculoorigen", "")
                    editor.putString("tipoConcesion", "")
                    editor.putString("latitudActual", "")
                    editor.putString("longitudActual", "")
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
                    // Dropping the polyline options and clearing the map removes the drawn route
                    // together with anything else on the map.
                    mPolylineOptions = null
                    mMap?.clear()
                    // The dialog is dismissed and its flag is cleared together so the flag matches
                    // the screen.
                    dialog?.dismiss()
                    isDialogOpen = false
                    linearaceptocliente.visibility = View.GONE
                    // Banner and cards are reached through the binding held in the companion
                    // object, not through an instance field.
                    binding.banner.visibility = View.GONE
                    linearcar.visibility = View.GONE
                    lineartipe.visibility = View.VISIBLE
                    lineartipet.visibility = View.VISIBLE
                    linearprog.visibility = View.GONE
                    linearloading.visibility = View.GONE
                    lineartaxiabordo.visibility = View.GONE
                    binding.carddestino.visibility = View.VISIBLE
                    binding.cardorigen.visibility = View.VISIBLE
                }
            }
            }
            else{
                // In this branch the views are switched after the reset, and the dialog is closed
                // last. No keys are written before the timer is stopped.
                timer?.cancel()
                autocompleteDestination.setText("")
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
                mPolylineOptions = null
                mMap?.clear()

                linearcar.visibility = View.GONE
                lineartipe.visibility = View.VISIBLE
                lineartipet.visibility = View.VISIBLE
                linearprog.visibility = View.GONE
                linearaceptocliente.visibility = View.GONE
                binding.banner.visibility = View.GONE
                linearloading.visibility = View.GONE
                lineartaxiabordo.visibility = View.GONE
                isDialogOpen = false
                dialog?.dismiss()
                binding.carddestino.visibility = View.VISIBLE
                binding.cardorigen.visibility = View.VISIBLE
            }
        } else {
            // On an HTTP error the body is never read. Views are switched before the timer stops
            // and preferences are blanked.
            linearcar.visibility = View.GONE
            lineartipe.visibility = View.VISIBLE
            lineartipet.visibility = View.VISIBLE
            linearprog.visibility = View.GONE
            linearaceptocliente.visibility = View.GONE
            binding.banner.visibility = View.GONE
            linearloading.visibility = View.GONE
            lineartaxiabordo.visibility = View.GONE

            timer?.cancel()
            autocompleteDestination.setText("")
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
            mPolylineOptions = null
            mMap?.clear()
            // The flag is cleared before the dismiss here, the reverse of the order in the
            // negative-id branch.
            isDialogOpen = false
            dialog?.dismiss()
            binding.carddestino.visibility = View.VISIBLE
            binding.cardorigen.visibility = View.VISIBLE
        }
    }
    catch (e: Exception) {
    }
}
