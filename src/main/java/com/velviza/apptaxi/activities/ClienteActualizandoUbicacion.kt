/*
 * Posts the client's location through the shared service and hands the reply, on Dispatchers.Main,
 * to clienteActualizacionUbicacion along with the route flag, origin coordinates, preferences and
 * ids, all passed through unchanged. When a network error ends the call, the progress dialog
 * pDialog is closed and a warning that cannot be cancelled asks the user to check the connection.
 */
package com.velviza.apptaxi.activities

import android.content.SharedPreferences
import android.graphics.Color

import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service

import java.io.IOException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * Sends the client's location and passes the reply to clienteActualizacionUbicacion.
 * Exceptions other than the two caught here propagate to the caller.
 */
suspend fun clienteActualizandoUbicacion(tok:String,requestBody: RequestBody, pDialog: SweetAlertDialog, activity:MapaDestinoActivity, haciaorigen:Int, latitudcalculorigen:String,longitudcalculoorigen:String,sharedPreferences: SharedPreferences,idSolicitudServicio:Int,diaTrabajo:Int,idVehiculo:Int) {
    try {
        // The request runs on the caller's dispatcher. Only the handling of the reply is moved to
        // the main thread.
        val response = service.ClienteActualizandoUbicacion(tok, requestBody)
        // An IOException thrown by clienteActualizacionUbicacion inside this block is also caught
        // by the handlers below.
        withContext(Dispatchers.Main) {
            clienteActualizacionUbicacion(activity,response,haciaorigen,latitudcalculorigen,longitudcalculoorigen,sharedPreferences,pDialog,idSolicitudServicio,diaTrabajo,idVehiculo)
        }
    } catch (e: SSLHandshakeException) {
        try{
            // SSLHandshakeException is a subclass of IOException, so this handler must stay ahead
            // of the IOException one. runOnUiThread is needed because the catch may run off the
            // main thread, while the dialogs must be touched on the UI thread.
            activity.runOnUiThread {
                pDialog.dismiss()
                val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.apply {
                    progressHelper.barColor = Color.parseColor("#5B2034")
                    titleText = "Verifica tu conexión a internet"
                    // Because the dialog is not cancelable, neither the back key nor a touch
                    // outside it closes the warning.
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
        // A SocketTimeoutException from the request is an IOException, so it ends up here with the
        // same warning as the handshake case.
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
