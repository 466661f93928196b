/*
 * Checks the home screen and the links reached from it, against the server reached through
 * RetrofitHelper. Sessions are saved, home is opened with abrirHome, and taps are judged by the
 * intents they start. Figures on home come from trips recorded with Viajes.concluido and a photo
 * sent through ApiService, so that setup must finish before home opens. Other tests cover the call
 * permission flow, social and info pages, logout clearing the local database and preferences, and
 * the route to registration when only a login row exists.
 */
package com.velviza.apptaxi.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.KmCuentaActivity
import com.velviza.apptaxi.activities.LoginActivity
import com.velviza.apptaxi.activities.ManualusuarioActivity
import com.velviza.apptaxi.activities.MenuActivity
import com.velviza.apptaxi.activities.PrincipalActivity
import com.velviza.apptaxi.activities.QuejassugActivity
import com.velviza.apptaxi.activities.RegistroActivity
import com.velviza.apptaxi.activities.ReglamentoActivity
import com.velviza.apptaxi.activities.TuseguridadCuentaActivity
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.lists.Viajes
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built the same way as in cliente, so uploads here reach the same server the screens read
     * from.
     */
    private val api = RetrofitHelper.getInstance().create(ApiService::class.java)

    private fun texto(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun avatar(a: Activity) = (a.findViewById<ImageView>(R.id.imgavatar).drawable as BitmapDrawable).bitmap
    private fun dibujo(id: Int) = (app.getDrawable(id) as BitmapDrawable).bitmap

    @Test
    fun homeShowsTheClientFiguresTheSliderAndTheStoredTrip() {
        Sesion.nueva(idgenero = 1).guardar(app)
        // A non-zero idsolicitud in misPreferencias makes the main button read "Servicio en
        // curso".
        app.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE).edit().putInt("idsolicitud", 7).commit()
        val home = abrirHome()

        assertEquals("ANA", texto(home, R.id.txtuser))
        // With no trips, the figures are zero and the level label reads plata.
        assertEquals(listOf("$0", "0", "0", "NIVEL PLATA"),
            listOf(R.id.lblahorro, R.id.lblkmruta, R.id.lblkmviaje, R.id.titlenivel).map { texto(home, it) })
        assertTrue(avatar(home).sameAs(dibujo(R.drawable.woman)))
        assertEquals("Servicio en curso", texto(home, R.id.btnserviciotaxi))

        assertEquals("Ahorra dinero y gana servicios gratis", texto(home, R.id.textdescription))
        // Four seconds of main-looper time advance the slider from the first slide to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("Cómodo, eficiente y seguro", texto(home, R.id.textdescription))
        // Tapping the image opens the page for the slide currently shown.
        home.findViewById<ImageView>(R.id.image).performClick()
        assertEquals("https://movilidad.example/appmovil/tu-seguridad-es-primero.html", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun afterLongTripsAndAPhotoHomeShowsGoldLevelTheFiguresAndThePhoto() {
        val s = Sesion.nueva()
        // Two trips of 60 km each give the 120 km and the trip count of 2 checked below.
        repeat(2) { Viajes.concluido(s, "Catedral", "Chiapa de Corzo", km = 60.0, tarifa = 15 + 60 * 8.5) }
        val foto = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val jpeg = ByteArrayOutputStream().also { foto.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        runBlocking {
            fun t(v: String) = v.toRequestBody("text/plain".toMediaTypeOrNull())
            // Every text part is empty except the client id. body()!! fails the test if the server
            // returns an error.
            api.ActualizarPerfil("Bearer ${s.token}", MultipartBody.Part.createFormData("imgPathFotoPersona", "f.jpg", jpeg.toRequestBody()),
                t(""), t(""), t(""), t(""), t("${s.idCliente}")).body()!!.close()
        }
        // The session is saved only after the server changes, so home loads the new figures and
        // the photo.
        s.guardar(app)
        val home = abrirHome()

        assertEquals(listOf("$52", "120", "2", "NIVEL ORO"),
            listOf(R.id.lblahorro, R.id.lblkmruta, R.id.lblkmviaje, R.id.titlenivel).map { texto(home, it) })
        // The avatar on home has the uploaded photo's 40×30 size, so it comes from the server and
        // not from a drawable.
        assertEquals(40 to 30, avatar(home).let { it.width to it.height })
    }

    @Test
    fun callsFromHomeAndMenuAskForThePermissionThenCall() {
        Sesion.nueva().guardar(app)
        val home = abrirHome()
        home.findViewById<ImageView>(R.id.num911).performClick()
        val pedido = shadowOf(home).lastRequestedPermission
        // Tapping a call icon first asks for CALL_PHONE with request code 3, and does not dial
        // yet.
        assertEquals(3 to listOf(Manifest.permission.CALL_PHONE), pedido.requestCode to pedido.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Robolectric does not deliver the permission reply itself. The grant is set first and the
        // result is then passed in by hand, so the activity sees a real grant when it dials.
        home.onRequestPermissionsResult(3, pedido.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(home).nextStartedActivity.let { assertEquals(Intent.ACTION_CALL to "tel:911", it.action to it.dataString) }

        home.findViewById<ImageView>(R.id.numquejas).performClick()
        // The permission is already granted, so the second icon dials at once.
        assertEquals("tel:800 000 00 00", shadowOf(home).nextStartedActivity.dataString)

        home.findViewById<TextView>(R.id.lblmenu).performClick()
        val menu = siguiente(home, MenuActivity::class.java)
        menu.findViewById<android.view.View>(R.id.cdsoportetecnico).performClick()
        shadowOf(menu).nextStartedActivity.let { assertEquals(Intent.ACTION_CALL to "tel:5550100000", it.action to it.dataString) }
    }

    @Test
    fun socialLinksOpenTheirPages() {
        Sesion.nueva().guardar(app)
        val home = abrirHome()
        // Each click's intent is taken off the queue before the next click. The hosts are
        // collected in tap order.
        val paginas = listOf(R.id.facebook, R.id.instagram, R.id.youtube).map {
            home.findViewById<ImageView>(it).performClick()
            shadowOf(home).nextStartedActivity.let { i -> assertEquals(Intent.ACTION_VIEW, i.action); i.data!!.host }
        }
        assertEquals(listOf("www.facebook.com", "instagram.com", "www.youtube.com"), paginas)
    }

    @Test
    fun infoPagesLoadTheirPageInTheWebView() {
        Sesion.nueva().guardar(app)
        val home = abrirHome()
        // Reads the URL that the screen's WebView loaded last.
        fun pagina(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        home.findViewById<TextView>(R.id.btnkmcuentan).performClick()
        assertEquals("https://taxi-app.example/appmovil/kilometros-que-valen.html", pagina(siguiente(home, KmCuentaActivity::class.java)))
        home.findViewById<TextView>(R.id.btntuseguridadcuenta).performClick()
        assertEquals("https://ride-service.example/appmovil/tu-seguridad-es-primero.html", pagina(siguiente(home, TuseguridadCuentaActivity::class.java)))
        home.findViewById<TextView>(R.id.btnquejassug).performClick()
        assertEquals("https://taxi-app.example/appmovil/quejas-y-sugerencias.html", pagina(siguiente(home, QuejassugActivity::class.java)))

        home.findViewById<TextView>(R.id.lblmenu).performClick()
        val menu = siguiente(home, MenuActivity::class.java)
        menu.findViewById<android.view.View>(R.id.cdreglamentotransito).performClick()
        // Only the viewer prefix is checked, since the document address that follows it is not
        // fixed here.
        assertTrue(pagina(siguiente(menu, ReglamentoActivity::class.java)).startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url=https://"))
        menu.findViewById<android.view.View>(R.id.cdmanual).performClick()
        assertEquals("https://maker.example/appmovil/manual-de-usuario.html", pagina(siguiente(menu, ManualusuarioActivity::class.java)))
    }

    @Test
    fun logoutClearsTheSessionAndTheNextLoginLoadsHomeAgain() {
        val s = Sesion.nueva(idgenero = 1).also { it.guardar(app) }
        app.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE).edit().putInt("idsolicitud", 7).commit()
        val home = abrirHome()
        home.findViewById<TextView>(R.id.lblmenu).performClick()
        val menu = siguiente(home, MenuActivity::class.java)
        menu.findViewById<android.view.View>(R.id.cdcerran).performClick()

        val db = DBHelper(app, null)
        // Logout empties both local tables.
        assertEquals(0 to 0, db.getDatos().count to db.getDatosLogin().count)
        // The default of -1 separates a reset value of 0 from a missing key.
        assertEquals(0, app.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE).getInt("idsolicitud", -1))
        assertTrue(menu.isFinishing)
        // peekNextStartedActivity leaves the intent queued, so siguiente can still consume it
        // below.
        val intent = shadowOf(menu).peekNextStartedActivity()
        // The flags must match exactly: the new task clears the back stack, so back cannot return
        // into the session.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        val login = siguiente(menu, LoginActivity::class.java)

        login.findViewById<EditText>(R.id.editUsername).setText(s.usuario)
        login.findViewById<EditText>(R.id.editPassword).setText(s.password)
        login.findViewById<android.view.View>(R.id.goButtoniniciarsesion).performClick()
        esperar { login.isFinishing }
        val otra = siguiente(login, PrincipalActivity::class.java)
        // Home's data has finished loading only when Constant.ejecutardatos reaches 1.
        esperar { Constant.ejecutardatos == 1 }
        assertTrue(avatar(otra).sameAs(dibujo(R.drawable.woman)))
        // idsolicitud was reset to 0 at logout, so the button now reads "Solicitar servicio".
        assertEquals("Solicitar servicio", texto(otra, R.id.btnserviciotaxi))
    }

    @Test
    fun aLoginRowWithoutTheUserRowSendsHomeToRegistration() {
        DBHelper(app, null).run { addDatosIntro(1); addDatoslogin(1) }
        // Only create() is called, which is enough for home to inspect the local tables and
        // redirect.
        val home = Robolectric.buildActivity(PrincipalActivity::class.java).create().get()
        // Drains every intent started so far, stopping at the first null, and keeps each
        // component's class name.
        val abiertas = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(RegistroActivity::class.java.name in abiertas)
        assertTrue(home.isFinishing)
    }
}
