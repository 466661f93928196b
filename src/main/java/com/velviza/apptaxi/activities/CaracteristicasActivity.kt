/*
 * Shows the characteristics screen; its button opens ProgramarviajeActivity, and this screen stays
 * on the back stack because it is not finished.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityCaracteristicasBinding

private lateinit var binding: ActivityCaracteristicasBinding
class CaracteristicasActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityCaracteristicasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btncaracteristicas.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The intent carries no extras, so the next screen gets no user data from here.
                val vista = Intent()
                vista.setClass(this@CaracteristicasActivity, ProgramarviajeActivity::class.java)
                startActivity(vista)
            }

        })

    }
}
