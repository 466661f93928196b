/*
 * Reports the passenger's boarding through the shared service and reads a successful reply as a
 * list of confirmations. A positive confirmation moves the trip to the destination leg. It flips
 * the haciaorigen/haciadestino preferences, stores the active service id in Constant, swaps the
 * cards and buttons on the shared binding, redraws the route, and closes the arrival dialog and
 * its timer. A non-positive confirmation shows the server's message instead. Network errors show a
 * connection warning.
 */
package com.velviza.apptaxi.activities

import android.content.Context
import android.graphics.Color
import android.view.View

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.binding
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service
import com.velviza.apptaxi.model.Clase_Confirmacion
import com.velviza.apptaxi.utils.Constant

import java.io.IOException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * idServicioActivo is used only on a positive confirmation, where it is stored as a string in
 * Constant.idservice.
 */
suspend fun clienteIngreso(tok:String,requestBody: RequestBody, pDialog: SweetAlertDialog, activity:MapaDestinoActivity,idServicioActivo:Int) {
    try {
        val response = service.Clienteingreso(tok, requestBody)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val sType = object : TypeToken<ArrayList<Clase_Confirmacion>>() {}.type
                // The body is parsed to a JsonElement, serialized again and then read as a list.
                // The TypeToken keeps the ArrayList<Clase_Confirmacion> element type that erasure
                // would otherwise lose. OkHttp lets the body's string() be read only once.
                val confirmaciones: ArrayList<Clase_Confirmacion> = gson.fromJson(gson.toJson(JsonParser.parseString(response.body()?.string())), sType)
                // Entries are handled one by one, so two positive entries repeat the whole
                // transition, and each non-positive entry opens its own warning.
                for (confirmacion in confirmaciones) {
                    if (confirmacion.confirmacion > 0) {
                        // Passenger boarded: route now goes to the destination
                        val editor = activity.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE).edit()
                        editor.putInt("haciaorigen", 0)
                        editor.putInt("haciadestino", 1)
                        // apply() updates the in-memory preferences at once and writes them to
                        // disk in the background, so later reads in this process already see the
                        // new flags.
                        editor.apply()
                        Constant.idservice = idServicioActivo.toString()
                        activity.lineartaxillego.visibility = View.GONE
                        binding.menuflotante!!.visibility = View.VISIBLE
                        binding.carddestino.visibility = View.GONE
                        binding.cardorigen.visibility = View.GONE
                        activity.drawRoute()
                        binding.btncancelar.visibility = View.GONE
                        binding.btnselectservice.visibility = View.GONE
                        activity.dialog.dismiss()
                        isDialogOpen = false
                        // The safe call skips cancel when timerllegotransporte is null.
                        timerllegotransporte?.cancel()
                    } else {
                        // The progress dialog is closed before the warning opens. The warning
                        // shows the server's msg as its content.
                        pDialog.dismiss()
                        SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).setContentText(confirmacion.msg).setConfirmText("OK").show()
                    }
                }
                // This runs after the confirmations, so the progress dialog closes on either
                // branch and on an empty list.
                pDialog.dismiss()
            } else {
                // A non-successful status only closes the progress dialog and shows the user no
                // message.
                pDialog.dismiss()
            }
        }
    } catch (e: SSLHandshakeException) {
        // SSLHandshakeException extends IOException, so this handler must come before the
        // IOException one to be reached.
        try{
            activity.runOnUiThread {
                pDialog.dismiss()
                val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.apply {
                    progressHelper.barColor = Color.parseColor("#5B2034")
                    titleText = "Verifica tu conexión a internet"
                    setCancelable(false)
                    show()
                }
            }}catch (e:SocketTimeoutException){
            activity.runOnUiThread {
                pDialog.dismiss()
                val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.apply {
                    progressHelper.barColor = Color.parseColor("#5B2034")
                    titleText = "Verifica tu conexión a internet"
                    setCancelable(false)
                    show()
                }
            }
        }
    } catch (e: IOException) {
        // A request timeout is also an IOException and is handled here with the same warning.
        activity.runOnUiThread {
            pDialog.dismiss()
            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            sweetAlertDialog.apply {
                progressHelper.barColor = Color.parseColor("#5B2034")
                titleText = "Verifica tu conexión a internet"
                setCancelable(false)
                show()
            }
        }
    }
}
