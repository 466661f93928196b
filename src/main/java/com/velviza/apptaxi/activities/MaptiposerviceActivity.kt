/*
 * Offers the two taxi types as buttons. Both open CaracteristicasActivity with a bare intent, so
 * the next screen does not learn which type was chosen.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityMaptiposerviceBinding

/**
 * File-private binding, set in onCreate before the click listeners use it.
 */
private lateinit var binding: ActivityMaptiposerviceBinding

class MaptiposerviceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaptiposerviceBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.btnpink.setOnClickListener {
            val intent = Intent().setClass(this, CaracteristicasActivity::class.java)
            startActivity(intent)

        }

        binding.btnyellow.setOnClickListener {
            val intent = Intent().setClass(this, CaracteristicasActivity::class.java)
            startActivity(intent)

        }
    }
}
