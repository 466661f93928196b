/*
 * Robolectric tests that open MapaDestinoActivity on a trip a driver has already accepted and take
 * it through approach, arrival, cancelling, boarding, the ride, rating and a trip ended on the
 * server. Each test starts from a fresh saved session and accepted trip made in preparar and opens
 * the screen with that trip's intent. It then moves the main looper's clock with pasar so the
 * screen's timed polls fire, and after each step it waits until the progress dialog closes.
 * Assertions read the views of the screen and of its bottom dialog, the latest toast or alert, the
 * stored preferences, and the status the server holds.
 */
package com.velviza.apptaxi.ride

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.JsonParser
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.MapaDestinoActivity
import com.velviza.apptaxi.activities.distanciaEnMetros
import com.velviza.apptaxi.activities.isDialogOpen
import com.velviza.apptaxi.activities.markeru
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.utils.Constant
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The ride once the taxi is accepted: approach and arrival, cancel, boarding, ride, rating, resume. */
@RunWith(RobolectricTestRunner::class)
class ViajeEnCursoTest {
    /**
     * The Robolectric application; the granted permissions, the location manager and the
     * preferences read through prefs all hang off it.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var sesion: Sesion
    private lateinit var viaje: Viaje

    /**
     * Location permission and an enabled GPS provider are set before anything is opened, so the
     * screen's location path can run.
     */
    @Before fun preparar() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A new process: the screen's process-wide state starts empty.
        distanciaEnMetros = Double.MAX_VALUE; isDialogOpen = false; markeru = null; Constant.idservice = ""
        sesion = Sesion.nueva()
        sesion.guardar(app)
        viaje = Viaje.aceptado(app, sesion)
    }

    /**
     * This also runs when a test has already ended the trip itself, as
     * unViajeCanceladoEnElServidorReiniciaLaPantallaAlSondear does, so there terminar is called
     * twice.
     */
    @After fun liberar() = viaje.terminar()

    /**
     * setup() takes the activity through create, start and resume, and then the helper waits out
     * any request still in flight before the test looks.
     */
    private fun abrir(): MapaDestinoActivity =
        Robolectric.buildActivity(MapaDestinoActivity::class.java, viaje.intent(app)).setup().get().also { esperarRespuesta() }

    /** Lets the app's pending request (its progress dialog) finish. */
    private fun esperarRespuesta() {
        // idle() runs only the tasks already due and does not move the clock. The wait that
        // follows holds until no progress-type SweetAlertDialog is showing.
        shadowOf(Looper.getMainLooper()).idle()
        esperar { ShadowDialog.getShownDialogs().none { it is SweetAlertDialog && it.alertType == SweetAlertDialog.PROGRESS_TYPE && it.isShowing } }
    }

    private fun pasar(segundos: Long) {
        // idleFor moves the looper clock forward and runs every task that falls due in that span.
        // For example, pasar(50) runs whatever the screen has scheduled in the next 50 s, and the
        // wait then lets the requests those tasks start finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos))
        esperarRespuesta()
    }

    /**
     * The ride's views live in the activity's dialog, not in its content view. The !! fails the
     * test at once if that dialog lacks the id.
     */
    private fun hoja(a: MapaDestinoActivity, id: Int): View = a.dialog.findViewById(id)!!
    /**
     * The cast throws, failing the test, if the latest dialog is not a SweetAlertDialog.
     */
    private fun ultimoAviso() = ShadowDialog.getLatestDialog() as SweetAlertDialog
    private fun prefs() = Viaje.prefs(app)

    /** The trip's id_StatusRecorrido as the server tells the app (ClienteActualizandoUbicacionTaxi). */
    private fun estatus(): Int = JsonParser.parseString(Viaje.post(sesion.token) { t, b -> Viaje.service.ClienteActualizandoUbicacion(t, b) }(
        JSONObject().put("idVehiculo", viaje.idVehiculo).put("diaTrabajo", viaje.diaTrabajo))).asJsonArray[0].asJsonObject["id_StatusRecorrido"].asInt

    private fun fijar(a: MapaDestinoActivity, lat: Double, lng: Double) {
        shadowOf(a.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Six seconds of looper time let the work due after the fix run before the test looks.
        pasar(6)
    }

    @Test fun alReabrirRetomaElViajeHaciaElOrigenYVuelveAConsultarAlConductor() {
        val a = abrir()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.banner).visibility)
        assertEquals("Conductor: " + prefs().getString("nombreChofer", ""), a.findViewById<TextView>(R.id.txtnombrechoferbanner).text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnselectservice).visibility)
        assertTrue(a.dialog.isShowing)
        assertEquals(View.VISIBLE, hoja(a, R.id.linearaceptocliente).visibility)
        // This toast is already shown after opening, before pasar has moved the clock.
        assertEquals("Ubicación recibida  4", ShadowToast.getTextOfLatestToast())
    }

    @Test fun elConductorSeAcercaYAlTercerSondeoLlega() {
        val a = abrir()
        // After 50 s the arrival view is still hidden. Only after a further 50 s, 100 s in all,
        // does it show while the banner goes.
        pasar(50)
        assertEquals(View.GONE, hoja(a, R.id.lineartaxillego).visibility)
        pasar(50)
        assertEquals("Ubicación recibida  3", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, hoja(a, R.id.lineartaxillego).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.banner).visibility)
        assertTrue(a.dialog.isShowing)
        // Arrival resets clienteaceptataxi to 0 and centres the camera on the pickup, within 1e-6
        // degrees of latitude.
        assertEquals(0, prefs().getInt("clienteaceptataxi", -1))
        assertEquals(viaje.origen.first, a.mMap!!.cameraPosition.target.latitude, 1e-6)
    }

    @Test fun cancelarConElTaxiEnCamino() {
        val a = abrir()
        // This cancel button sits in the dialog, while the taxi is still on its way.
        hoja(a, R.id.btncancelarllegadataxi).performClick()
        esperarRespuesta()
        assertEquals("Servicio cancelado correctamente", ultimoAviso().contentText)
        assertEquals(0, prefs().getInt("idsolicitud", -1))
        assertEquals(0, prefs().getInt("haciaorigen", -1))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnselectservice).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.carddestino).visibility)
        assertEquals(1, estatus())
        // Counting toasts before and after 50 more seconds shows that polling stopped with the
        // cancel: no new toast appears.
        val toasts = ShadowToast.shownToastCount()
        pasar(50)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test fun confirmarElAbordajeAlLlegarElTaxi() {
        val a = abrir()
        // 100 s brings the arrival, as in elConductorSeAcercaYAlTercerSondeoLlega, so the boarding
        // button is showing before it is clicked.
        pasar(100)
        hoja(a, R.id.btnconfirmaraborde).performClick()
        esperarRespuesta()
        assertEquals(1, prefs().getInt("haciadestino", -1))
        assertEquals(0, prefs().getInt("haciaorigen", -1))
        // Constant.idservice, blanked in preparar, now holds the trip id as text.
        assertEquals("${viaje.id}", Constant.idservice)
        assertFalse(a.dialog.isShowing)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.menuflotante).visibility)
        // The server status goes to 5 on boarding, against 1 after a cancel and 6 after rating.
        assertEquals(5, estatus())
    }

    @Test fun enElViajeElTaxiSigueAlDispositivoYAlLlegarPideCalificar() {
        // Boarding on the server before opening makes the screen start in the middle of the ride.
        viaje.abordar(app)
        val a = abrir()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.menuflotante).visibility)
        // A fix away from the destination only moves markeru; the rating view stays hidden.
        fijar(a, 16.7570, -93.1110)
        assertEquals(16.7570, markeru!!.position.latitude, 1e-6)
        assertEquals(View.GONE, hoja(a, R.id.linearcalificar).visibility)
        // 0.00005 degrees of latitude is about 5.6 m (about 111 km per degree), and a fix that
        // close to the destination already counts as arriving.
        fijar(a, viaje.destino.first + 0.00005, viaje.destino.second)
        assertEquals(View.VISIBLE, hoja(a, R.id.linearcalificar).visibility)
        assertTrue(a.dialog.isShowing)
        assertEquals(View.GONE, a.findViewById<View>(R.id.menuflotante).visibility)
    }

    @Test fun calificarElViajeLoConcluye() {
        viaje.abordar(app)
        val a = abrir()
        // A fix right on the destination opens the rating view, and that view holds the finish
        // button.
        fijar(a, viaje.destino.first, viaje.destino.second)
        (hoja(a, R.id.ratingbarCalification) as RatingBar).rating = 4f
        (hoja(a, R.id.motivo) as EditText).setText("Buen viaje")
        hoja(a, R.id.btnfinalizar).performClick()
        esperarRespuesta()
        assertEquals(View.GONE, hoja(a, R.id.linearcalificar).visibility)
        assertFalse(a.dialog.isShowing)
        assertEquals(0, prefs().getInt("idsolicitud", -1))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cardorigen).visibility)
        assertEquals(6, estatus())
    }

    @Test fun unViajeCanceladoEnElServidorReiniciaLaPantallaAlSondear() {
        // Ending the trip before opening means the first response the screen gets reports it
        // cancelled.
        viaje.terminar()
        val a = abrir()
        assertEquals("El servicio ha sido cancelado", ultimoAviso().contentText)
        assertEquals(0, prefs().getInt("haciaorigen", -1))
        assertEquals(0, prefs().getInt("clienteaceptataxi", -1))
        assertEquals(View.GONE, a.findViewById<View>(R.id.banner).visibility)
        assertFalse(a.dialog.isShowing)
    }

    @Test fun laLlegadaSeMuestraPorEstatusAunqueElTaxiQuedeLejosDelPunto() {
        // The pickup stored on the phone is 110 m from the one the driver goes to.
        prefs().edit().putString("latitudcalculorigen", "${viaje.origen.first + 0.001}").apply()
        val a = abrir()
        // The arrival shows after 100 s despite the 110 m gap, so the status from the server
        // decides it. No toast in the next 50 s shows that polling stopped.
        pasar(100)
        assertEquals(View.VISIBLE, hoja(a, R.id.lineartaxillego).visibility)
        val toasts = ShadowToast.shownToastCount()
        pasar(50)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test fun aBordoNoSePuedeCancelarYLaPantallaSigueIgual() {
        viaje.abordar(app)
        val a = abrir()
        // This cancel button is in the activity's layout, not the dialog. The server's refusal
        // leaves haciadestino and the menu as they were.
        a.findViewById<View>(R.id.btncancelarservice).performClick()
        esperarRespuesta()
        assertEquals("El servicio ya está en curso o concluido, no se puede cancelar", ultimoAviso().contentText)
        assertEquals(1, prefs().getInt("haciadestino", -1))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.menuflotante).visibility)
    }

    @Test fun calificarSinEstrellasAvisaYUnRechazoDelServidorMuestraSuMensaje() {
        viaje.abordar(app)
        // Rating the trip on the server beforehand makes the screen's own rating request be
        // refused.
        viaje.calificar()
        val a = abrir()
        fijar(a, viaje.destino.first, viaje.destino.second)
        hoja(a, R.id.btnfinalizar).performClick()
        // The assertion comes with no esperarRespuesta, so the no-stars warning is shown before
        // any request is made.
        assertEquals("Es necsario calificar el servicio", ultimoAviso().contentText)
        (hoja(a, R.id.ratingbarCalification) as RatingBar).rating = 5f
        hoja(a, R.id.btnfinalizar).performClick()
        esperarRespuesta()
        assertEquals("El servicio ya fue calificado", ultimoAviso().contentText)
        assertEquals(View.VISIBLE, hoja(a, R.id.linearcalificar).visibility)
    }

    /** The network drops at the driver's poll, at the boarding and at the rating: each warns and closes its wait. */
    @Test fun sinRed_alSondearAlAbordarYAlCalificarAvisa() {
        val a = abrir()
        // Each step runs with the map's network off. Its alert is dismissed before the network
        // returns, so the next step's alert becomes the latest.
        fun caeLaRed(paso: () -> Unit) {
            Viaje.redDelMapa(false)
            paso()
            esperarRespuesta()
            assertEquals("Verifica tu conexión a internet", ultimoAviso().titleText)
            ultimoAviso().dismiss()
            Viaje.redDelMapa(true)
        }
        caeLaRed { pasar(50) }
        // After the poll that failed, 100 s more still bring the arrival.
        pasar(100)
        assertEquals(View.VISIBLE, hoja(a, R.id.lineartaxillego).visibility)
        caeLaRed { hoja(a, R.id.btnconfirmaraborde).performClick() }
        // The default here is 0, not -1, so the check passes whether the failed boarding left the
        // key unset or at 0.
        assertEquals(0, prefs().getInt("haciadestino", 0))
        // With the network back, the same click boards.
        hoja(a, R.id.btnconfirmaraborde).performClick()
        esperarRespuesta()
        assertEquals(1, prefs().getInt("haciadestino", -1))
        fijar(a, viaje.destino.first, viaje.destino.second)
        assertEquals(View.VISIBLE, hoja(a, R.id.linearcalificar).visibility)
        (hoja(a, R.id.ratingbarCalification) as RatingBar).rating = 4f
        caeLaRed { hoja(a, R.id.btnfinalizar).performClick() }
        // After the failed rating the rating view stays up, so the rating can be sent again.
        assertEquals(View.VISIBLE, hoja(a, R.id.linearcalificar).visibility)
    }
}
