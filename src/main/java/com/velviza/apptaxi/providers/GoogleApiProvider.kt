/*
 * Builds a Retrofit directions call between two coordinates but does not run it, so the caller
 * executes or enqueues it to get the body as a String.
 */
package com.velviza.apptaxi.providers

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.velviza.apptaxi.R
import com.velviza.apptaxi.services.IGoogleApi
import com.velviza.apptaxi.utils.RetrofitHelper
import retrofit2.Call

class GoogleApiProvider (private val context: Context) {

    fun getDirections(originLatLng: LatLng, destinationLatLng: LatLng): Call<String>? {
        val BASE_URL = "https://maps.googleapis.com"
        // Each point is sent as latitude,longitude, and the key is read from string resources.
        val url = "/maps/api/directions/json" +
                "?region=mx" +
                "&departure_time=now" +
                "&origin=${originLatLng.latitude},${originLatLng.longitude}" +
                "&destination=${destinationLatLng.latitude},${destinationLatLng.longitude}" +
                "&mode=driver" +
                "&optimize:true" +
                "&key=${context.resources.getString(R.string.google_maps_key)}"

        // The result is null if getClient returns null, since each step uses a safe call.
        return RetrofitHelper.getClient(BASE_URL)
            ?.create(IGoogleApi::class.java)
            ?.getDirections(BASE_URL + url)
    }
}
