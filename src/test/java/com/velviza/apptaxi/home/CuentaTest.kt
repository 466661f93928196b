/*
 * Drives the account screens under Robolectric against the live server: a saved Sesion is opened
 * through the launcher into home, and the menu, account and profile screens are reached by tapping
 * views and launching each started intent with its own extras. The tests check the extras each
 * menu card passes on, the text the account screen shows, the share chooser, a camera-photo
 * profile update read back with cliente, the order of the profile form checks, the placeholder
 * avatar, and the connection warnings. Each test builds a fresh Sesion, and each screen is reached
 * only through the one before it, because every step reads what the previous intent carried.
 */
package com.velviza.apptaxi.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.CaracteristicasActivity
import com.velviza.apptaxi.activities.ListafamiliaresActivity
import com.velviza.apptaxi.activities.ListaserviciosActivity
import com.velviza.apptaxi.activities.ListaviajescompartidosActivity
import com.velviza.apptaxi.activities.ManualusuarioActivity
import com.velviza.apptaxi.activities.MaptiposerviceActivity
import com.velviza.apptaxi.activities.MenuActivity
import com.velviza.apptaxi.activities.MicuentaActivity
import com.velviza.apptaxi.activities.PerfilActivity
import com.velviza.apptaxi.activities.PrincipalActivity
import com.velviza.apptaxi.activities.ProgramarviajeActivity
import com.velviza.apptaxi.activities.ReglamentoActivity
import com.velviza.apptaxi.activities.SplashActivity
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.sinRed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Native graphics give Bitmap objects real pixels, which the sameAs avatar comparisons and the
 * decoding of the uploaded photo depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CuentaTest {
    /**
     * The Robolectric application context is used to save sessions, load drawables and reach the
     * connectivity service.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * findViewById is a platform call, so a missing id fails here with a null dereference rather
     * than returning empty text.
     */
    private fun texto(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * The session must be saved before abrirHome, because the launcher only routes to home with a
     * stored session. The menu is then reached by tapping lblmenu on home.
     */
    private fun menu(s: Sesion): MenuActivity { s.guardar(app); return tocar(abrirHome(), R.id.lblmenu, MenuActivity::class.java) }
    /**
     * Two taps in sequence: the account card, then the update button on the account screen.
     */
    private fun perfil(s: Sesion) = tocar(tocar(menu(s), R.id.cdmicuenta, MicuentaActivity::class.java), R.id.btnactualizar, PerfilActivity::class.java)

    @Test
    fun menuCardsOpenTheirScreensWithTheExtrasTheyRead() {
        val s = Sesion.nueva()
        val menu = menu(s)
        val destinos = mapOf(R.id.cdmicuenta to MicuentaActivity::class.java, R.id.cdmisservicios to ListaserviciosActivity::class.java,
            R.id.cdviajescompartidos to ListaviajescompartidosActivity::class.java, R.id.cdfamiliares to ListafamiliaresActivity::class.java,
            R.id.cdreglamentotransito to ReglamentoActivity::class.java, R.id.cdmanual to ManualusuarioActivity::class.java)
        // mapOf keeps insertion order. Each pass consumes exactly one started intent, so the cards
        // are checked one at a time.
        for ((card, destino) in destinos) {
            menu.findViewById<View>(card).performClick()
            // nextStartedActivity removes the intent from the queue, so the next card's check sees
            // only the intent its own click started.
            val i = shadowOf(menu).nextStartedActivity
            assertEquals(destino.name, i.component!!.className)
            // A fresh session gives zero kilometres and an empty wallet, and the client id travels
            // as a string rather than an int.
            assertEquals(listOf("${s.idCliente}", s.token, "Ana Ruiz Paz", "0", "$0"),
                listOf("idcliente", "token", "nombrecompleto", "kilometrosAcumulados", "monedero").map { i.getStringExtra(it) })
            // Only the services list receives opcion. The default of 0 makes a missing extra fail
            // this check instead of passing silently.
            if (destino == ListaserviciosActivity::class.java) assertEquals(1, i.getIntExtra("opcion", 0))
        }
        menu.findViewById<View>(R.id.lblcerrar).performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun myAccountShowsTheFiguresSharesTheCodeAndGoesOnToEdit() {
        val s = Sesion.nueva()
        val cuenta = tocar(menu(s), R.id.cdmicuenta, MicuentaActivity::class.java)
        // The expected code is taken from the server record, so the label must show what the
        // server holds and not a value kept locally.
        val clave = cliente(s)["claveMovilCliente"].asString
        assertEquals(listOf("Ana Ruiz Paz", clave, "0", "0", "$0"),
            listOf(R.id.lblnombre, R.id.lblclavecliente, R.id.lblnivel, R.id.lblkm, R.id.lblmonedero).map { texto(cuenta, it) })

        cuenta.findViewById<View>(R.id.lblcopiar).performClick()
        val chooser = shadowOf(cuenta).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The expected text has two spaces after the colon, and it must match exactly.
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "¡Hola!, te comparto mi código:  $clave"),
            listOf(envio.action, envio.type, envio.getStringExtra(Intent.EXTRA_TEXT)))

        val perfil = tocar(cuenta, R.id.btnactualizar, PerfilActivity::class.java)
        // Opening the profile finishes the account screen, so going back does not return to it.
        assertTrue(cuenta.isFinishing)
        // The full name shown on the account screen is split across three separate edit fields.
        assertEquals(listOf("Ana", "Ruiz", "Paz"), listOf(R.id.editnombre, R.id.editapellidospat, R.id.editapellidosmat).map { texto(perfil, it) })
    }

    @Test
    fun editProfileWithACameraPhotoUpdatesTheServer() {
        val s = Sesion.nueva()
        val perfil = perfil(s)
        perfil.findViewById<View>(R.id.btnseleccionarfoto).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        // Gives the capture intent together with its request code, which receiveResult needs to
        // route the reply back to the activity.
        val camara = shadowOf(perfil).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.intent.action)
        val foto = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns its picture as a Bitmap in the "data"
        // extra. This supplies a 40×30 one.
        shadowOf(perfil).receiveResult(camara.intent, Activity.RESULT_OK, Intent().putExtra("data", foto))

        perfil.findViewById<EditText>(R.id.editnombre).setText("Beatriz")
        perfil.findViewById<EditText>(R.id.editapellidospat).setText("López")
        perfil.findViewById<EditText>(R.id.editapellidosmat).setText("Díaz")
        perfil.findViewById<EditText>(R.id.editPasswordra).setText("nueva123")
        perfil.findViewById<View>(R.id.goButtonactualizarmiperfil).performClick()
        // The update runs asynchronously, so the test waits until the latest dialog is the success
        // alert before reading it.
        esperar { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        val aviso = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals("Perfil actualizado correctamente", aviso.contentText)

        val c = cliente(s)
        assertEquals(listOf("Beatriz", "López", "Díaz"), listOf("nombre", "apePat", "apeMat").map { c[it].asString })
        // The server stores the photo as Base64. Decoding it to 40×30 shows that the camera bitmap
        // itself was uploaded at its own size.
        val subida = Base64.decode(c["imgPathFotoPersona"].asString, Base64.DEFAULT)
        assertEquals(40 to 30, BitmapFactory.decodeByteArray(subida, 0, subida.size).let { it.width to it.height })

        // Confirming the success alert closes the profile screen.
        aviso.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        assertTrue(perfil.isFinishing)
    }

    @Test
    fun profileChecksStopAtTheFirstEmptyFieldAndOffline() {
        // With idgenero 1, the profile with no photo shows the woman placeholder.
        val s = Sesion.nueva(idgenero = 1)
        val perfil = perfil(s)
        val avatar = (perfil.findViewById<ImageView>(R.id.imgavatap).drawable as BitmapDrawable).bitmap
        assertTrue(avatar.sameAs((app.getDrawable(R.drawable.woman) as BitmapDrawable).bitmap))

        // Every call overwrites all four fields, so a value from an earlier attempt cannot carry
        // over into the next check.
        fun enviar(nombre: String, pat: String, mat: String, clave: String): String {
            listOf(R.id.editnombre to nombre, R.id.editapellidospat to pat, R.id.editapellidosmat to mat, R.id.editPasswordra to clave)
                .forEach { (id, v) -> perfil.findViewById<EditText>(id).setText(v) }
            perfil.findViewById<View>(R.id.goButtonactualizarmiperfil).performClick()
            return texto(perfil, R.id.lbleerrorpasswprda)
        }
        // The fields are checked in order: name, paternal surname, maternal surname, password.
        // Only the first empty one is reported. For example, the next line leaves only the
        // paternal surname empty while the maternal one is filled, and only its message appears.
        assertEquals("**El campo nombre no puede ir vacío.\"", enviar("", "", "", ""))
        assertEquals("**El campo apellido paterno no puede ir vacío.\"", enviar("Eva", "", "Paz", "x"))
        assertEquals("**El campo apellido materno no puede quedar vacío.\"", enviar("Eva", "Ruiz", "", "x"))
        assertEquals("**El campo password no puede ir vacío.\"", enviar("Eva", "Ruiz", "Paz", ""))
        // Clearing the active network makes the connectivity check fail even though every field is
        // now filled.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals("**Verifica tu conexión a internet e intenta nuevamente.\"", enviar("Eva", "Ruiz", "Paz", "x"))
        // The name on the server is unchanged, so none of the rejected submissions reached it.
        assertEquals("Ana", cliente(s)["nombre"].asString)
    }

    @Test
    fun scheduledServicesFromTheMenuOpenTypeFeaturesAndScheduleWhoseMapShowsTuxtla() {
        val tipo = tocar(menu(Sesion.nueva()), R.id.cdserviciosprogramados, MaptiposerviceActivity::class.java)
        val programar = tocar(tocar(tipo, R.id.btnyellow, CaracteristicasActivity::class.java), R.id.btncaracteristicas, ProgramarviajeActivity::class.java)
        var mapa: GoogleMap? = null
        (programar.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { mapa = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The schedule map is expected centred on these coordinates at zoom 18.
        assertEquals(LatLng(16.75973, -93.11308) to 18f, mapa!!.cameraPosition.let { it.target to it.zoom })
    }

    @Test
    fun withoutAnAvatarExtraMyAccountAndProfileShowThePlaceholder() {
        // Every extra is the string "1", and no photo extra is given. All three screens must
        // therefore fall back to the placeholder for idgenero "1".
        val extras = Intent().putExtra("idgenero", "1")
        listOf("nombre", "idcliente", "apmaterno", "appaterno", "nombrecompleto", "celular", "claveMovilCliente",
            "id_tipocredencial", "kilometrosAcumulados", "monedero", "token", "estrellas").forEach { extras.putExtra(it, "1") }
        fun avatar(a: Activity, id: Int) = (a.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap
        // Intent(extras) copies the extras into a new intent. setClass points it at each screen,
        // so the screens can be opened directly, without going through the menu.
        fun abrir(tipo: Class<out Activity>) = Robolectric.buildActivity(tipo, Intent(extras).setClass(app, tipo)).setup().get()
        val mujer = (app.getDrawable(R.drawable.woman) as BitmapDrawable).bitmap
        // The account screen is checked twice: once opened from the menu card and once opened
        // directly.
        assertTrue(avatar(tocar(abrir(MenuActivity::class.java), R.id.cdmicuenta, MicuentaActivity::class.java), R.id.imgavatar).sameAs(mujer))
        assertTrue(avatar(abrir(MicuentaActivity::class.java), R.id.imgavatar).sameAs(mujer))
        assertTrue(avatar(abrir(PerfilActivity::class.java), R.id.imgavatap).sameAs(mujer))
    }

    @Test
    fun withTheServerUnreachableHomeAndProfileSayToCheckTheConnection() {
        // The account screen is opened before entering sinRed, so its own loading still runs with
        // the server reachable.
        val cuenta = tocar(menu(Sesion.nueva()), R.id.cdmicuenta, MicuentaActivity::class.java)
        fun aviso() = ShadowDialog.getLatestDialog() as SweetAlertDialog
        sinRed {
            // A fresh launcher started inside the block must route to home, and home must then
            // show the warning alert.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            siguiente(splash, PrincipalActivity::class.java)
            esperar { aviso().alertType == SweetAlertDialog.WARNING_TYPE }
            assertEquals("Verifica tu conexión a internet", aviso().titleText)

            val perfil = tocar(cuenta, R.id.btnactualizar, PerfilActivity::class.java)
            perfil.findViewById<EditText>(R.id.editPasswordra).setText("nueva123")
            perfil.findViewById<View>(R.id.goButtonactualizarmiperfil).performClick()
            // A failed profile submission shows an error-type alert, not the warning type used on
            // home.
            esperar { aviso().alertType == SweetAlertDialog.ERROR_TYPE }
            assertEquals("Verifica tu conexión a internet", aviso().titleText)
        }
        // After the block, no progress spinner may still be showing, so each failed load must
        // dismiss its progress dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it is SweetAlertDialog && it.alertType == SweetAlertDialog.PROGRESS_TYPE && it.isShowing })
    }
}
