/*
 * Answers the platform Geocoder in tests from the places.tsv list: a point gives the listed places
 * within 1 km, nearest first, and a name gives the places whose accent-free, lowercased name
 * contains it. With no active network, a point lookup throws IOException and a name lookup still
 * answers.
 */
package com.velviza.apptaxi.ride

import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import com.google.android.libraries.places.api.model.PlaceCatalog
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.text.Normalizer
import java.util.Locale
import kotlin.math.cos
import kotlin.math.hypot

/**
 * The phone's geocoder (on a device a Play-services provider answers it): knows only the places of
 * the Places stand-in's list. A point gives the listed place within 1 km of it, a name the places
 * whose name holds it; each as an Address whose line is the place's name, at the place. With the
 * device off the network a point's lookup fails, as the provider's does.
 */
@Implements(Geocoder::class)
class GeocoderDeLugares {
    private class Lugar(val nombre: String, val lat: Double, val lng: Double)

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
        if (RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo == null)
            /**
             * The network check runs on every point lookup, so a test that clears the active
             * network makes reverse geocoding fail from that moment on.
             */
            throw IOException("sin red") else lugares
        .map { it to hypot(it.lat - lat, (it.lng - lng) * cos(Math.toRadians(lat))) * 111_000 }
        .filter { it.second <= 1000 }.sortedBy { it.second }.take(max).map { direccion(it.first) }

    @Implementation
    fun getFromLocationName(nombre: String, max: Int): List<Address> =
        lugares.filter { doblar(it.nombre).contains(doblar(nombre)) }.take(max).map { direccion(it) }

    private fun direccion(l: Lugar) = Address(Locale("es", "MX")).apply {
        setAddressLine(0, l.nombre); featureName = l.nombre; latitude = l.lat; longitude = l.lng
    }

    private companion object {
        /**
         * Read once, from the resource beside PlaceCatalog. It skips blank and "#" lines, and a
         * row with fewer than three tab-separated columns throws.
         */
        val lugares: List<Lugar> = PlaceCatalog::class.java.getResourceAsStream("places.tsv")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
            .map { Lugar(it[0].trim(), it[1].trim().toDouble(), it[2].trim().toDouble()) }

        /**
         * NFD splits a letter from its accent, and removing \p{M} drops the accent, so "Pérez"
         * becomes "perez".
         */
        fun doblar(s: String) = Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
    }
}
