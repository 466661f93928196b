/*
 * Shows the signed-in client's account summary from the launching intent's extras, lets the user
 * share their client key as plain text, and forwards the same values to PerfilActivity for
 * editing. onCreate copies each extra into file-level properties, fills the labels, and wires the
 * share, back and update buttons. It then draws the avatar from a Base64 string, or from a
 * placeholder chosen by gender id. Because the properties are file-level, every instance in the
 * process shares them, and they keep their last values between launches.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.R
import com.velviza.apptaxi.databinding.ActivityMicuentaBinding
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.RetrofitHelper

/**
 * File-private and lateinit; onCreate assigns it before any listener can read it.
 */
private lateinit var binding: ActivityMicuentaBinding
private lateinit var service: ApiService

/**
 * Each field holds an extra as text; toString() turns a missing String extra into the text "null",
 * while imgavatar uses an empty default instead.
 */
private var usuario: String = ""
private var idclienteuser : String = ""
private var idgenero : String = ""
private var celular : String = ""
private var nombrecompleto: String = ""
private var claveMovilCliente : String = ""
private var id_tipocredencial : String = ""
private var kilometrosAcumulados : String = ""
private var monedero : String = ""
private var estrellas : String = ""
private var imgavatar : String = ""
private var token : String = ""
private var apmaterno : String = ""
private var appaterno : String = ""


class MicuentaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMicuentaBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        val view = binding.root
        setContentView(view)



        val bundle = this.intent.extras
        // With no extras, the labels stay as laid out, the share button gets no listener, and the
        // fields keep whatever an earlier instance left in them.
        if (bundle != null){

            usuario = bundle.getString("nombre").toString()
            idclienteuser = bundle.getString("idcliente").toString()
            idgenero = bundle.getString("idgenero").toString()
            apmaterno = bundle.getString("apmaterno").toString()
            appaterno = bundle.getString("appaterno").toString()
            nombrecompleto = bundle.getString("nombrecompleto").toString()
            celular = bundle.getString("celular").toString()
            claveMovilCliente = bundle.getString("claveMovilCliente").toString()
            id_tipocredencial = bundle.getString("id_tipocredencial").toString()
            kilometrosAcumulados = bundle.getString("kilometrosAcumulados").toString()
            monedero = bundle.getString("monedero").toString()
            // A missing avatar stays empty, so the placeholder shows rather than the text "null".
            imgavatar = bundle.getString("imgavatar") ?: ""
            // getInt returns 0 when the key is missing or holds a non-Int, so the label then shows
            // "0"; the value is kept and forwarded as a String.
            estrellas = bundle.getInt("estrellas").toString()
            token = bundle.getString("token").toString()

            binding.lblnombre.text = nombrecompleto
            binding.lblclavecliente.text = claveMovilCliente
            binding.lblnivel.text = estrellas
            binding.lblkm.text = kilometrosAcumulados
            binding.lblmonedero.text = monedero



            // Shares the key currently shown in lblclavecliente through the system share sheet, as
            // a fixed greeting followed by that key.
            binding.lblcopiar.setOnClickListener{

                val text = binding.lblclavecliente.text

                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TITLE,"Pits")
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\u00a1Hola!, te comparto mi c\u00f3digo:  "+text)
                sendIntent.setType("text/plain")
                startActivity(Intent.createChooser(sendIntent,null))
            }

        }

        // Runs the default back handling, then finish() closes this activity.
        binding.txtback.setOnClickListener {
           super.onBackPressed()
            finish()
        }

        // Passes every field under the same keys this screen reads, but sends estrellas as a
        // String rather than the Int read above; this screen then closes, so going back skips it.
        binding.btnactualizar.setOnClickListener {
            val intent = Intent().setClass(
                this, PerfilActivity::class.java
            )
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto" , nombrecompleto)
            intent.putExtra("celular" , celular)
            intent.putExtra("claveMovilCliente" , claveMovilCliente)
            intent.putExtra("id_tipocredencial" , id_tipocredencial)
            intent.putExtra("kilometrosAcumulados" , kilometrosAcumulados)
            intent.putExtra("monedero" , monedero)
            intent.putExtra("estrellas" , estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno",apmaterno)
            intent.putExtra("appaterno",appaterno)
            intent.putExtra("token",token)
            this.startActivity(intent)
            finish()
        }

        service = RetrofitHelper.getInstance().create(ApiService::class.java)

        // An empty avatar picks a placeholder: gender id "1" gives the woman drawable, and any
        // other value, including "null", gives the generic avatar.
        if (imgavatar.isEmpty()){
            if (idgenero.equals("1")){
                val resid: Drawable = resources.getDrawable(R.drawable.woman)
                binding.imgavatar.setImageDrawable(resid)
            }else{

                val resid: Drawable = resources.getDrawable(R.drawable.avatar)
                binding.imgavatar.setImageDrawable(resid)
            }

        } else {
            // Base64.decode throws IllegalArgumentException on malformed text; decodeByteArray
            // returns null when the bytes are not a decodable image, which leaves the view without
            // a bitmap.
            val encodeByte = Base64.decode(imgavatar, Base64.DEFAULT)
            binding.imgavatar.setImageBitmap(BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size))
        }

        Log.e("iduser",idclienteuser)

    }


}
