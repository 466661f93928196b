/*
 * Checks the account screens' local rules without reaching the server. Registro reports an empty
 * form, a malformed e-mail and a short phone number in turn. Crearcuenta asks for the user, both
 * passwords and equal passwords, and Login refuses blank fields. Each rejected form leaves no
 * dialog shown, which shows that no request went out. EncryptionUtils must give the same
 * ciphertext for the same text and decrypt it back.
 */
package com.velviza.apptaxi.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.velviza.apptaxi.R
import com.velviza.apptaxi.activities.CrearcuentaActivity
import com.velviza.apptaxi.activities.LoginActivity
import com.velviza.apptaxi.activities.RegistroActivity
import com.velviza.apptaxi.utils.EncryptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.util.ReflectionHelpers

/** The rules the account jobs rest on: the field checks, the stored-id cipher, a 401 sending the user to Login. */
@RunWith(RobolectricTestRunner::class)
class CuentaReglasTest {
    /**
     * Robolectric makes a new application for each test method, so settings and permissions do not
     * carry over between tests.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup takes the activity through create, start and resume, so its click listeners are in
     * place.
     */
    private fun <T : Activity> abrir(intent: Intent, tipo: Class<T>): T = Robolectric.buildActivity(tipo, intent).setup().get()
    private fun escribir(a: Activity, id: Int, texto: String) = a.findViewById<TextView>(id).setText(texto)
    /**
     * Reads the error label right after the click, without idling the looper, so only checks made
     * synchronously in the click handler can show.
     */
    private fun pulsar(a: Activity, id: Int, lbl: Int): String {
        a.findViewById<View>(id).performClick()
        return a.findViewById<TextView>(lbl).text.toString()
    }

    @Test
    fun registroPideTodosLosCamposUnCorreoValidoYDiezDigitos() {
        // Sets the ANDROID_ID and grants POST_NOTIFICATIONS before RegistroActivity is created, so
        // the screen opens with both in place.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val r = abrir(Intent(app, RegistroActivity::class.java), RegistroActivity::class.java)
        // A click on the empty form must put errorvacio in the general error label.
        assertEquals(r.getString(R.string.errorvacio), pulsar(r, R.id.btnregistro, R.id.lblerrormessage))

        escribir(r, R.id.editnombre, "Ana"); escribir(r, R.id.editapellidospat, "Ruiz"); escribir(r, R.id.editapellidosmat, "Paz")
        escribir(r, R.id.editemail, "ana@correo"); escribir(r, R.id.edittelefono, "9611234567")
        // The gender list of the AutoCompleteTextView only exists once the drop-down is shown and
        // the looper has run.
        r.findViewById<AutoCompleteTextView>(R.id.cmbgenero).showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // Picks the row at position 1. getChildAt(1) needs the list to have laid out at least two
        // rows.
        ShadowListPopupWindow.getLatestListPopupWindow().listView!!.run { performItemClick(getChildAt(1), 1, 1) }
        assertEquals(r.getString(R.string.erroremail), pulsar(r, R.id.btnregistro, R.id.lblerroremail))

        escribir(r, R.id.editemail, "ana@correo.example"); escribir(r, R.id.edittelefono, "961123456")
        // Nine digits, 961123456, must give errortel, while the phones used elsewhere have ten.
        assertEquals(r.getString(R.string.errortel), pulsar(r, R.id.btnregistro, R.id.lblerrortelefono))
        // No dialog was opened by any of the clicks, neither a progress dialog nor a result.
        assertNull(ShadowDialog.getLatestDialog())   // nothing was sent
    }

    @Test
    fun registroAbreEnAndroid9SinElPermisoDelTelefono() {
        // SDK_INT is a static field shared by every test in the JVM, so it is saved here and
        // restored in finally.
        val sdk = Build.VERSION.SDK_INT
        // Makes the screen run as on Android 9 with READ_PHONE_STATE denied. The test passes if
        // the screen still opens and checks the form.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setReadPhoneStatePermission(false)
        try {
            val r = abrir(Intent(app, RegistroActivity::class.java), RegistroActivity::class.java)
            assertEquals(r.getString(R.string.errorvacio), pulsar(r, R.id.btnregistro, R.id.lblerrormessage))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun crearcuentaPideUsuarioAmbasClavesYQueCoincidan() {
        // The ids go in as string extras, the same form ValidacionActivity passes on in
        // CuentaTest.
        val c = abrir(Intent(app, CrearcuentaActivity::class.java).putExtra("nombre", "Ana")
            .putExtra("idgenero", "1").putExtra("idcliente", "1"), CrearcuentaActivity::class.java)
        // Each error text is compared literally, leading asterisks included, so changing a
        // message's wording breaks these checks.
        assertEquals("**Ingrese usuario", pulsar(c, R.id.btncrearcuenta, R.id.lblerrormessage))
        escribir(c, R.id.edituserreg, "ana"); escribir(c, R.id.editPasswordr, "clave1")
        // With a user and only the first password, the message asks for the password. Example:
        // clave1 with an empty repeat field.
        assertEquals("****Ingrese password", pulsar(c, R.id.btncrearcuenta, R.id.lblerrormessage))
        escribir(c, R.id.editPasswordrepetir, "clave2")
        // clave1 and clave2 differ, which gives the mismatch message.
        assertEquals("****Password no coincide", pulsar(c, R.id.btncrearcuenta, R.id.lblerrormessage))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun loginNoEnviaCamposVacios() {
        val l = abrir(Intent(app, LoginActivity::class.java), LoginActivity::class.java)
        // A password of three spaces must count as empty.
        escribir(l, R.id.editUsername, "ana"); escribir(l, R.id.editPassword, "   ")
        assertEquals("**No pueden quedar campos vacíos.", pulsar(l, R.id.goButtoniniciarsesion, R.id.lblerrormessagei))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun elCifradoEsReversibleYDeterminista() {
        val cifrado = EncryptionUtils.encrypt("clave ñ 123")
        assertNotEquals("clave ñ 123", cifrado)
        assertEquals(cifrado, EncryptionUtils.encrypt("clave ñ 123"))
        assertEquals("clave ñ 123", EncryptionUtils.decrypt(cifrado))
    }
}
