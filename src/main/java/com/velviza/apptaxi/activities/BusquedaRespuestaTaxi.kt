package com.velviza.apptaxi.activities

import android.content.SharedPreferences
import android.graphics.Color

import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service

import java.io.IOException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * Sends the taxi-search request and passes the response to the activity. Only handshake failures
 * and other I/O failures (timeouts, no connection) are caught; any other exception reaches the
 * caller.
 */
internal suspend fun busquedaRespuestaTaxi(
    tok: String,
    requestBody: RequestBody,
    activity: MapaDestinoActivity,
    preferences: SharedPreferences,
    idSolicitudServicio: Int,
    idVehiculo: Int,
    diaTrabajo: Int
) {
    try {
        val response = service.busquedarespuestataxi(tok, requestBody)
        // executeBusquedaRespuestaTaxi updates the UI, so it runs on the main thread after the network
        // call returns.
        withContext(Dispatchers.Main) {
            activity.executeBusquedaRespuestaTaxi(
                response,
                preferences,
                idSolicitudServicio,
                idVehiculo,
                diaTrabajo
            )
        }
    } catch (e: SSLHandshakeException) {
        activity.runOnUiThread {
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
        // A timeout or a failed connection posts its warning dialog to the UI thread.
        activity.runOnUiThread {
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
