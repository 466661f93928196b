/*
 * Shows a remote web page inside a WebView, with a back control that closes the screen. Before
 * that, onCreate copies user fields from the intent extras, when there are any, into file-level
 * variables. These variables outlive the activity and are overwritten on each launch that carries
 * extras.
 */
package com.velviza.apptaxi.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityQuejassugBinding

/**
 * Each starts as an empty string and keeps its last assigned value across instances of this
 * activity.
 */
private var usuario: String? = String()
private var idclienteuser: String? = String()
private var idgenero: String? = String()
private var appaterno: String? = String()
private var apmaterno: String? = String()
private var nombrecompleto: String? = String()
private var celular: String? = String()
private var claveMovilCliente: String? = String()
private var id_tipocredencial: String? = String()
private var kilometrosAcumulados: String? = String()
private var monedero: String? = String()
private var txtclave: String? = String()
private var imgavatar: String? = String()
private var token: String? = String()
private var estrellas: String? = String()

class QuejassugActivity : AppCompatActivity(){
    private lateinit var binding: ActivityQuejassugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityQuejassugBinding.inflate(layoutInflater)
        getSupportActionBar()?.hide()
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // getString returns null for a missing key, and toString() turns that into the text
            // "null", so these variables never hold a real null after this block.
            usuario = extras.getString("nombre").toString()
            idclienteuser = extras.getString("idcliente").toString()
            idgenero = extras.getString("idgenero").toString()
            apmaterno = extras.getString("apmaterno").toString()
            appaterno = extras.getString("appaterno").toString()
            nombrecompleto = extras.getString("nombrecompleto").toString()
            celular = extras.getString("celular").toString()
            claveMovilCliente = extras.getString("claveMovilCliente").toString()
            // getInt returns 0 for a missing key, so this and estrellas become "0" in that case.
            id_tipocredencial = extras.getInt("id_tipocredencial").toString()
            kilometrosAcumulados = extras.getString("kilometrosAcumulados").toString()
            monedero = extras.getString("monedero").toString()
            imgavatar = extras.getString("imgavatar").toString()
            token = extras.getString("token").toString()
            estrellas = extras.getInt("estrellas").toString()
        }
        // onBackPressed followed by finish closes the screen.
        binding.txtback.setOnClickListener(View.OnClickListener {
            onBackPressed()
            finish()

        })
        // With a plain WebViewClient, links that are clicked load inside this WebView and do not
        // open an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://taxi-app.example/appmovil/quejas-y-sugerencias.html")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
    }

}
