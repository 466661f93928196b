/*
 * Tests three things: sharing a trip in progress from the map's family sheet, the warning when no
 * family member has been added, and the family member's trip map following the car until the trip
 * concludes, with its no-network warning. Before each test the location permissions and GPS
 * provider are set, and the top-level state the map screens keep is reset. A ride is then accepted
 * and boarded through Viaje, and after each test the ride is ended. Calls made outside the screens
 * go through Viaje.post and Viaje.service, with a Bearer token.
 */
package com.velviza.apptaxi.ride

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.JsonParser
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.MapaDestinoActivity
import com.velviza.apptaxi.activities.MapaviajeActivity
import com.velviza.apptaxi.activities.distanciaEnMetros
import com.velviza.apptaxi.activities.isDialogOpen
import com.velviza.apptaxi.activities.markeru
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.sinRed
import com.velviza.apptaxi.utils.Constant
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/** Sharing the trip on board with a family member, and the family member following it. */
@RunWith(RobolectricTestRunner::class)
class CompartirViajeTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var sesion: Sesion
    private lateinit var familiar: Sesion
    private lateinit var viaje: Viaje

    @Before fun preparar() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // These are top-level properties that outlive each activity and test, so they are set back
        // before any screen is built.
        distanciaEnMetros = Double.MAX_VALUE; isDialogOpen = false; markeru = null; Constant.idservice = ""
        sesion = Sesion.nueva()
        sesion.guardar(app)
        familiar = Sesion.nueva()
        viaje = Viaje.aceptado(app, sesion)
        viaje.abordar(app)
    }

    @After fun liberar() = viaje.terminar()

    /**
     * Viaje.post(token) { ... } yields a function of the request body, which is called at once
     * with the member's JSON.
     */
    private fun agregarFamiliar() = Viaje.post(sesion.token) { t, b -> Viaje.service.ClienteAgregarFamiliar(t, b) }(JSONObject()
        .put("idCliente", "${sesion.idCliente}").put("idFamiliar", "${familiar.idCliente}").put("nombrecompletoFamiliar", "Tía Rosa"))

    private fun esperarRespuesta() {
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs any posted work first. The wait then ends once no progress-type
        // SweetAlertDialog is still showing, meaning every spinner the screen opened has closed.
        esperar { ShadowDialog.getShownDialogs().none { it is SweetAlertDialog && it.alertType == SweetAlertDialog.PROGRESS_TYPE && it.isShowing } }
    }

    private fun ultimoAviso() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    /** What the family member's app hears of the trip (ChoferConsultarUbicacionTaxiFamiliar). */
    private fun vistaDelFamiliar(): String = runBlocking {
        // Queried with the family member's own token, the trip's diaTrabajo and its id. The raw
        // body text is returned for parsing.
        Viaje.service.ChoferConsultarUbicacionTaxiFamiliar("Bearer ${familiar.token}", viaje.diaTrabajo, viaje.id).body()!!.string()
    }

    /** The family member's view of the trip, as the shared-trips list (DataAdapterViajesCompartido) opens it in their app. */
    private fun seguimiento(): Intent = Intent(app, MapaviajeActivity::class.java).putExtra("idcliente", "${familiar.idCliente}")
        .putExtra("nombre", familiar.usuario).putExtra("idgenero", "2").putExtra("nombrecompleto", "Ana Ruiz Paz")
        .putExtra("celular", "9610000000").putExtra("claveMovilCliente", "").putExtra("id_tipocredencial", "1")
        .putExtra("kilometrosAcumulados", "0").putExtra("monedero", "0").putExtra("estrellas", "0").putExtra("imgavatar", "")
        .putExtra("apmaterno", "Paz").putExtra("appaterno", "Ruiz").putExtra("token", familiar.token).putExtra("opcion", 1)
        .putExtra("latitudDestino", "${viaje.destino.first}").putExtra("latitudOrigen", "${viaje.origen.first}")
        .putExtra("longitudDestino", "${viaje.destino.second}").putExtra("longitudOrigen", "${viaje.origen.second}")
        .putExtra("id_servicioEnCurso", viaje.id).putExtra("id_diaDeTrabajo", viaje.diaTrabajo)

    @Test fun compartirElViajeConUnFamiliar() {
        agregarFamiliar()
        val a = Robolectric.buildActivity(MapaDestinoActivity::class.java, viaje.intent(app)).setup().get()
        a.findViewById<View>(R.id.btnfamilia).performClick()
        esperarRespuesta()
        // With a member added, the sheet shows its family section instead of a warning.
        assertEquals(View.VISIBLE, a.dialog.findViewById<View>(R.id.linearfamiliares)!!.visibility)
        val lista = a.dialog.findViewById<RecyclerView>(R.id.rcvsgral)!!
        // measure(0, 0) uses UNSPECIFIED for both sides. Laying out at 1000 by 1000 then creates
        // the holder for the first row.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 1000)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and !!
        // turns that into a failure.
        val fila = lista.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Tía Rosa", fila.findViewById<TextView>(R.id.txtnombre).text.toString())
        // A local function, so the same menu steps can run for both share attempts.
        fun compartir() {
            fila.findViewById<View>(R.id.textViewOptionss).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_1))
            esperarRespuesta()
        }
        compartir()
        assertEquals("Viaje compartido con Tía Rosa", ultimoAviso().titleText)
        // After the first share, the family member's query reports the trip as EN RUTA.
        assertEquals("EN RUTA", JsonParser.parseString(vistaDelFamiliar()).asJsonArray[0].asJsonObject["msg"].asString)
        compartir()
        // Sharing with the same member again gives the already-shared title.
        assertEquals("El viaje ya fue compartido", ultimoAviso().titleText)
    }

    @Test fun sinFamiliaresAgregadosAvisa() {
        val a = Robolectric.buildActivity(MapaDestinoActivity::class.java, viaje.intent(app)).setup().get()
        a.findViewById<View>(R.id.btnfamilia).performClick()
        esperarRespuesta()
        assertEquals("No existen familiares agregados", ultimoAviso().titleText)
    }

    @Test fun elFamiliarSigueElViajeHastaQueConcluye() {
        agregarFamiliar()
        Viaje.post(sesion.token) { t, b -> Viaje.service.ClienteCompartirViajeAFamiliar(t, b) }(JSONObject()
            .put("id_servicioEnCurso", "${viaje.id}").put("idFamiliar", familiar.idCliente).put("nombreFamiliar", "Tía Rosa")
            .put("tokenFirebase", "").put("nombreCliente", "Ana Ruiz Paz"))
        Robolectric.buildActivity(MapaviajeActivity::class.java, seguimiento()).setup()
        // Advancing the main looper's clock by ten seconds lets the map's timed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // markeru is set once the map places the car, so the first position is read only after it
        // exists.
        esperar { markeru != null }
        val primera = markeru!!.position
        // Each check advances the clock one more second, until the marker leaves its first
        // position.
        esperar { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); markeru!!.position != primera }
        // The tolerance of 1e-6 degrees keeps tiny rounding from counting as movement away from
        // the origin.
        assertNotEquals(viaje.origen.first, markeru!!.position.latitude, 1e-6)
        // Rating concludes the trip. The clock is then advanced, so the map's next check sees the
        // conclusion and shows its alert.
        viaje.calificar()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        esperar { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        assertEquals("CONCLUIDO", ultimoAviso().titleText)
    }

    @Test fun sinRed_elFamiliarVeElAviso() {
        // Only building the screen happens inside sinRed. The warning is then awaited after ten
        // seconds of main-looper time.
        sinRed { Robolectric.buildActivity(MapaviajeActivity::class.java, seguimiento()).setup() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        esperar { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText == "Verifica tu conexión a internet" }
    }
}
