/*
 * Runs the help screen end to end under Robolectric. It opens AyudaActivity with the extras the
 * map's help button sends, waits for the help types to fill the dropdown, gives the activity a GPS
 * position, then picks a type and sends it. It then waits for the success alert and checks that
 * its text names the chosen type and that confirming the alert finishes the activity. Location
 * permissions and an enabled GPS provider are set before the activity is built, because the
 * position is later simulated on that same shadow LocationManager.
 */
package com.velviza.apptaxi.lists

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.AyudaActivity
import com.velviza.apptaxi.esperar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AyudaTest {
    @Test
    fun ayudaDesdeElMapaEnviaElTipoElegidoYMuestraLaConfirmacion() {
        val s = Sesion.nueva()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The extras MapaDestinoActivity's btnayuda puts.
        val intent = Intent(app, AyudaActivity::class.java).putExtra("idcliente", "${s.idCliente}").putExtra("nombre", s.usuario)
            .putExtra("idgenero", "${s.idgenero}").putExtra("nombrecompleto", "Ana Ruiz Paz").putExtra("claveMovilCliente", "")
            .putExtra("id_tipocredencial", 2).putExtra("kilometrosAcumulados", "0").putExtra("monedero", "0").putExtra("estrellas", 0)
            .putExtra("imgavatar", "").putExtra("apmaterno", "Paz").putExtra("appaterno", "Ruiz").putExtra("token", s.token)
        val ayuda = Robolectric.buildActivity(AyudaActivity::class.java, intent).setup().get()
        val tipos = ayuda.findViewById<AutoCompleteTextView>(R.id.cmbayuda)
        // The types arrive asynchronously. The test expects exactly five of them, and the one at
        // position 1 is the type sent below.
        esperar { tipos.adapter?.count == 5 }
        assertEquals("El vehículo tuvo una falla", tipos.adapter.getItem(1))
        // The simulated location reaches listeners the activity registered during setup. Idling
        // the main looper delivers it before the request is sent, so the request carries a
        // position.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 16.75; longitude = -93.12; time = System.currentTimeMillis() })
        shadowOf(Looper.getMainLooper()).idle()

        // The dropdown's item listener is called directly. The throwaway ListView holds the same
        // adapter, so position 1 resolves to the same item the dropdown shows at 1.
        tipos.onItemClickListener.onItemClick(ListView(ayuda).apply { adapter = tipos.adapter }, View(ayuda), 1, 1)
        ayuda.findViewById<View>(R.id.btnenviarayuda).performClick()
        // The wait checks for SUCCESS_TYPE rather than for any dialog, so a dialog shown earlier
        // in the flow cannot end it too soon.
        esperar { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        val ok = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(ok.contentText.startsWith("Solicitud de ayuda \"El vehículo tuvo una falla\" registrada con folio"))
        ok.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // Pressing the alert's confirm button is expected to finish the help screen.
        assertTrue(ayuda.isFinishing)
    }
}
