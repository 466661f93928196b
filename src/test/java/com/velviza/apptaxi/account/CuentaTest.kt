/*
 * Runs each account screen against the server behind RetrofitHelper.getInstance. Registro opens
 * Validacion with the client's extras. Validacion accepts the SMS code from the PhoneAuth log and
 * the e-mail code from the outbox file. Crearcuenta stores a user the server then authenticates,
 * Login stores an encrypted session, and Olvidaste mails the account data. Steps that wait for a
 * reply use esperar, which drains the main looper until the expected label, dialog or started
 * activity appears. The last test repeats every screen with the network cut off and checks that
 * each shows the connection message and closes its progress dialog.
 */
package com.velviza.apptaxi.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.CrearcuentaActivity
import com.velviza.apptaxi.activities.LoginActivity
import com.velviza.apptaxi.activities.OlvidasteActivity
import com.velviza.apptaxi.activities.PrincipalActivity
import com.velviza.apptaxi.activities.RegistroActivity
import com.velviza.apptaxi.activities.ValidacionActivity
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.sinRed
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.EncryptionUtils
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The account jobs, each through its own screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CuentaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Calls the server directly, to check what a screen's request left there.
     */
    private val service = RetrofitHelper.getInstance().create(ApiService::class.java)

    private fun <T : Activity> abrir(intent: Intent, tipo: Class<T>): T = Robolectric.buildActivity(tipo, intent).setup().get()
    private fun escribir(a: Activity, id: Int, texto: String) = a.findViewById<TextView>(id).setText(texto)
    private fun texto(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Polls with peekNextStartedActivity, which leaves the intent queued, then takes it with
     * nextStartedActivity, which removes it.
     */
    private fun siguiente(a: Activity): Intent { esperar { shadowOf(a).peekNextStartedActivity() != null }; return shadowOf(a).nextStartedActivity }
    /**
     * Throws if no dialog was shown or the latest one is not a SweetAlertDialog.
     */
    private fun dialogo() = ShadowDialog.getLatestDialog() as SweetAlertDialog
    /**
     * True while any progress dialog shown after the first desde dialogs is still open. The offset
     * skips dialogs from earlier steps of the same test.
     */
    private fun cargando(desde: Int) = ShadowDialog.getShownDialogs().drop(desde).any { it is SweetAlertDialog && it.alertType == SweetAlertDialog.PROGRESS_TYPE && it.isShowing }

    /** Fills Registro as a new user does (gender chosen from the list) and returns the intent it starts. */
    private fun registrar(correo: String, celular: String): Intent {
        // Sets the ANDROID_ID and grants POST_NOTIFICATIONS before RegistroActivity is created.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val registro = abrir(Intent(app, RegistroActivity::class.java), RegistroActivity::class.java)
        escribir(registro, R.id.editnombre, "Ana"); escribir(registro, R.id.editapellidospat, "Ruiz")
        escribir(registro, R.id.editapellidosmat, "Paz"); escribir(registro, R.id.editemail, correo)
        escribir(registro, R.id.edittelefono, celular)
        registro.findViewById<AutoCompleteTextView>(R.id.cmbgenero).showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 of the gender list must give idgenero 1, as the extras check below expects.
        ShadowListPopupWindow.getLatestListPopupWindow().listView!!.run { performItemClick(getChildAt(0), 0, 0) }  // "Femenino"
        registro.findViewById<View>(R.id.btnregistro).performClick()
        val next = siguiente(registro)
        // Registro must finish itself after starting Validacion.
        assertTrue(registro.isFinishing)
        return next
    }

    private fun nuevoCorreoYCelular(): Pair<String, String> {
        val n = System.nanoTime() % 10_000_000
        return Pair("ana$n@correo.example", "962" + "$n".padStart(7, '0'))
    }

    @Test
    fun registroEnviaLosDatosYAbreValidacionConSusExtras() {
        val (correo, celular) = nuevoCorreoYCelular()
        val v = registrar(correo, celular)

        assertEquals(ValidacionActivity::class.java.name, v.component!!.className)
        assertEquals(correo, v.getStringExtra("correo"))
        // The phone reaches Validacion with +52 in front of the ten digits typed.
        assertEquals("+52$celular", v.getStringExtra("telefono"))
        assertEquals("Ana", v.getStringExtra("nombre"))
        assertEquals("1", v.getStringExtra("idgenero"))
        // The default of -1 makes sure the extra was really set to 0 and not just absent.
        assertEquals(0, v.getIntExtra("existe", -1))
        assertTrue(v.getStringExtra("storedVerificationId")!!.isNotEmpty())
        // the server made the client and mailed its code; the SMS code went to the log
        assertEquals(5, Sesion.codigoCorreo(v.getStringExtra("idcliente")!!.toInt()).length)
        // The SMS code is logged under the PhoneAuth tag together with the full phone number.
        assertTrue(ShadowLog.getLogsForTag("PhoneAuth").any { it.msg.contains("+52$celular") })
    }

    @Test
    fun validacionConCodigoSmsYCorreoReenviadoAbreCrearcuenta() {
        val (correo, celular) = nuevoCorreoYCelular()
        val intent = registrar(correo, celular)
        val idcliente = intent.getStringExtra("idcliente")!!
        // The controller is kept, not just the activity, so the screen can be destroyed at the
        // end.
        val pantalla = Robolectric.buildActivity(ValidacionActivity::class.java, intent).setup()
        val validacion = pantalla.get()
        // The number label shows the phone exactly as passed in the telefono extra.
        assertEquals("+52$celular", texto(validacion, R.id.number))

        validacion.findViewById<View>(R.id.btnreenviar).performClick()
        // The resend mails a new code, and the dialog title names the client's address.
        esperar { dialogo().titleText == "Se envió un nuevo código a $correo" }
        // The last PhoneAuth log line holds the SMS code as six digits after the phone. The
        // escaped plus sign matches a literal +.
        val codigoSms = Regex("\\+52$celular: (\\d{6})").find(ShadowLog.getLogsForTag("PhoneAuth").last().msg)!!.groupValues[1]
        escribir(validacion, R.id.edit_text_code_sms, codigoSms)
        // Typing the code validates it with no button press. The SMS label changes to messagesms
        // once the code is accepted.
        esperar { texto(validacion, R.id.lblmessagesms) == validacion.getString(R.string.messagesms) }
        // codigoCorreo takes the last match in the outbox, so after the resend this is the newest
        // code.
        escribir(validacion, R.id.edit_text_codee_email, Sesion.codigoCorreo(idcliente.toInt()))
        esperar { texto(validacion, R.id.lblmessageemail) == "Correo validado correctamente" }

        // With both codes validated, the button starts Crearcuenta at once, so the intent can be
        // read without waiting.
        validacion.findViewById<View>(R.id.btnvalidacion).performClick()
        val c = shadowOf(validacion).nextStartedActivity
        assertEquals(CrearcuentaActivity::class.java.name, c.component!!.className)
        // Validacion passes nombre, idgenero and idcliente on unchanged, as strings.
        assertEquals(listOf("Ana", "1", idcliente), listOf("nombre", "idgenero", "idcliente").map { c.getStringExtra(it) })
        pantalla.destroy()  // lets go of the SMS receiver it registered
    }

    @Test
    fun crearcuentaGuardaUsuarioYPasswordYVaALogin() {
        // A client registered and validated but with no account yet, with gender 1.
        val (idCliente, _) = Sesion.registrado(1)
        val intent = Intent(app, CrearcuentaActivity::class.java)
            .putExtra("nombre", "Ana").putExtra("idgenero", "1").putExtra("idcliente", "$idCliente")
        val crear = abrir(intent, CrearcuentaActivity::class.java)
        escribir(crear, R.id.edituserreg, "ana$idCliente")
        escribir(crear, R.id.editPasswordr, "secreta1"); escribir(crear, R.id.editPasswordrepetir, "secreta1")
        crear.findViewById<View>(R.id.btncrearcuenta).performClick()

        // Reaching Login means the server accepted the new user.
        assertEquals(LoginActivity::class.java.name, siguiente(crear).component!!.className)
        // Logs in directly with the same encrypted password to prove the account exists on the
        // server.
        val login = runBlocking { service.authenticate(JSONObject().put("usuario", "ana$idCliente")
            .put("password", EncryptionUtils.encrypt("secreta1")).put("tokenFirebase", "").toString()
            .toRequestBody("application/json".toMediaTypeOrNull())).body()!!.string() }
        // The reply's mensaje field must be exactly this success text.
        assertEquals("Inicio de sesión correcta", JSONObject(login).getString("mensaje"))
    }

    @Test
    fun loginMuestraElMensajeDelServidorYConLaClaveBuenaGuardaLaSesionYAbreInicio() {
        val s = Sesion.nueva(1)
        val login = abrir(Intent(app, LoginActivity::class.java), LoginActivity::class.java)
        escribir(login, R.id.editUsername, s.usuario)
        // A wrong password comes first: the server's message must appear in the error label and no
        // screen may open.
        escribir(login, R.id.editPassword, "otra")
        login.findViewById<View>(R.id.goButtoniniciarsesion).performClick()
        esperar { texto(login, R.id.lblerrormessagei) == "Usuario o contraseña incorrectos" }

        escribir(login, R.id.editPassword, s.password)
        login.findViewById<View>(R.id.goButtoniniciarsesion).performClick()
        // With the right password, Login must open Principal.
        val p = siguiente(login)
        assertEquals(PrincipalActivity::class.java.name, p.component!!.className)
        // Here idcliente and idgenero travel as Int extras, unlike the string extras of the
        // registration screens.
        assertEquals(s.idCliente, p.getIntExtra("idcliente", 0))
        assertEquals(1, p.getIntExtra("idgenero", 0))
        // use closes the cursor even when an assertion fails.
        DBHelper(login, null).getDatos().use { c ->
            assertEquals(1, c.count); c.moveToFirst()
            // id_text and tok are stored encrypted. Decrypting id_text must give back the client
            // id.
            assertEquals("${s.idCliente}", EncryptionUtils.decrypt(c.getString(c.getColumnIndexOrThrow("id_text"))))
            val token = EncryptionUtils.decrypt(c.getString(c.getColumnIndexOrThrow("tok")))
            // The stored token must work as a Bearer token for GetClienteXId, which shows it is
            // the live session token.
            val cliente = runBlocking { service.GetClienteXId("Bearer $token", s.idCliente).body()!!.string() }
            assertTrue(cliente.contains("\"id_cliente\":${s.idCliente}"))
        }
        // Login must also write exactly one login row.
        assertEquals(1, DBHelper(login, null).getDatosLogin().count)
    }

    @Test
    fun olvidasteMuestraLaRespuestaEnviaElCorreoYVuelveALogin() {
        val s = Sesion.nueva()
        val olvidaste = abrir(Intent(app, OlvidasteActivity::class.java), OlvidasteActivity::class.java)
        escribir(olvidaste, R.id.edit_email, s.correo)
        olvidaste.findViewById<View>(R.id.btnrecuperarcontrasenia).performClick()
        // The screen shows the server's reply in a visible warning-type dialog, so the wait needs
        // both conditions.
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true && dialogo().alertType == SweetAlertDialog.WARNING_TYPE }

        assertEquals("Se enviaron los datos de tu cuenta a ${s.correo}", dialogo().titleText)
        // The outbox file must contain the account's user name, so the mail went out.
        assertTrue(File("target/standin/outbox.txt").readText().contains("tu usuario es: ${s.usuario}."))
        // Confirming the dialog must take the user back to Login.
        dialogo().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(olvidaste).nextStartedActivity.component!!.className)
    }

    @Test
    fun sinServidorCadaPantallaDeCuentaPideRevisarLaConexionYCierraElCargando() {
        // The exact text of the connection error, including the space and period at its end. Every
        // screen that uses its error label must show it.
        val conexion = "**Verifica tu conexión a internet e intenta nuevamente ."
        val (correo, celular) = nuevoCorreoYCelular()
        // Registers while the network is still up, so Validacion and Crearcuenta have a real
        // client id to use offline.
        val validar = registrar(correo, celular)
        // Counts the dialogs shown so far, so the final check looks only at dialogs opened
        // offline.
        val antes = ShadowDialog.getShownDialogs().size
        // Each screen makes its HTTP client in onCreate, so every screen must be opened inside
        // sinRed. A screen opened outside would still reach the server.
        sinRed {
            val login = abrir(Intent(app, LoginActivity::class.java), LoginActivity::class.java)
            escribir(login, R.id.editUsername, "ana"); escribir(login, R.id.editPassword, "clave")
            login.findViewById<View>(R.id.goButtoniniciarsesion).performClick()
            esperar { texto(login, R.id.lblerrormessagei) == conexion }

            val olvidaste = abrir(Intent(app, OlvidasteActivity::class.java), OlvidasteActivity::class.java)
            escribir(olvidaste, R.id.edit_email, correo)
            olvidaste.findViewById<View>(R.id.btnrecuperarcontrasenia).performClick()
            esperar { texto(olvidaste, R.id.lblerrormessage) == conexion }

            val registro = abrir(Intent(app, RegistroActivity::class.java), RegistroActivity::class.java)
            listOf(R.id.editnombre to "Ana", R.id.editapellidospat to "Ruiz", R.id.editapellidosmat to "Paz",
                R.id.editemail to correo, R.id.edittelefono to celular).forEach { (id, v) -> escribir(registro, id, v) }
            registro.findViewById<AutoCompleteTextView>(R.id.cmbgenero).showDropDown()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowListPopupWindow.getLatestListPopupWindow().listView!!.run { performItemClick(getChildAt(0), 0, 0) }
            registro.findViewById<View>(R.id.btnregistro).performClick()
            // Registro reports the lost connection with a warning dialog instead of its error
            // label.
            esperar { dialogo().alertType == SweetAlertDialog.WARNING_TYPE && dialogo().titleText == "Verifica tu conexión a internet" }

            val crear = abrir(Intent(app, CrearcuentaActivity::class.java).putExtra("nombre", "Ana")
                .putExtra("idgenero", "1").putExtra("idcliente", validar.getStringExtra("idcliente")), CrearcuentaActivity::class.java)
            escribir(crear, R.id.edituserreg, "ana"); escribir(crear, R.id.editPasswordr, "clave1"); escribir(crear, R.id.editPasswordrepetir, "clave1")
            crear.findViewById<View>(R.id.btncrearcuenta).performClick()
            // Crearcuenta shows the same message in an error-type dialog.
            esperar { dialogo().alertType == SweetAlertDialog.ERROR_TYPE && dialogo().titleText == "Verifica tu conexión a internet" }

            val pantalla = Robolectric.buildActivity(ValidacionActivity::class.java, validar).setup()
            val validacion = pantalla.get()
            validacion.findViewById<View>(R.id.btnreenviar).performClick()
            // The resend fails offline, and the e-mail label shows the connection message.
            esperar { texto(validacion, R.id.lblmessageemail) == conexion }
            // Clears the label, so the wait below sees the message set again by the e-mail check,
            // not the one the resend left.
            escribir(validacion, R.id.lblmessageemail, "")
            // The SMS step still succeeds offline, because the code is read from the PhoneAuth log
            // and accepted on the screen.
            val codigoSms = Regex("\\+52$celular: (\\d{6})").find(ShadowLog.getLogsForTag("PhoneAuth").last().msg)!!.groupValues[1]
            escribir(validacion, R.id.edit_text_code_sms, codigoSms)
            esperar { texto(validacion, R.id.lblmessagesms) == validacion.getString(R.string.messagesms) }
            // A five-digit e-mail code sends the check to the server, which offline ends in the
            // connection message.
            escribir(validacion, R.id.edit_text_codee_email, "12345")
            esperar { texto(validacion, R.id.lblmessageemail) == conexion }
            pantalla.destroy()
        }
        // No progress dialog opened during the offline part may still be showing.
        assertTrue(!cargando(antes))
    }
}
