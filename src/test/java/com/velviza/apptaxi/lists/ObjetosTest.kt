/*
 * Tests lost-object reports, from the menu's list through choosing a past trip, writing a
 * description and sending it, to viewing the operator's answer read-only. A trip is first taken to
 * its end through Viajes, so there is a service to report. The operator's answer is written
 * directly through ApiService inside runBlocking. Screens started by other screens are rebuilt by
 * hand from the intents their shadows recorded, and lists are refreshed by pause and resume. The
 * companion's intentObjetos gives other tests the same session extras for any screen.
 */
package com.velviza.apptaxi.lists

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.ListaobjetosActivity
import com.velviza.apptaxi.activities.ListaserviciosActivity
import com.velviza.apptaxi.activities.ObjetosextraviadosActivity
import com.velviza.apptaxi.esperar
import com.google.gson.JsonParser
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ObjetosTest {
    companion object {
        /** The extras ListaobjetosActivity reads, as the menu sends them. */
        fun intentObjetos(s: Sesion, token: String = s.token): Intent =
            Intent(RuntimeEnvironment.getApplication(), ListaobjetosActivity::class.java).putExtra("idcliente", "${s.idCliente}")
                .putExtra("nombre", s.usuario).putExtra("idgenero", "${s.idgenero}").putExtra("nombrecompleto", "Ana Ruiz Paz")
                .putExtra("celular", "9610000000").putExtra("claveMovilCliente", "").putExtra("id_tipocredencial", "2")
                .putExtra("kilometrosAcumulados", "0").putExtra("monedero", "0").putExtra("estrellas", 0).putExtra("imgavatar", "")
                .putExtra("apmaterno", "Paz").putExtra("appaterno", "Ruiz").putExtra("token", token)
    }

    /**
     * Opens a row's overflow popup and sends the chosen item straight to the popup's click
     * listener, since the shadow popup offers no menu to tap.
     */
    private fun menuDeFila(fila: View, accion: Int) {
        fila.findViewById<View>(R.id.textViewOptionss).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(accion))
    }

    @Test
    fun reportarUnObjetoDeUnViajePasadoYVerElReporteConSuRespuesta() {
        val s = Sesion.nueva()
        // This concluded trip is what the services list later shows as its only row.
        val v = Viajes.concluido(s, "Centro", "Terminal")
        val objetos = Robolectric.buildActivity(ListaobjetosActivity::class.java, desdeElMenu(s, R.id.cdobjetosextraviados)).setup()
        // The new session has no reports yet, so the list opens with its empty warning.
        esperar { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText == "No existen registros" }

        objetos.get().findViewById<View>(R.id.btnnuevoobjeto).performClick()
        val servicios = Robolectric.buildActivity(ListaserviciosActivity::class.java, shadowOf(objetos.get()).nextStartedActivity).setup().get()
        val rvServicios = servicios.findViewById<RecyclerView>(R.id.rcvsgral)
        esperar { rvServicios.adapter?.itemCount == 1 }
        menuDeFila(filas(rvServicios).single(), R.id.action_1)
        // Choosing action_1 on a trip is expected to close the services list and start the report
        // screen for that trip.
        assertTrue(servicios.isFinishing)
        val reporte = Robolectric.buildActivity(ObjetosextraviadosActivity::class.java, shadowOf(servicios).nextStartedActivity).setup().get()
        // On a new report the answer field is hidden.
        assertEquals(View.GONE, reporte.findViewById<View>(R.id.txtrespuesta).visibility)
        reporte.findViewById<EditText>(R.id.editdescricion).setText("Mochila azul")
        reporte.findViewById<View>(R.id.btnaceptarobj).performClick()
        esperar { reporte.isFinishing }

        objetos.pause().resume()
        val rv = objetos.get().findViewById<RecyclerView>(R.id.rcvsgral)
        esperar { rv.adapter?.itemCount == 1 }
        var fila = filas(rv).single()
        assertEquals("Mochila azul", fila.texto(R.id.txtdescriopcion))
        // This label has no space after the colon, unlike the trips list.
        assertEquals("Chofer:${v.nombreChofer}", fila.texto(R.id.txtnombrechofer))
        assertEquals("REGISTRADO", fila.texto(R.id.txtstatus))

        // The operator answers the report (opcion 2 with a conclusion); viewing it shows the answer, read-only.
        runBlocking {
            val api = RetrofitHelper.getInstance().create(ApiService::class.java)
            // The new session has exactly one report, so the first element of the client's list is
            // the one just made.
            val id = JsonParser.parseString(api.ClienteListaObjetosExtraviados("Bearer ${s.token}", s.idCliente).body()!!.string())
                .asJsonArray[0].asJsonObject["id_objetoExtraviado"].asInt
            // runBlocking waits for this call before the list reloads, so the reload can already
            // show the answered status.
            api.ChoferDiaTrabajoABCObjetoExtraviado("Bearer ${s.token}",
                JSONObject().put("opcion", 2).put("id_objetoExtraviado", id).put("id_cliente", s.idCliente)
                    .put("conclusion", "Entregada en la base").put("usuario", "operador").toString()
                    .toRequestBody("application/json".toMediaTypeOrNull()))
        }
        objetos.pause().resume()
        // The status moves from REGISTRADO to ATENDIDO only as the reloaded data arrives, hence
        // the wait instead of a direct assert.
        esperar { filas(rv).single().texto(R.id.txtstatus) == "ATENDIDO" }
        // action_2 opens the report for viewing and records the intent on the list's shadow.
        menuDeFila(filas(rv).single(), R.id.action_2)
        val vista = Robolectric.buildActivity(ObjetosextraviadosActivity::class.java, shadowOf(objetos.get()).nextStartedActivity).setup().get()
        assertEquals("Mochila azul", vista.findViewById<EditText>(R.id.editdescricion).text.toString())
        // In view mode the description cannot be edited, the answer is shown, and the send button
        // is gone.
        assertFalse(vista.findViewById<View>(R.id.editdescricion).isEnabled)
        assertEquals("Entregada en la base", vista.findViewById<EditText>(R.id.txtrespuesta).text.toString())
        assertEquals(View.GONE, vista.findViewById<View>(R.id.btnaceptarobj).visibility)
    }

    @Test
    fun unReporteSinDescripcionNoSeEnvia() {
        val s = Sesion.nueva()
        // The later putExtra calls reuse keys copied from intentObjetos and replace their values,
        // so id_tipocredencial and estrellas arrive here as strings.
        val intent = Intent(RuntimeEnvironment.getApplication(), ObjetosextraviadosActivity::class.java)
            .putExtras(intentObjetos(s)).putExtra("id_tipocredencial", "2").putExtra("estrellas", "0").putExtra("opcion", 1).putExtra("id_diaDeTrabajo", 5001).putExtra("id_vehiculo", 201)
            .putExtra("id_chofer", 101).putExtra("nombreChofer", "Jorge Ruiz Méndez")
        val reporte = Robolectric.buildActivity(ObjetosextraviadosActivity::class.java, intent).setup().get()
        reporte.findViewById<View>(R.id.btnaceptarobj).performClick()
        // The title is checked right after the click with no wait. The empty-description check
        // therefore shows its alert synchronously, and the screen stays open.
        assertEquals("Es necesario agregar la descripción del objeto", (ShadowDialog.getLatestDialog() as SweetAlertDialog).titleText)
        assertFalse(reporte.isFinishing)
    }
}
