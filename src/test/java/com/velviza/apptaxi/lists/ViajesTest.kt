/*
 * Tests the four lists reached from the menu (past trips, trips shared with the user, family
 * members and lost-object reports) against the server. It covers the order and fields of past
 * trips, the empty warnings, an expired token sending every list to login, the no-network warning,
 * silence after a list is closed early, and opening a shared trip's map. Each screen is built from
 * the intent its menu card starts, so it gets the extras the app passes, and server data is made
 * beforehand through Viajes.
 */
package com.velviza.apptaxi.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.ListafamiliaresActivity
import com.velviza.apptaxi.activities.ListaobjetosActivity
import com.velviza.apptaxi.activities.ListaserviciosActivity
import com.velviza.apptaxi.activities.ListaviajescompartidosActivity
import com.velviza.apptaxi.activities.LoginActivity
import com.velviza.apptaxi.activities.MapaviajeActivity
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.esperarAvisoDeConexion
import com.velviza.apptaxi.sinRed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ViajesTest {
    /**
     * Returns the latest dialog's title, or null when there is no dialog or the latest one is not
     * a SweetAlertDialog.
     */
    private fun titulo() = (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText

    @Test
    fun misViajesDelMenuMuestraLosConcluidosDelMasRecienteAlMasAntiguo() {
        val s = Sesion.nueva()
        Viajes.concluido(s, "Parque Central", "Mercado")
        // Keeps the two trips more than a second apart, so newest-first ordering has distinct
        // times to sort on.
        Thread.sleep(1100)
        val ultimo = Viajes.concluido(s, "Aeropuerto", "Hotel Sol")
        val lista = Robolectric.buildActivity(ListaserviciosActivity::class.java, desdeElMenu(s, R.id.cdmisservicios)).setup().get()
        val rv = lista.findViewById<RecyclerView>(R.id.rcvsgral)
        esperar { rv.adapter?.itemCount == 2 }
        // The destructuring takes the first two rows in layout order, so primera is the top row.
        val (primera, segunda) = filas(rv)
        assertEquals("Viaje: Aeropuerto-Hotel Sol", primera.texto(R.id.txtdirorigen))
        assertEquals("Viaje: Parque Central-Mercado", segunda.texto(R.id.txtdirorigen))
        // The expected date is today's, in dd/MM/yyyy form, because both trips were made during
        // the test.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), primera.texto(R.id.txtfecha))
        assertEquals("Chofer: ${ultimo.nombreChofer}", primera.texto(R.id.txtchofer))
        // A $ followed by a digit is not a Kotlin template, so this is literal text. 45.0 is the
        // default fare that concluido passes.
        assertEquals("Costo: $45.0", primera.texto(R.id.txtmontopagado))
        // Concluded trips show no row menu.
        assertEquals(View.GONE, primera.findViewById<View>(R.id.textViewOptionss).visibility)
    }

    @Test
    fun sinViajesSeAvisaQueNoHayRegistros() {
        val s = Sesion.nueva()
        Robolectric.buildActivity(ListaserviciosActivity::class.java, desdeElMenu(s, R.id.cdmisservicios)).setup()
        esperar { titulo() == "No existen registros" }
        // The second list's warning is checked through the latest dialog, after the first list's
        // warning has already been seen.
        Robolectric.buildActivity(ListaviajescompartidosActivity::class.java, desdeElMenu(s, R.id.cdviajescompartidos)).setup()
        esperar { titulo() == "No existen viajes compartidos en ruta" }
    }

    @Test
    fun unaSesionCaducadaLlevaDeCadaListaAlLogin() {
        val s = Sesion.nueva()
        // The string "caducado" is sent instead of the session's token. Each list must then finish
        // and start LoginActivity.
        val pantallas = listOf(ListaserviciosActivity::class.java to desdeElMenu(s, R.id.cdmisservicios, "caducado"),
            ListaviajescompartidosActivity::class.java to desdeElMenu(s, R.id.cdviajescompartidos, "caducado"),
            ListafamiliaresActivity::class.java to desdeElMenu(s, R.id.cdfamiliares, "caducado"),
            ListaobjetosActivity::class.java to desdeElMenu(s, R.id.cdobjetosextraviados, "caducado"))
        for ((pantalla, intent) in pantallas) {
            val a = Robolectric.buildActivity(pantalla, intent).setup().get()
            esperar { a.isFinishing }
            assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    /** The four lists, each as its menu card opens it. */
    private fun listas(s: Sesion) = listOf(ListaserviciosActivity::class.java to desdeElMenu(s, R.id.cdmisservicios),
        ListaviajescompartidosActivity::class.java to desdeElMenu(s, R.id.cdviajescompartidos),
        ListafamiliaresActivity::class.java to desdeElMenu(s, R.id.cdfamiliares),
        ListaobjetosActivity::class.java to desdeElMenu(s, R.id.cdobjetosextraviados))

    @Test
    fun sinRedCadaListaCierraSuEsperaYAvisa() {
        // The intents are made before sinRed, so only the lists themselves meet the missing
        // network.
        val pantallas = listas(Sesion.nueva())
        sinRed {
            for ((pantalla, intent) in pantallas) {
                Robolectric.buildActivity(pantalla, intent).setup()
                esperarAvisoDeConexion()
            }
        }
    }

    @Test
    fun unaListaCerradaAntesDeSuRespuestaNoMuestraNadaDespues() {
        for ((pantalla, intent) in listas(Sesion.nueva())) {
            // The activity is taken through its whole lifecycle to destroy before its request can
            // answer.
            Robolectric.buildActivity(pantalla, intent).create().start().resume().pause().stop().destroy()
            // Its answer, a "no records" warning, would come within a moment: wait that long.
            val antes = ShadowDialog.getShownDialogs().size
            // esperar is given 2 as its limit, and runCatching lets the test go on when it gives
            // up, which is the expected outcome.
            runCatching { esperar(2) { ShadowDialog.getShownDialogs().size > antes } }
            // The screen's name labels a failure. The cast assumes every new dialog is a
            // SweetAlertDialog, and the expected list of new titles is empty.
            assertEquals(pantalla.simpleName, emptyList<String>(), ShadowDialog.getShownDialogs().drop(antes).map { (it as SweetAlertDialog).titleText })
        }
    }

    @Test
    fun unViajeCompartidoConmigoSeListaYSuMenuAbreElMapaDeEseViaje() {
        val yo = Sesion.nueva()
        val otro = Sesion.nueva()
        // otro adds yo as a family member first, so otro can then share the trip with yo.
        Viajes.agregarFamiliar(otro, yo)
        val v = Viajes.aBordo(otro, "Plaza Cristal", "Estadio")
        Viajes.compartir(otro, v, yo)
        val lista = Robolectric.buildActivity(ListaviajescompartidosActivity::class.java, desdeElMenu(yo, R.id.cdviajescompartidos)).setup().get()
        val rv = lista.findViewById<RecyclerView>(R.id.rcvsgral)
        esperar { rv.adapter?.itemCount == 1 }
        val fila = filas(rv).single()
        // The folio shown is the trip id from aBordo.
        assertEquals("${v.id}", fila.texto(R.id.txtfolio))
        assertEquals("CLIENTE: ANA RUIZ PAZ", fila.texto(R.id.txtnombrecliente))
        // The expected text, double spaces included, must match the row exactly.
        assertEquals("VAIJE:  Plaza Cristal  Destino:Estadio", fila.texto(R.id.txttelefonoviaje))

        fila.findViewById<View>(R.id.textViewOptionss).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_1))
        val mapa = shadowOf(lista).nextStartedActivity
        assertEquals(MapaviajeActivity::class.java.name, mapa.component!!.className)
        assertEquals(v.id, mapa.getIntExtra("id_servicioEnCurso", 0))
        assertEquals(v.diaTrabajo, mapa.getIntExtra("id_diaDeTrabajo", 0))
        // The coordinates come from aBordo's fixed search body and come back as strings in
        // shortest form: 16.7530 becomes "16.753" and -93.1000 becomes "-93.1".
        assertEquals(listOf("16.753", "-93.116", "16.76", "-93.1"), listOf("latitudOrigen", "longitudOrigen",
            "latitudDestino", "longitudDestino").map { mapa.getStringExtra(it) })
        // The map opens with the viewer's own token, not the sharer's.
        assertEquals(yo.token, mapa.getStringExtra("token"))
        // Rating the trip ends it, so it does not stay in progress after the test.
        Viajes.calificar(otro, v)
    }
}
