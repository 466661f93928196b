/*
 * Shows the customer's menu. onCreate copies the logged-in customer's profile and token from the
 * launching Intent into file-level variables, and each card's click listener either forwards them
 * as extras to another screen, ends the session, closes the menu or calls support. These variables
 * are private top-level properties, so they live for the whole process and every MenuActivity
 * instance shares them. A launch without extras keeps whatever an earlier launch stored. Calling
 * support first passes a runtime CALL_PHONE check, and onRequestPermissionsResult places a call
 * that had to wait for the user's answer.
 */
package com.velviza.apptaxi.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.databinding.ActivityMenuBinding

private var nivel:Int=0

/**
 * onCreate assigns this before any listener is set, so the lambdas below can read it. Being
 * top-level, it points at the views of the most recently created menu.
 */
private lateinit var binding: ActivityMenuBinding
/**
 * The profile fields below are copied from the launching extras. A missing String extra becomes
 * the text "null" through toString(), except for imgavatar.
 */
private var usuario=""
private var idclienteuser=""
private var idgenero=""
private var nombrecompleto=""
private var celular=""
private var claveMovilCliente=""
private var id_tipocredencial=""
private var kilometrosAcumulados=""
private var monedero=""
/**
 * Read with getInt, so an absent "estrellas" extra gives 0. It is forwarded as an Int, unlike the
 * String fields.
 */
private var estrellas=0
private var imgavatar=""
private var apmaterno=""
private var appaterno=""
//para salvar el token
private var token:String=""

//para llamar al soporte
private var numero=""
/**
 * Request code passed to requestPermissions. onRequestPermissionsResult never compares against it.
 */
private val requestCode = 0
/**
 * The only permission this screen requests, checked before every support call.
 */
private val permission: String = Manifest.permission.CALL_PHONE

/**
 * Offers no public methods of its own. All behaviour is wired up in onCreate, plus the permission
 * callback for the support call.
 */
class MenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView so that binding.root becomes the content view. Both the
        // binding's card fields and the findViewById lookups below resolve against it.
        binding = ActivityMenuBinding.inflate(layoutInflater)

        supportActionBar?.hide()
        setContentView(binding.root)
        //recuperar datos recibidos
        val extras: Bundle? = intent.extras
        // Without extras, every field keeps its previous value, either from an earlier launch or
        // the initial empty or zero defaults.
        if (extras != null) {
            usuario = extras.getString("nombre").toString()
            idclienteuser = extras.getString("idcliente").toString()
            idgenero = extras.getString("idgenero").toString()
            nombrecompleto = extras.getString("nombrecompleto").toString()
            celular = extras.getString("celular").toString()
            claveMovilCliente = extras.getString("claveMovilCliente").toString()
            // Arrives as an Int and is stored as its decimal text: 2 becomes "2", and an absent
            // key gives "0". Later screens therefore receive it as a String extra.
            id_tipocredencial = extras.getInt("id_tipocredencial").toString()
            kilometrosAcumulados=extras.getString("kilometrosAcumulados").toString()
            monedero=extras.getString("monedero").toString()
            token=extras.getString("token").toString()
            estrellas=extras.getInt("estrellas")
            // A missing avatar is passed on empty, not as the text "null".
            imgavatar=extras.getString("imgavatar") ?: ""
            apmaterno=extras.getString("apmaterno").toString()
            appaterno=extras.getString("appaterno").toString()
        }
        //cerrar sesion
        binding.cdcerran.setOnClickListener {
            val misPreferencias: SharedPreferences = getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
            val context: Context = this
            // Built with a null second argument. Both delete calls finish before the login screen
            // is started.
            val db = DBHelper(context, null)
            db.DeleteDatos()
            db.DeleteDatosLogin()

            val editor = misPreferencias.edit()
            // Both keys are reset to 0 so the next login does not inherit the stored values.
            // apply() writes to disk asynchronously, but readers in this process see the new
            // values at once.
            editor.putInt("idtipobusqueda", 0)
            editor.putInt("idsolicitud", 0)
            editor.apply()

            val i = Intent(context, LoginActivity::class.java)
            // The login screen becomes the only activity in a fresh task, so Back cannot return to
            // this menu or any screen opened before it.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK //para limpiar la pila
            startActivity(i)
            // Closes the menu even though the cleared task already removes it.
            finish()
        }
        //cerrar el menu
        binding.lblcerrar.setOnClickListener {
            // Only closes this screen. The session and stored data are left untouched, and Back
            // lands on whatever activity launched the menu.
            finish()
        }
        //ir a mi cuenta
        binding.cdmicuenta.setOnClickListener {
            // Each destination receives the same fourteen extras under the keys read above, with
            // "estrellas" as Int and the rest as String; keep all these lists in step when adding
            // a field.
            val intent = Intent().setClass(this, MicuentaActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }
        //ir a mis servicios
        binding.cdmisservicios.setOnClickListener {
            // Unlike the other forwarding cards, this destination also gets "opcion", set to 1.
            val intent = Intent().setClass(this, ListaserviciosActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            intent.putExtra("opcion",1)
            startActivity(intent)
        }
        //ir a mis viajes compartidos
        binding.cdviajescompartidos.setOnClickListener {
            val intent = Intent().setClass(this, ListaviajescompartidosActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }

        //ir a mis familiares
        binding.cdfamiliares.setOnClickListener {
            val intent = Intent().setClass(this, ListafamiliaresActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }

        //ir a objetos extraviados
        findViewById<CardView>(R.id.cdobjetosextraviados).setOnClickListener {
            val intent = Intent().setClass(this, ListaobjetosActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }
        //ir a servicios programados
        findViewById<CardView>(R.id.cdserviciosprogramados).setOnClickListener {
            // Started with no extras, so this screen gets none of the customer fields or the
            // token.
            val intent = Intent().setClass(this, MaptiposerviceActivity::class.java)
            startActivity(intent)
        }

        //ir a reglamento de transito
        binding.cdreglamentotransito.setOnClickListener {
            val intent = Intent().setClass(this, ReglamentoActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }
        //ir a manual de usuario
        binding.cdmanual.setOnClickListener {
            val intent = Intent().setClass(this, ManualusuarioActivity::class.java)
            intent.putExtra("idcliente", idclienteuser)
            intent.putExtra("nombre", usuario)
            intent.putExtra("idgenero", idgenero)
            intent.putExtra("nombrecompleto", nombrecompleto)
            intent.putExtra("celular", celular)
            intent.putExtra("claveMovilCliente", claveMovilCliente)
            intent.putExtra("id_tipocredencial", id_tipocredencial)
            intent.putExtra("kilometrosAcumulados", kilometrosAcumulados)
            intent.putExtra("monedero", monedero)
            intent.putExtra("estrellas", estrellas)
            intent.putExtra("imgavatar", imgavatar)
            intent.putExtra("apmaterno", apmaterno)
            intent.putExtra("appaterno", appaterno)
            intent.putExtra("token", token)
            startActivity(intent)
        }
        //ir a soporte tecnico
        binding.cdsoportetecnico.setOnClickListener {
            // Set before the permission check so that the immediate call and a later call from
            // onRequestPermissionsResult both dial the same number.
            numero="5550100000"
            // If permission is already granted, the call is placed right away. Otherwise the
            // system prompt is shown and nothing is dialed yet.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
            {
                makePhoneCall()
            }
            else
            {
                // Only shows the system prompt. The call itself happens in
                // onRequestPermissionsResult, and only if the user grants the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    requestCode
                )
            }
        }

    }

    /**
     * ACTION_CALL places the call without showing the dialer first and requires CALL_PHONE to be
     * granted, which both callers confirm beforehand. The number comes from the shared numero
     * field, so it must be set before this runs.
     */
    private fun makePhoneCall() {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numero))
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The superclass still receives the result, so framework handling is preserved.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only CALL_PHONE is ever requested here, so grantResults[0] is its answer. If the array
        // is empty, as when the prompt is dismissed, or the user denies, no call is placed and
        // nothing else happens.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall()
        }

    }
}
