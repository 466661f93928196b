/*
 * Sends a removal request through serviced.remover, then on the main thread either resets stored
 * state and relaunches MapaDestinoActivity on success, or only dismisses the progress dialog on
 * failure.
 */
package com.velviza.apptaxi.activities

import cn.pedant.SweetAlert.SweetAlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun executeRemover(activity: MapaDestinoActivity, requestBody: RequestBody, pDialog: SweetAlertDialog) {
    val response = serviced.remover(requestBody)

    // Views and dialogs may only be touched on the main thread, so the response is handled after
    // switching to Dispatchers.Main.
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            val sharedPreferences =
                activity.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            // Wipes every key in misPreferencias, not a single entry; apply commits
            // asynchronously.
            edit.clear()
            edit.apply()
            activity.lineartipe.visibility = View.VISIBLE
            activity.lineartipet.visibility = View.VISIBLE
            val mainIntent = Intent().setClass(activity, MapaDestinoActivity::class.java)
            pDialog.dismiss()
            activity.dialog.dismiss()
            isDialogOpen = false
            activity.startActivity(mainIntent)
            activity.finish()
        } else {
            pDialog.dismiss()
        }
    }
}
