/*
 * Performs the same removal flow through serviced.remover: a successful response clears
 * misPreferencias, closes both dialogs, resets isDialogOpen and restarts MapaDestinoActivity,
 * while any other response just closes the progress dialog.
 */
package com.velviza.apptaxi.activities

import cn.pedant.SweetAlert.SweetAlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun executeRemoverNotExist(activity: MapaDestinoActivity, requestBody: RequestBody, pDialog: SweetAlertDialog) {
    val response = serviced.remover(requestBody)

    // The network call runs on the caller's dispatcher; only the UI handling moves to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            val sharedPreferences =
                activity.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.clear()
            edit.apply()
            activity.lineartipe.visibility = View.VISIBLE
            activity.lineartipet.visibility = View.VISIBLE
            val mainIntent = Intent().setClass(activity, MapaDestinoActivity::class.java)
            pDialog.dismiss()
            activity.dialog.dismiss()
            isDialogOpen = false
            activity.startActivity(mainIntent)
            // Finishing after startActivity replaces this instance, so the new screen loads with
            // the cleared preferences.
            activity.finish()
        } else {
            pDialog.dismiss()
        }
    }
}
