/*
 * Asks the service for a trip cost and hands the raw response to MapaDestinoValidarCosto on the
 * main thread, along with the activity, the progress dialog and the SharedPreferences. Network
 * failures instead close the progress dialog and show a non-cancelable connection warning.
 */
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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs the cost request on the caller's dispatcher, then switches to Main for MapaDestinoValidarCosto, which
 * receives the dialog and activity.
 */
suspend fun validarCosto(tok: String, requestBody: RequestBody, pDialog: SweetAlertDialog, activity: MapaDestinoActivity, sp: SharedPreferences){
    try {
        val response: Response<ResponseBody> = service.calcularcosto(tok, requestBody)
        withContext(Dispatchers.Main) {
            // Every response, successful or not, goes to handle(), and this function checks no
            // status code itself.
            MapaDestinoValidarCosto(response, activity, pDialog, sp).handle()
        }
    }catch (e: SSLHandshakeException){
        activity.runOnUiThread {
            pDialog.dismiss()
            val pErrorDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            pErrorDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            pErrorDialog.titleText = "Verifica tu conexión a internet"
            pErrorDialog.setCancelable(false)
            pErrorDialog.show()
        }
    }catch (e: IOException) {
        // The exception comes from the service call on the caller's dispatcher, so dialog work is
        // posted with runOnUiThread.
        activity.runOnUiThread {
            pDialog.dismiss()
            val pErrorDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            pErrorDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            pErrorDialog.titleText = "Verifica tu conexión a internet"
            pErrorDialog.setCancelable(false)
            pErrorDialog.show()
        }
    }
}
