/*
 * Shows a Google map and places one marker on it. onCreate asks the map fragment for its map
 * asynchronously, and onMapReady runs once the map can be used. It adds a marker at a fixed
 * coordinate and animates the camera to it.
 */
package com.velviza.apptaxi.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velviza.apptaxi.R
import com.velviza.apptaxi.databinding.ActivityProgramarviajeBinding

/**
 * File-level, so it holds the binding of the most recently created instance.
 */
private lateinit var binding: ActivityProgramarviajeBinding
class ProgramarviajeActivity : AppCompatActivity(), OnMapReadyCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityProgramarviajeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val tuxtlaLatLong = LatLng(16.75973, -93.11308)
        googleMap.addMarker(MarkerOptions().position(tuxtlaLatLong).title("Marker en Tuxtla Gutierrez"))
        // The camera moves to zoom level 18 over 1000 ms, and the null callback means nothing is
        // notified when the move ends or is cancelled.
        googleMap. animateCamera (CameraUpdateFactory.newLatLngZoom(tuxtlaLatLong, 18f), 1000, null)
    }
}
