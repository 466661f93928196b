/*
 * Sends the taxi search request with the token and body in the calling coroutine. The response is
 * handed to RespuestaSolicitudServicio on the main dispatcher. idsolicitud is passed by reference,
 * so any value the processor stores in it is visible to the caller.
 */
package com.velviza.apptaxi.activities

import android.graphics.Color
import cn.pedant.SweetAlert.SweetAlertDialog
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import android.content.SharedPreferences
import com.velviza.apptaxi.activities.MapaDestinoActivity.Companion.service

//Parte de busqueda del taxi
internal class SolicitarServicioTask(
    private val tok: String,
    private val requestBody: RequestBody,
    private val pDialog: SweetAlertDialog,
    private val activity: MapaDestinoActivity,
    private val sharedPreferences: SharedPreferences,
    private val idsolicitud: Ref.IntRef
) {

    /**
     * Performs the search request in the calling coroutine. Only SSL handshake failures and other
     * I/O failures (timeouts, no connection) are handled here; any other exception reaches the
     * caller.
     */
    suspend fun run() {
        try {
            val response = service.busquedataxi(tok, requestBody)

            // The processor gets the same progress dialog and activity, so it can update views
            // after the switch to the main dispatcher.
            withContext(Dispatchers.Main) {
                RespuestaSolicitudServicio(
                    response,
                    sharedPreferences,
                    idsolicitud,
                    activity,
                    pDialog
                ).procesar()
            }
        } catch (e: SSLHandshakeException) {
            // SSLHandshakeException is a subclass of IOException, so this clause has to come first
            // to be reached. A catch block runs on whatever dispatcher called run(), hence the hop
            // to the UI thread.
            activity.runOnUiThread {
                pDialog.dismiss()
                SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).apply {
                    progressHelper.barColor = Color.parseColor("#5B2034")
                    titleText = "Verifica tu conexión a internet"
                    // Because the dialog can't be cancelled, the user has to press its button to
                    // close it.
                    setCancelable(false)
                    show()
                }
            }
        } catch (e: IOException) {
            activity.runOnUiThread {
                pDialog.dismiss()
                SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).apply {
                    progressHelper.barColor = Color.parseColor("#5B2034")
                    titleText = "Verifica tu conexión a internet"
                    setCancelable(false)
                    show()
                }
            }
        }
    }
}
