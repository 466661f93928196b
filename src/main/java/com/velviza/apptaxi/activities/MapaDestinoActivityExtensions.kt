/*
 * Sends the client's acceptance request, with the token and body, through the companion service.
 * It then passes the response, progress dialog, preferences and request identifiers to
 * executeTaxiClienteAcepto on the main thread. If the TLS handshake or any other I/O fails, it
 * dismisses the progress dialog and shows a warning the user cannot dismiss, asking them to check
 * their connection. Success handling is left entirely to executeTaxiClienteAcepto.
 */
package com.velviza.apptaxi.activities

import android.graphics.Color
import android.content.SharedPreferences
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun MapaDestinoActivity.executetaxiclienteacepto(
    tok: String,
    requestBody: RequestBody,
    pDialog: SweetAlertDialog,
    sharedPreferences: SharedPreferences,
    jsonObjectString: String,
    idSolicitudServicio: Int,
    diaTrabajo: Int,
    idVehiculo: Int
) {
    try {
        // SSLHandshakeException extends IOException, so this inner try catches handshake failures
        // before the outer catch; both branches show the same warning.
        try {
            // Exceptions other than a handshake or other I/O failure reach the caller, and the
            // progress dialog stays open.
            val response = service.BusquedaTaxiClienteAcepto(tok, requestBody)

            // An IOException thrown while handling the response on Main still falls through to the
            // outer catch below.
            withContext(Dispatchers.Main) {
                executeTaxiClienteAcepto(response, pDialog, this@executetaxiclienteacepto, sharedPreferences, jsonObjectString, idSolicitudServicio, diaTrabajo, idVehiculo)
            }

        } catch (e: SSLHandshakeException) {
            // The dialogs are built inside runOnUiThread so they are created on the UI thread
            // whichever dispatcher runs this function.
            runOnUiThread {
                pDialog.dismiss()
                val sweetAlertDialog = SweetAlertDialog(this@executetaxiclienteacepto, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
                sweetAlertDialog.titleText = "Verifica tu conexión a internet"
                sweetAlertDialog.setCancelable(false)
                sweetAlertDialog.show()
            }
        }
    } catch (e: IOException) {
        runOnUiThread {
            pDialog.dismiss()
            val sweetAlertDialog = SweetAlertDialog(this@executetaxiclienteacepto, SweetAlertDialog.WARNING_TYPE)
            sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            sweetAlertDialog.titleText = "Verifica tu conexión a internet"
            sweetAlertDialog.setCancelable(false)
            sweetAlertDialog.show()
        }
    }
}
