/*
 * Shows a rules document as a PDF inside a WebView, opened through an embedded online document
 * viewer, with a back control that closes the screen. onCreate copies the customer profile from
 * the launching intent's extras into file-level variables. It then configures the WebView and
 * starts the load, with a toast telling the user the document is loading.
 */
package com.velviza.apptaxi.activities

import android.os.Bundle
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityReglamentoBinding
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.RetrofitHelper

/**
 * File-level private state: these values live for the whole process rather than per activity
 * instance, and are overwritten each time the screen opens with extras.
 */
private lateinit var service : ApiService
private var usuario : String = ""
private var nivel : Int = 0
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
private var estrellas : Int = 0;

class ReglamentoActivity : AppCompatActivity() {
    private lateinit var binding : ActivityReglamentoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReglamentoBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Bundle.getString returns null for a missing key and toString turns that into the text
        // "null", so absent fields hold "null" rather than an empty string; getInt for estrellas
        // falls back to 0.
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
            id_tipocredencial = datos.getString("id_tipocredencial").toString()
            kilometrosAcumulados = datos.getString("kilometrosAcumulados").toString()
            monedero = datos.getString("monedero").toString()
            imgavatar = datos.getString("imgavatar").toString()
            token = datos.getString("token").toString()
            estrellas = datos.getInt("estrellas")
        }
        service = RetrofitHelper.getInstance().create(ApiService::class.java)

        /*START HEADER*/
        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }

        /*CUERPO*/
        service = RetrofitHelper.getInstance().create(ApiService::class.java)

        Toast.makeText(this, "Cargando", Toast.LENGTH_LONG).show()

        // Clearing the cache, disk files included, makes the viewer fetch the document afresh on
        // every visit.
        binding.webView.clearCache(true)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.setBuiltInZoomControls(true);
        binding.webView.settings.setDisplayZoomControls(true);
        // The viewer page renders the PDF with script, so the document would not display with
        // JavaScript off.
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()

        var pdfUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url="
        pdfUrl += "https://www.poderjudicialchiapas.gob.mx/archivos/manager/DAA1BB86-CA2E-4DFC-B215-136BC14BE662.pdf";
        binding.webView.loadUrl(pdfUrl)
    }
}
