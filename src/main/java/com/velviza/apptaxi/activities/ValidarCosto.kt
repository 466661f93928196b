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
suspend fun validarCosto(tok: String, mFile3: RequestBody, pDialog: SweetAlertDialog, activity: MapaDestinoActivity, sp: SharedPreferences){
    try {
        val response: Response<ResponseBody> = service.calcularcosto(tok, mFile3)
        withContext(Dispatchers.Main) {
            MapaDestinoValidarCosto(response, activity, pDialog, sp).handle()
        }
    }catch (sslException: SSLHandshakeException){
        activity.runOnUiThread {
            pDialog.dismiss()
            val dialog1 = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            dialog1.progressHelper.barColor = Color.parseColor("#5B2034")
            dialog1.titleText = "Verifica tu conexión a internet"
            dialog1.setCancelable(false)
            dialog1.show()
        }
    }catch (socketException: IOException) {
        // This catch runs on the caller's dispatcher, so the dialog work is posted with
        // runOnUiThread.
        activity.runOnUiThread {
            pDialog.dismiss()
            val dialog1 = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            dialog1.progressHelper.barColor = Color.parseColor("#5B2034")
            dialog1.titleText = "Verifica tu conexión a internet"
            dialog1.setCancelable(false)
            dialog1.show()
        }
    }
}
