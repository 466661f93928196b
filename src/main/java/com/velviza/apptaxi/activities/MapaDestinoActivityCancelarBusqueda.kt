/*
 * Passes the token and request body to the shared service's CancelarBusquedaTaxiS01, then runs
 * CancelarBusquedaTaxiHandler on the main thread with that result and the caller's progress
 * dialog. If an SSL handshake or other I/O error is thrown, it closes the dialog and shows a
 * warning that cannot be cancelled, asking the user to check their connection.
 */
package com.velviza.apptaxi.activities

import android.graphics.Color
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun MapaDestinoActivity.executeCancelarBusquedaTaxiS01(
    token: String,
    requestBody: RequestBody,
    progressDialog: SweetAlertDialog
) {
    // Only handshake and other I/O failures are caught here; any other exception reaches the
    // caller with the progress dialog still showing.
    try {
        // This runs on the caller's dispatcher; only the handler is moved to Main.
        val call = service.CancelarBusquedaTaxiS01(token, requestBody)
        withContext(Dispatchers.Main) {
            CancelarBusquedaTaxiHandler(call, this@executeCancelarBusquedaTaxiS01, progressDialog).run()
        }
    } catch (e: SSLHandshakeException) {
        // The catch can run off the main thread, so the dialogs are touched only through
        // runOnUiThread.
        runOnUiThread {
            progressDialog.dismiss()
            SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
                progressHelper.barColor = Color.parseColor("#5B2034")
                titleText = "Verifica tu conexión a internet"
                setCancelable(false)
                show()
            }
        }
    }catch (e: IOException) {
        // SSLHandshakeException is a subclass of IOException, so it is caught by the branch above.
        runOnUiThread {
            progressDialog.dismiss()
            SweetAlertDialog(this@executeCancelarBusquedaTaxiS01, SweetAlertDialog.WARNING_TYPE).apply {
                progressHelper.barColor = Color.parseColor("#5B2034")
                titleText = "Verifica tu conexión a internet"
                setCancelable(false)
                show()
            }
        }
    }
}
