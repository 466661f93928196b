/*
 * Reports whether the active network is connected. With no active network the null-safe comparison
 * gives false.
 */
package com.velviza.apptaxi.utils

import android.content.Context
import android.net.ConnectivityManager

object Connected {
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
