/*
 * Shows the app's user manual in an in-app WebView and offers a back control that closes the
 * screen. On creation it copies the launching Intent's extras into file-level variables, which
 * outlive this activity within the process. The page is loaded from a fixed URL with JavaScript
 * and zoom enabled.
 */
package com.velviza.apptaxi.activities

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.velviza.apptaxi.databinding.ActivityManualusuarioBinding
import com.velviza.apptaxi.services.ApiService

private lateinit var service: ApiService
private var usuario: String = ""
private var txtclave: String = ""
private var idclienteuser: String = ""
private var idgenero: String = ""
private var apmaterno: String = ""
private var appaterno: String = ""
private var nombrecompleto: String = ""
private var celular: String = ""
private var claveMovilCliente: String = ""
private var id_tipocredencial: String = ""
private var kilometrosAcumulados: String = ""
private var monedero: String = ""
private var imgavatar: String = ""
private var token: String = ""
private var estrellas: String = ""

class ManualusuarioActivity : AppCompatActivity() {
    private lateinit var binding: ActivityManualusuarioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualusuarioBinding.inflate(layoutInflater)
        //Oculta la ActionBar
        supportActionBar?.hide()
        setContentView(binding.root)
        // With no extras at all, the file-level variables keep whatever an earlier instance
        // stored, or their initial empty strings.
        val extras: Bundle?= intent.extras
        if (extras != null) {
            //Reconocer variables enviadas en el Intent.
            usuario=extras.getString("nombre").toString()
            idclienteuser=extras.getString("idcliente").toString()
            idgenero=extras.getString("idgenero").toString()
            apmaterno=extras.getString("apmaterno").toString()
            appaterno=extras.getString("appaterno").toString()
            nombrecompleto=extras.getString("nombrecompleto").toString()
            celular=extras.getString("celular").toString()
            claveMovilCliente=extras.getString("claveMovilCliente").toString()
            id_tipocredencial=extras.getString("id_tipocredencial").toString()
            kilometrosAcumulados=extras.getString("kilometrosAcumulados").toString()
            monedero=extras.getString("monedero").toString()
            imgavatar=extras.getString("imgavatar").toString()
            token=extras.getString("token").toString()
            // Read as an Int, so an absent key gives 0, stored here as "0".
            estrellas=extras.getInt("estrellas").toString()
        }

        val activity = this
        // Tapping the back label runs the normal back handling and then finishes the activity.
        binding.txtback.setOnClickListener {
            activity.onBackPressed()
            activity.finish()
        }

        //Mostrar Manual de uso de la App
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://maker.example/appmovil/manual-de-usuario.html")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
    }
}
