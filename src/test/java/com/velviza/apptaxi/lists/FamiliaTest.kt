/*
 * Tests the family-member screens: the list opened from the menu's card, the add screen that looks
 * a client up by key, and the family sheet on the map. The helpers chain the flow. familiares
 * opens the list and closes its empty-list warning. nuevo presses the add button and builds, by
 * hand, the activity whose intent the list's shadow recorded. Server data, such as a member's key
 * or an existing member, is prepared through Viajes before any screen is built. sinRed wraps only
 * the steps that must run without a network.
 */
package com.velviza.apptaxi.lists

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.ListafamiliaresActivity
import com.velviza.apptaxi.activities.MapaDestinoActivity
import com.velviza.apptaxi.activities.NuevofamiliarActivity
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.esperarAvisoDeConexion
import com.velviza.apptaxi.sinRed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class FamiliaTest {
    /** The family list from the menu's card, its "no records" warning closed. */
    private fun familiares(s: Sesion): ActivityController<ListafamiliaresActivity> {
        val lista = Robolectric.buildActivity(ListafamiliaresActivity::class.java, desdeElMenu(s, R.id.cdfamiliares)).setup()
        // A new session has no family members yet, so this warning is expected first. Its confirm
        // button must be pressed before the list is used.
        esperar { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText == "No existen registros" }
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        return lista
    }

    private fun nuevo(lista: ListafamiliaresActivity): NuevofamiliarActivity {
        lista.findViewById<View>(R.id.btnnuevofamiliar).performClick()
        // Robolectric does not launch started activities by itself. The intent recorded by the
        // list's shadow is turned into a running activity here.
        return Robolectric.buildActivity(NuevofamiliarActivity::class.java, shadowOf(lista).nextStartedActivity).setup().get()
    }

    @Test
    fun agregarUnFamiliarPorSuClaveLoMuestraEnLaLista() {
        val yo = Sesion.nueva()
        val familiar = Sesion.nueva(1)
        // The key is read from the server, so the search uses the same value the app would scan or
        // type.
        val clave = Viajes.clave(familiar)
        val lista = familiares(yo)
        val nuevo = nuevo(lista.get())
        nuevo.findViewById<EditText>(R.id.txtclave).setText(clave)
        nuevo.findViewById<View>(R.id.btnbuscar).performClick()
        // The test treats the result table turning visible as the end of the lookup, since the
        // name is filled from the server's answer.
        esperar { nuevo.findViewById<View>(R.id.tabla).visibility == View.VISIBLE }
        assertEquals("Ana Ruiz Paz", nuevo.findViewById<View>(android.R.id.content).texto(R.id.txtnombrefam))
        nuevo.findViewById<View>(R.id.btnconfirmarfam).performClick()
        esperar { nuevo.isFinishing }

        // The list was built before the member existed. The test relies on the list loading again
        // on resume to show the new row.
        lista.pause().resume()
        val rv = lista.get().findViewById<RecyclerView>(R.id.rcvsgral)
        esperar { rv.adapter?.itemCount == 1 }
        val fila = filas(rv).single()
        assertEquals(clave, fila.texto(R.id.txtid))
        assertEquals("Ana Ruiz Paz", fila.texto(R.id.txtnombre))
    }

    @Test
    fun laBusquedaPideUnaClaveYAvisaCuandoElClienteNoExiste() {
        val nuevo = nuevo(familiares(Sesion.nueva()).get())
        val mensaje = nuevo.findViewById<View>(android.R.id.content)
        nuevo.findViewById<EditText>(R.id.txtclave).setText("   ")
        nuevo.findViewById<View>(R.id.btnbuscar).performClick()
        // A blank key is checked without waiting, so this message is set synchronously by the
        // click, before any request.
        assertEquals("**Es necesario hacer la lectura del QR o capturar el folio.", mensaje.texto(R.id.lblerrormessagef))
        nuevo.findViewById<EditText>(R.id.txtclave).setText("123")
        nuevo.findViewById<View>(R.id.btnbuscar).performClick()
        // A key of "123" matches no client. This message comes from the server's answer, hence the
        // wait.
        esperar { mensaje.texto(R.id.lblerrormessagef) == "El cliente no existe" }
        // A failed search leaves the result table hidden.
        assertEquals(View.GONE, nuevo.findViewById<View>(R.id.tabla).visibility)
    }

    /** The map's family sheet (its family button), as home opens the map. */
    private fun hojaDeFamiliares(s: Sesion): MapaDestinoActivity {
        // putExtras copies only the extras of intentObjetos, not its target class. The map
        // therefore gets the same session extras the objects list receives.
        val mapa = Robolectric.buildActivity(MapaDestinoActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MapaDestinoActivity::class.java).putExtras(ObjetosTest.intentObjetos(s))).setup().get()
        mapa.findViewById<View>(R.id.btnfamilia).performClick()
        return mapa
    }

    @Test
    fun sinRedLaHojaDeFamiliaresDelMapaYCompartirElViajeAvisan() {
        val yo = Sesion.nueva()
        // One member is added first, so that once the network is back the sheet has a row whose
        // menu can be used.
        Viajes.agregarFamiliar(yo, Sesion.nueva())
        sinRed {
            // Without a network, opening the family sheet alone is expected to raise the
            // connection warning.
            hojaDeFamiliares(yo)
            esperarAvisoDeConexion()
        }
        // A second map is built with the network on, so the sheet's list loads the member. The
        // list lives in the activity's dialog, not in its content view.
        val rv = hojaDeFamiliares(yo).dialog.findViewById<RecyclerView>(R.id.rcvsgral)!!
        esperar { rv.adapter?.itemCount == 1 }
        // Sharing from the row's menu (action_1) is then tried offline, and it must also end in
        // the connection warning.
        sinRed {
            filas(rv).single().findViewById<View>(R.id.textViewOptionss).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_1))
            esperarAvisoDeConexion()
        }
    }
}
