/*
 * Shows a web page full screen, with the action bar hidden, after copying the client data from the
 * launching intent into file-level variables. onCreate sets the binding before touching any view,
 * then reads the extras, wires the back control and sets up the WebView.
 */
package com.velviza.apptaxi.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityKmCuentaBinding

/**
 * These are top-level, so every instance of the activity in the process shares one value.
 */
private lateinit var binding: ActivityKmCuentaBinding

/**
 * A missing string extra becomes the text "null", because toString is called on a nullable value.
 */
private var usuario = ""
private var idclienteuser = ""
private var idgenero=""
private var apmaterno=""
private var appaterno=""
private var nombrecompleto=""
private var celular=""
private var claveMovilCliente=""
private var id_tipocredencial = ""
private var kilometrosAcumulados=""
private var monedero=""
private var imgavatar = ""
private var token = ""
private var estrellas = ""

private var txtclave=""

class KmCuentaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityKmCuentaBinding.inflate(layoutInflater)

        supportActionBar?.hide()

        setContentView(binding.root)

        //Recibir datos del cliente
        val extras = intent.extras
        if(extras != null) {
            usuario = extras.getString("nombre").toString()
            idclienteuser = extras.getString("idcliente").toString()
            idgenero = extras.getString("idgenero").toString()
            apmaterno = extras.getString("apmaterno").toString()
            appaterno = extras.getString("appaterno").toString()
            nombrecompleto = extras.getString("nombrecompleto").toString()
            celular = extras.getString("celular").toString()
            claveMovilCliente = extras.getString("claveMovilCliente").toString()
            // getInt gives 0 when the key is absent, so this becomes "0" rather than "null".
            id_tipocredencial = extras.getInt("id_tipocredencial").toString()
            kilometrosAcumulados = extras.getString("kilometrosAcumulados").toString()
            monedero = extras.getString("monedero").toString()
            imgavatar = extras.getString("imgavatar").toString()
            token = extras.getString("token").toString()
            estrellas = extras.getInt("estrellas").toString()

        }

        // Runs the default back handling, then finishes the activity.
        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }

        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://taxi-app.example/appmovil/kilometros-que-valen.html")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)

    }

}
