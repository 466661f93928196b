/*
 * Turns the server's fare reply for the chosen destination into either a shown price or a full
 * reset of the trip-request screen. A MapaDestinoActivity builds MapaDestinoValidarCosto with the
 * Retrofit response and its loading dialog, then calls handle(). handle() works on the activity's
 * views, the companion binding, and package-level state such as tarifa, destinationLatLng and
 * isDialogOpen. A positive fare fills txtprice and opens activity.dialog; a zero fare or an empty
 * list clears the destination, the map and the request keys, then shows a warning. A 401 instead
 * logs the user out and opens LoginActivity.
 */
package com.velviza.apptaxi.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.model.Clase_CalculoPrice
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * One instance wraps a single response; pDialog is the loading dialog the caller shows, and each
 * branch of handle() dismisses it.
 */
class MapaDestinoValidarCosto(
    private val response: Response<ResponseBody>,
    private val activity: MapaDestinoActivity,
    private val pDialog: SweetAlertDialog,
    private val preferences: SharedPreferences
) {

    fun handle() {
        if (response.isSuccessful) {
            val g = GsonBuilder().setPrettyPrinting().create()
            // The body is parsed to a JsonElement, printed back to a JSON string, then read as a
            // list; OkHttp's string() consumes the body, so it can be read only once, and the
            // TypeToken keeps the ArrayList<Clase_CalculoPrice> element type that erasure would
            // drop.
            val je = JsonParser.parseString(response.body()?.string())
            val res = g.toJson(je)
            val sType = object : TypeToken<ArrayList<Clase_CalculoPrice>>() {}.type
            val clases = g.fromJson<ArrayList<Clase_CalculoPrice>>(res, sType)

            // An empty array skips the loop and takes the else branch, which does the same reset
            // as a zero fare but shows a warning with content text and an OK button instead of a
            // title.
            if (clases.size > 0) {
                // Entries are handled in turn, so a positive fare followed by a zero fare first
                // shows the price and then resets the screen; with several positive fares the last
                // one stays in txtprice and tarifa.
                for (clase in clases) {
                    if (clase.tarifa > 0) {
                        // For example, an integer tarifa of 85 shows as $85.00; the cents are
                        // always written as .00.
                        activity.txtprice.text = "$" + clase.tarifa + ".00"
                        // tarifa is package-level, so the fare stays readable after this handler
                        // is gone.
                        tarifa = clase.tarifa
                        pDialog.dismiss()
                        activity.dialog?.show()
                    } else {
                        pDialog.dismiss()
                        // Reads the misPreferencias file directly rather than the preferences
                        // passed in; the 401 branch writes through preferences.
                        val sharedPreferences=activity.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
                        // menuflotante is set visible here and again below, but is set GONE after
                        // the map is cleared, so it ends hidden.
                        binding.menuflotante!!.visibility=View.VISIBLE

                        // Clearing destinationLatLng and the search text makes the user pick a new
                        // destination.
                        destinationLatLng = null
                        activity.autocompleteDestination.setText("")

                        activity.lineartaxiabordo.visibility=View.GONE
                        binding.menuflotante!!.visibility=View.VISIBLE
                        binding.btncancelar.visibility=View.VISIBLE
                        binding.btnselectservice.visibility=View.VISIBLE
                        // Every request key is zeroed or blanked; apply() updates the in-memory
                        // preferences at once and writes to disk in the background, so later reads
                        // in this process already see the reset.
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
                        // Dropping the polyline options and clearing the map removes what was
                        // drawn for this trip.
                        activity.mPolylineOptions=null;
                        activity.mMap?.clear()
                        activity.dialog?.dismiss()

                        binding.menuflotante!!.visibility = View.GONE
                        // Reset together with dismissing activity.dialog just above, so the flag
                        // and the dialog agree.
                        isDialogOpen = false
                        binding.carddestino.visibility=View.VISIBLE
                        binding.cardorigen.visibility=View.VISIBLE
                        binding.banner.visibility=View.GONE

                        // Of the activity's linear panels, only lineartipe and lineartipet are
                        // left visible, returning the screen to service selection.
                        activity.linearaceptocliente.visibility=View.GONE
                        activity.linearcar.visibility=View.GONE
                        activity.lineartipe.visibility=View.VISIBLE
                        activity.lineartipet.visibility=View.VISIBLE
                        activity.linearprog.visibility=View.GONE
                        activity.linearloading.visibility=View.GONE
                        activity.linearaceptocliente.visibility=View.GONE
                        activity.lineartaxiabordo.visibility=View.GONE
                        activity.lineartaxillego.visibility=View.GONE

                        // Unlike pDialog, this warning stays until the user confirms it.
                        val msg = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        msg.progressHelper.barColor = Color.parseColor("#A5DC86")
                        msg.setTitleText("No se puede calcular costo con esa distancia")
                        msg.setCancelable(false)
                        msg.show()
                    }
                }
            } else {
                // Same reset as the zero-fare case, reached when the server returns an empty list.
                pDialog.dismiss()
                val sharedPreferences = activity.getSharedPreferences( "misPreferencias", Context.MODE_PRIVATE)
                binding.menuflotante!!.visibility = View.VISIBLE
                destinationLatLng = null
                activity.autocompleteDestination.setText("")

                activity.lineartaxiabordo.visibility=View.GONE
                binding.menuflotante!!.visibility = View.VISIBLE
                binding.btncancelar.visibility=View.VISIBLE
                binding.btnselectservice.visibility = View.VISIBLE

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
                activity.mPolylineOptions=null;
                activity.mMap?.clear()
                activity.dialog?.dismiss()

                binding.menuflotante!!.visibility = View.GONE
                isDialogOpen = false
                binding.carddestino.visibility=View.VISIBLE
                binding.cardorigen.visibility=View.VISIBLE
                binding.banner.visibility = View.GONE
                activity.linearaceptocliente.visibility=View.GONE
                activity.linearcar.visibility=View.GONE
                activity.lineartipe.visibility=View.VISIBLE
                activity.lineartipet.visibility=View.VISIBLE
                activity.linearprog.visibility=View.GONE
                activity.linearloading.visibility=View.GONE
                activity.linearaceptocliente.visibility=View.GONE
                activity.lineartaxiabordo.visibility=View.GONE
                activity.lineartaxillego.visibility=View.GONE

                SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
                // The WARNING_TYPE dialog is the one shown; it has an OK confirm button.
                SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setContentText("No se puede calcular costo con esa distancia")
                    .setConfirmText("OK").show()
                pDialog.dismiss()
            }
        }

        // This check runs apart from the success branch; a 401 is never successful, so only this
        // block runs. Other failing codes only close pDialog.
        if (response.code() == 401) {
            // Cleared before leaving the screen so the flag does not stay set if the activity is
            // reused.
            isDialogOpen = false
            activity.dialog?.dismiss()
            // A 401 clears the stored data and login rows, resets the request keys in
            // preferences, and opens LoginActivity; finish() keeps the map screen off the
            // back stack.
            activity.db.DeleteDatos()
            activity.db.DeleteDatosLogin()
            val editor = preferences.edit()
            // Only these two request keys are reset here, unlike the full reset in the success
            // branch.
            editor.putInt("idtipobusqueda", 0)
            editor.putInt("idsolicitud", 0)
            editor.apply()
            val i = Intent().setClass(activity, LoginActivity::class.java)
            activity.startActivity(i)
            activity.finish()
            // pDialog is dismissed last, after finish() has been requested, so the loading dialog
            // does not outlive the screen.
            pDialog.dismiss()
        } else if (!response.isSuccessful) pDialog.dismiss()

    }
}
