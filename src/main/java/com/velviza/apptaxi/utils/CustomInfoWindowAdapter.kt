package com.velviza.apptaxi.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.velviza.apptaxi.R

class CustomInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Null keeps the standard window frame, and Maps then asks getInfoContents for what goes
     * inside.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null // Devolver null para utilizar el diseño predeterminado
    }

    override fun getInfoContents(marker: Marker): View? {
        // Maps draws the returned view once as an image, so later changes to it only show after
        // the window is opened again.
        val view = LayoutInflater.from(context).inflate(R.layout.infowindow_layout, null)
        val direccionTextView = view.findViewById<TextView>(R.id.info_window_direccion)

        // Obtener la dirección del marcador
        val direccion = marker.title

        // Establecer la dirección en el TextView
        direccionTextView.text = direccion

        // A null marker title leaves the text view empty.
        return view
    }
}
