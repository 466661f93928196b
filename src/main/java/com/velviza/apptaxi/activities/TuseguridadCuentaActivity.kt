/*
 * Shows a safety information page from the service's website in a WebView, with a back control
 * that closes the screen. onCreate copies the customer profile from the launching intent's extras
 * into file-level variables, then points the WebView at the page.
 */
package com.velviza.apptaxi.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityTuseguridadCuentaBinding

/**
 * Declared at file level, so the binding and profile values are shared by every instance of this
 * activity and outlive it; each onCreate replaces the binding.
 */
private lateinit var binding : ActivityTuseguridadCuentaBinding
private var usuario : String = ""
private var idclienteuser : String = "";
private var idgenero : String = "";
private var apmaterno : String = "";
private var appaterno : String = "";
private var nombrecompleto : String = "";
private var celular : String = "";
private var claveMovilCliente : String = "";
private var id_tipocredencial : String = "";
private var kilometrosAcumulados : String = "";
private var monedero : String = "";
private var imgavatar : String = "";
private var token : String = "";
private var estrellas : String = "";
private var txtclave : String = ""

class TuseguridadCuentaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTuseguridadCuentaBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Missing string keys become the text "null" through toString. id_tipocredencial and
        // estrellas are read with getInt and converted, so a missing or non-int value gives "0".
        val datos = intent.extras  // bundle
        if (datos != null){
            usuario = datos.getString("nombre").toString()
            idclienteuser = datos.getString("idcliente").toString()
            idgenero = datos.getString("idgenero").toString()
            apmaterno = datos.getString("apmaterno").toString()
            appaterno = datos.getString("appaterno").toString()
            nombrecompleto = datos.getString("nombrecompleto").toString()
            celular = datos.getString("celular").toString()
            claveMovilCliente = datos.getString("claveMovilCliente").toString()
            id_tipocredencial = datos.getInt("id_tipocredencial").toString()
            kilometrosAcumulados = datos.getString("kilometrosAcumulados").toString()
            monedero = datos.getString("monedero").toString()
            imgavatar = datos.getString("imgavatar").toString()
            token = datos.getString("token").toString()
            estrellas = datos.getInt("estrellas").toString()
        }

        /*START FUNCIONABILIDAD*/
        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }
        // Without a WebViewClient, links followed from the page would open in an external browser
        // app instead of this view.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://ride-service.example/appmovil/tu-seguridad-es-primero.html")
        binding.webView.settings.javaScriptEnabled=true
        binding.webView.settings.setSupportZoom(true)

        /*END FUNCIONABILIDAD*/

    }
}
