/*
 * Drives MapaDestinoActivity as a rider would: from home's taxi button through the destination,
 * the fare sheet, the request and the search, up to the found taxi, using the app's own API
 * clients and the place-list geocoder. Every test begins with abrirMapa, which resets the screen's
 * top-level state, stores a new Sesion and places the device. After that, tests share only the
 * misPreferencias file and the server. The helpers must run in order, because each acts on what
 * the previous one opened: elegirDestino, then verTarifa, then pedirTaxi. Some tests bypass the
 * network and feed built Retrofit responses straight into the screen's handlers.
 */
package com.velviza.apptaxi.ride

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.velviza.apptaxi.R
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.AyudaActivity
import com.velviza.apptaxi.activities.CancelarBusquedaTaxiHandler
import com.velviza.apptaxi.activities.LoginActivity
import com.velviza.apptaxi.activities.MapaDestinoActivity
import com.velviza.apptaxi.activities.MapaDestinoValidarCosto
import com.velviza.apptaxi.activities.PrincipalActivity
import com.velviza.apptaxi.activities.RespuestaSolicitudServicio
import com.velviza.apptaxi.activities.executeBusquedaRespuestaTaxi
import com.velviza.apptaxi.activities.executeTaxiClienteAcepto
import com.velviza.apptaxi.activities.destinationLatLng
import com.velviza.apptaxi.activities.isDialogOpen
import com.velviza.apptaxi.activities.originLatLng
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.esperarAvisoDeConexion
import com.velviza.apptaxi.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.json.JSONArray
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/** The ride on the map up to the found taxi, from home's button against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderDeLugares::class])
class PedirTaxiTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read anew on each access, from the same file the screen and Viaje write to.
     */
    private val prefs get() = app.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)
    /**
     * Set only inside abrirMapa. A test that fails before that point leaves it uninitialized, and
     * liberarConductor checks for that.
     */
    private lateinit var sesion: Sesion

    /** Home's "Solicitar servicio" with the device at the cathedral; the origin is set once the map has it. */
    /** A request left open keeps its driver busy for the other tests of the run: cancel it. */
    @After
    fun liberarConductor() {
        val p = Viaje.prefs(app)
        // Cancels only when this test got as far as a stored request id; 0 is both the default and
        // the value the screen writes after a cancel.
        if (::sesion.isInitialized && p.getInt("idsolicitud", 0) > 0)
            // Viaje.post returns a function that takes the body, so the request is sent by the
            // trailing call on the JSONObject.
            Viaje.post(sesion.token) { t, b -> Viaje.service.CancelarBusquedaTaxiS01(t, b) }(JSONObject()
                .put("idSolicitudServicio", p.getInt("idsolicitud", 0)).put("diaTrabajo", p.getInt("iddiatrabajo", 0))
                .put("idcliente", sesion.idCliente).put("nivelcancelacion", 3))
    }

    /**
     * Every test starts here. The idgenero, permission and token parameters let a test change one
     * precondition while keeping the rest of the setup.
     */
    private fun abrirMapa(idgenero: Int = 2, permiso: Boolean = true, token: String? = null): MapaDestinoActivity {
        // A new process: the screen's top-level state starts empty.
        isDialogOpen = false; originLatLng = null; destinationLatLng = null
        // Stored so that home and the map find a logged-in session. idgenero decides whether the
        // pink taxi is allowed: tests with 1 see it open, tests with 2 see it refused.
        sesion = Sesion.nueva(idgenero).also { it.guardar(app) }
        if (permiso) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The map reads the GPS provider's last known location, so the provider must be enabled
        // before the activity starts.
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // These coordinates fall within 1 km of the listed "Catedral de San Marcos", which is
            // why the origin field shows that name.
            latitude = 16.7528; longitude = -93.1156; time = System.currentTimeMillis() })
        val home = Robolectric.buildActivity(PrincipalActivity::class.java).setup().get()
        // The taxi button is clicked only after home's start-up has set Constant.ejecutardatos to
        // 1.
        esperar { Constant.ejecutardatos == 1 }
        home.findViewById<View>(R.id.btnserviciotaxi).performClick()
        // Reusing the intent home started gives the map exactly the extras home puts on it.
        val intent = shadowOf(home).nextStartedActivity
        // Overwriting the token lets a test send one the server rejects, as
        // tarifa_sesionCaducadaVuelveAlLogin does with "caducado".
        if (token != null) intent.putExtra("token", token)
        val mapa = Robolectric.buildActivity(MapaDestinoActivity::class.java, intent).setup().get()
        // Without the permission the origin field never fills, so this wait would only time out.
        if (permiso) esperar { campo(mapa, R.id.placesAutocompleteOrigin).text.isNotEmpty() }
        return mapa
    }

    /**
     * Each autocomplete field is a fragment whose root view is the EditText itself.
     */
    private fun campo(mapa: MapaDestinoActivity, id: Int) = mapa.supportFragmentManager.findFragmentById(id)!!.requireView() as EditText

    /** Types a place in the destination field and submits it: the route comes from Directions. */
    private fun elegirDestino(mapa: MapaDestinoActivity, lugar: String) {
        // The search action submits the typed text, and the geocoder's name lookup resolves it to
        // a listed place.
        campo(mapa, R.id.placesAutocompleteDestination).apply { setText(lugar); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // A non-null mPolylineOptions shows the route has been drawn, so both markers and the
        // distance exist by then.
        esperar { mapa.mPolylineOptions != null }
    }

    /** "Seleccionar servicio": the fare sheet. */
    private fun verTarifa(mapa: MapaDestinoActivity) {
        mapa.findViewById<View>(R.id.btnselectservice).performClick()
        // The wait ends either when the sheet opens or when the "No se puede…" alert appears, so
        // tests where the fare is refused return here too.
        esperar { mapa.dialog.isShowing || dialogo()?.titleText?.startsWith("No se puede") == true }
    }

    /** Taxi, the preferences checked, then "Solicitar"; returns once the search is on. */
    private fun pedirTaxi(mapa: MapaDestinoActivity, vararg preferencias: Int) {
        // Order matters: the type first, then the checked preferences, then btncaracteristicas to
        // confirm them, and only then Solicitar.
        hoja(mapa, R.id.btnyellow).performClick()
        preferencias.forEach { hoja(mapa, it).performClick() }
        hoja(mapa, R.id.btncaracteristicas).performClick()
        hoja(mapa, R.id.btnsolcitar).performClick()
        // esperarPaso stops as soon as the loading panel shows, before later search tasks can find
        // a driver. cancelarLaBusqueda depends on this to cancel mid-search.
        esperarPaso { mapa.linearloading.visibility == View.VISIBLE }
    }

    /**
     * Looks the view up in the fare-sheet dialog, not in the activity; !! throws if the sheet has
     * no such view.
     */
    private fun hoja(mapa: MapaDestinoActivity, id: Int): View = mapa.dialog.findViewById(id)!!
    private fun texto(mapa: MapaDestinoActivity, id: Int) = (hoja(mapa, id) as TextView).text.toString()
    /**
     * Returns null when the most recent dialog is not a SweetAlertDialog.
     */
    private fun dialogo() = ShadowDialog.getLatestDialog() as? SweetAlertDialog
    /**
     * Reads GoogleMap's private markers list by reflection, so the counts include every marker the
     * screen added.
     */
    private fun marcadores(mapa: MapaDestinoActivity): List<Marker> =
        @Suppress("UNCHECKED_CAST") (GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(mapa.mMap) as List<Marker>)

    /** The warning of a request that failed for the network, shown once its wait has closed; then closed. */
    private fun avisoSinRed() {
        esperarAvisoDeConexion()
        // Closing the warning returns the screen to the state the next step of the test expects.
        dialogo()!!.dismiss()
    }

    /** Like esperar, but stops right after the main-thread task that makes the condition true. */
    private fun esperarPaso(condicion: () -> Boolean) {
        // A 15-second deadline; past it, check throws "no llegó a tiempo" and fails the test.
        val fin = System.currentTimeMillis() + 15_000
        val looper = shadowOf(Looper.getMainLooper())
        while (!condicion()) {
            check(System.currentTimeMillis() < fin) { "no llegó a tiempo" }
            // When the looper is idle it sleeps 20 ms so background work can post; otherwise it
            // runs exactly one task, so the condition is checked after each task.
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
    }

    @Test
    fun laUbicacionDelEquipoEsElOrigen() {
        val mapa = abrirMapa()
        // The origin text comes from reverse-geocoding the device's location, not from typing.
        assertEquals("Catedral de San Marcos", campo(mapa, R.id.placesAutocompleteOrigin).text.toString())
        // Before a destination is chosen only the device's own marker exists.
        assertEquals("Mi ubicación", marcadores(mapa).single().title)
        // The camera centres on the device latitude to within 0.001°, about 111 m.
        assertEquals(16.7528, mapa.mMap!!.cameraPosition.target.latitude, 0.001)
    }

    @Test
    fun elDestinoDaLaRutaYLaTarifa() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        assertEquals("Parque de la Marimba", campo(mapa, R.id.placesAutocompleteDestination).text.toString())
        // Two markers after the route: origin and destination.
        assertEquals(2, marcadores(mapa).size)
        verTarifa(mapa)
        assertTrue(mapa.dialog.isShowing)
        assertEquals(View.GONE, hoja(mapa, R.id.linearaceptocliente).visibility)
        // The fare shown for the cathedral-to-Marimba route under this setup.
        assertEquals("$28.00", mapa.txtprice.text.toString())
        // The destination latitude is stored as a string, here with five decimals.
        assertEquals("16.75389", prefs.getString("latitudcalculodestino", ""))
    }

    @Test
    fun tipoYPreferencias_rosaSoloParaMujeres() {
        val mapa = abrirMapa(idgenero = 2)
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        hoja(mapa, R.id.btnpink).performClick()
        // With idgenero 2 the pink taxi is refused with the pink_service text, and the preferences
        // block stays hidden.
        assertEquals(app.getString(R.string.pink_service), dialogo()!!.contentText)
        assertEquals(View.GONE, hoja(mapa, R.id.linearcaracteristicas).visibility)
        hoja(mapa, R.id.btnyellow).performClick()
        hoja(mapa, R.id.checboxaire).performClick()
        hoja(mapa, R.id.checbokmusic).performClick()
        hoja(mapa, R.id.btncaracteristicas).performClick()
        assertEquals("Taxi", texto(mapa, R.id.txttiposervice))
        // The sheet joins checked preferences with commas: air is AAC, music is MUS.
        assertEquals("AAC,MUS", texto(mapa, R.id.txtcheckcaracteristicas))
        assertEquals("1", texto(mapa, R.id.txtdistancia))
        assertEquals("3 MINUTOS", texto(mapa, R.id.txttiempor))
        assertEquals("$28.00", texto(mapa, R.id.txtcostoservice))
    }

    @Test
    fun taxiRosaParaClienta() {
        val mapa = abrirMapa(idgenero = 1)
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        hoja(mapa, R.id.btnpink).performClick()
        // With idgenero 1 the pink taxi is accepted and shows its preferences.
        assertEquals(View.VISIBLE, hoja(mapa, R.id.linearcaracteristicas).visibility)
    }

    @Test
    fun pedirTaxi_elConductorAcepta() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        pedirTaxi(mapa, R.id.checboxaire, R.id.checbokmusic)
        // The request id is stored as soon as the request succeeds, before any driver is found.
        assertTrue(prefs.getInt("idsolicitud", 0) > 0)
        esperar { mapa.lineartaxiabordo.visibility == View.VISIBLE }
        // The found-taxi panel shows the same preferences joined by "|", not by the comma used on
        // the sheet.
        assertEquals("Caracteristicas Solicitadas: AAC|MUS", texto(mapa, R.id.txtcaracteristicas))
        assertTrue(texto(mapa, R.id.txtchofer).matches(Regex("Nombre Chofer: \\S.*")))
        assertEquals("Costo: $28.00    Tiempo: 3 Min", texto(mapa, R.id.txtcosto))
        assertEquals(1, prefs.getInt("taxiencontrado", 0))
        // Finding a driver sets taxiencontrado to 1 and stops the search by setting buscartaxi to
        // 0.
        assertEquals(0, prefs.getInt("buscartaxi", 1))
    }

    @Test
    fun cancelarLaBusqueda() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        pedirTaxi(mapa)
        hoja(mapa, R.id.btncancelarbusqueda).performClick()
        esperar { dialogo()?.contentText == "Servicio cancelado correctamente" }
        assertFalse(mapa.dialog.isShowing)
        // The default of -1 tells a reset to 0 apart from a missing key.
        assertEquals(0, prefs.getInt("idsolicitud", -1))
        assertEquals("", campo(mapa, R.id.placesAutocompleteDestination).text.toString())
        // After a cancel the destination card is back, ready for a new search.
        assertEquals(View.VISIBLE, mapa.findViewById<View>(R.id.carddestino).visibility)
    }

    @Test
    fun aceptarElTaxi() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        pedirTaxi(mapa)
        esperar { mapa.lineartaxiabordo.visibility == View.VISIBLE }
        hoja(mapa, R.id.btnaceptarchofer).performClick()
        esperar { mapa.findViewById<View>(R.id.banner).visibility == View.VISIBLE }
        assertEquals("Esperando la llegada del conductor", mapa.findViewById<TextView>(R.id.txtmensajebanner).text.toString())
        assertTrue(mapa.findViewById<TextView>(R.id.txtnombrechoferbanner).text.startsWith("Conductor: "))
        // Accepting marks the client's acceptance and that the trip is now heading to the pickup.
        assertEquals(1, prefs.getInt("clienteaceptataxi", 0))
        assertEquals(1, prefs.getInt("haciaorigen", 0))
        assertFalse(mapa.dialog.isShowing)
    }

    @Test
    fun rechazarElTaxi() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        pedirTaxi(mapa)
        esperar { mapa.lineartaxiabordo.visibility == View.VISIBLE }
        hoja(mapa, R.id.btncancelarabordobtncancelarabordo).performClick()
        esperar { dialogo()?.contentText == "Servicio cancelado correctamente" }
        assertFalse(mapa.dialog.isShowing)
        // Rejecting a found taxi clears both the found flag and the request id.
        assertEquals(0, prefs.getInt("taxiencontrado", -1))
        assertEquals(0, prefs.getInt("idsolicitud", -1))
    }

    @Test
    fun cerrarLaHojaYEmpezarDeNuevo() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        hoja(mapa, R.id.idBtnDismiss).performClick()
        assertFalse(mapa.dialog.isShowing)
        // Closing the sheet writes an empty destination latitude; the default of "x" tells that
        // apart from no key.
        assertEquals("", prefs.getString("latitudcalculodestino", "x"))
        assertEquals("", campo(mapa, R.id.placesAutocompleteDestination).text.toString())
        // The zoo lies outside the fields' search-area bias, which ranks places but keeps them.
        elegirDestino(mapa, "zoologico")
        verTarifa(mapa)
        assertTrue(mapa.dialog.isShowing)
        // A second destination after closing the sheet computes a new fare, so closing leaves no
        // state that blocks it.
        assertEquals("16.72667", prefs.getString("latitudcalculodestino", ""))
    }

    @Test
    fun ayudaAtrasYPermisoDeUbicacion() {
        val mapa = abrirMapa(permiso = false)
        // Without the permission the map asks only for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(mapa).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Result 0 is PERMISSION_GRANTED; feeding it back turns on the map's my-location layer.
        mapa.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        assertTrue(mapa.mMap!!.isMyLocationEnabled)

        mapa.findViewById<View>(R.id.btnayuda).performClick()
        val ayuda = shadowOf(mapa).nextStartedActivity
        assertEquals(AyudaActivity::class.java.name, ayuda.component!!.className)
        // Help receives the client id as a string and the session token.
        assertEquals("${sesion.idCliente}", ayuda.getStringExtra("idcliente"))
        assertEquals(sesion.token, ayuda.getStringExtra("token"))
        mapa.findViewById<View>(R.id.btncancelar).performClick()
        // btncancelar finishes the map.
        assertTrue(mapa.isFinishing)
    }

    @Test
    fun tarifa_sinDistanciaNoSeCobra() {
        val mapa = abrirMapa()
        // "catedral" resolves to the origin's own place, so the route has no distance to charge
        // for.
        elegirDestino(mapa, "catedral")
        verTarifa(mapa)
        assertEquals("No se puede calcular costo con esa distancia", dialogo()!!.titleText)
        assertFalse(mapa.dialog.isShowing)
        // A refused fare leaves the stored origin latitude empty rather than missing.
        assertEquals("", prefs.getString("latitudcalculorigen", "x"))
    }

    @Test
    fun tarifa_listaVaciaAvisa() {
        val mapa = abrirMapa()
        val progreso = SweetAlertDialog(mapa, SweetAlertDialog.PROGRESS_TYPE).apply { show() }
        // Calls the fare handler directly with an empty array: it shows the content text and
        // closes the progress dialog it was given.
        MapaDestinoValidarCosto(Response.success("[]".toResponseBody("application/json".toMediaType())), mapa, progreso, prefs).handle()
        assertEquals("No se puede calcular costo con esa distancia", dialogo()!!.contentText)
        assertFalse(progreso.isShowing)
    }

    @Test
    fun tarifa_sesionCaducadaVuelveAlLogin() {
        val mapa = abrirMapa(token = "caducado")
        elegirDestino(mapa, "marimba")
        mapa.findViewById<View>(R.id.btnselectservice).performClick()
        // An expired token ends the map screen instead of showing a fare.
        esperar { mapa.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(mapa).nextStartedActivity.component!!.className)
        // The stored login rows are deleted, so the next start asks for login again.
        assertEquals(0, com.velviza.apptaxi.SQLite.DBHelper(app, null).getDatosLogin()!!.count)
    }

    @Test
    fun solicitud_sinVehiculoOListaVaciaVuelveAlInicio() {
        val mapa = abrirMapa()
        // Each call builds a new handler with its own IntRef and progress dialog, so the two
        // answers do not affect each other.
        fun respuesta(cuerpo: String) = RespuestaSolicitudServicio(Response.success(cuerpo.toResponseBody("application/json".toMediaType())),
            prefs, kotlin.jvm.internal.Ref.IntRef(), mapa, SweetAlertDialog(mapa, SweetAlertDialog.PROGRESS_TYPE)).procesar()
        // A row with id_vehiculo 0 means no vehicle, which gets a different message from an empty
        // list.
        respuesta("[{\"id_servicioSolicitud\":0,\"id_vehiculo\":0}]")
        assertEquals("No se encontro vehiculos,intente nuevamente.", dialogo()!!.contentText)
        respuesta("[]")
        assertEquals("Vuelve a realizar la búsqueda no existen resultados.", dialogo()!!.contentText)
    }

    @Test
    fun rechazo_noConfirmadoConservaElViaje() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        pedirTaxi(mapa)
        esperar { mapa.lineartaxiabordo.visibility == View.VISIBLE }
        val progreso = SweetAlertDialog(mapa, SweetAlertDialog.PROGRESS_TYPE).apply { show() }
        // The server refuses the cancel with confirmacion 0; the handler shows its mensaje and
        // keeps the trip.
        CancelarBusquedaTaxiHandler(Response.success("[{\"mensaje\":\"No se puede cancelar\",\"confirmacion\":0}]"
            .toResponseBody("application/json".toMediaType())), mapa, progreso).run()
        assertEquals("No se puede cancelar", dialogo()!!.contentText)
        assertFalse(progreso.isShowing)
        // The request id and the aboard panel both survive a refused cancel.
        assertTrue(prefs.getInt("idsolicitud", 0) > 0)
        assertEquals(View.VISIBLE, mapa.lineartaxiabordo.visibility)
    }

    @Test
    fun sinRed_laTarifaLaSolicitudLaBusquedaYSuCancelacionAvisan() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        // Rebuilds the map's API clients without a network, so the next fare call fails.
        Viaje.redDelMapa(false)
        mapa.findViewById<View>(R.id.btnselectservice).performClick()
        avisoSinRed()
        Viaje.redDelMapa(true)
        verTarifa(mapa)
        hoja(mapa, R.id.btnyellow).performClick()
        hoja(mapa, R.id.btncaracteristicas).performClick()
        Viaje.redDelMapa(false)
        // The request fails while the sheet's choices stay set, so Solicitar can be pressed again
        // once the network is back.
        hoja(mapa, R.id.btnsolcitar).performClick()
        avisoSinRed()
        Viaje.redDelMapa(true)
        hoja(mapa, R.id.btnsolcitar).performClick()
        esperarPaso { mapa.linearloading.visibility == View.VISIBLE }
        // The search's first poll fails; it has no wait of its own.
        Viaje.redDelMapa(false)
        // The first search poll fails while the loading panel is up; the cancel then fails as
        // well.
        avisoSinRed()
        hoja(mapa, R.id.btncancelarbusqueda).performClick()
        avisoSinRed()
    }

    @Test
    fun sinRed_aceptarORechazarElTaxiAvisa() {
        val mapa = abrirMapa()
        elegirDestino(mapa, "marimba")
        verTarifa(mapa)
        pedirTaxi(mapa)
        esperar { mapa.lineartaxiabordo.visibility == View.VISIBLE }
        Viaje.redDelMapa(false)
        hoja(mapa, R.id.btnaceptarchofer).performClick()
        avisoSinRed()
        hoja(mapa, R.id.btncancelarabordobtncancelarabordo).performClick()
        avisoSinRed()
        assertEquals(View.VISIBLE, mapa.lineartaxiabordo.visibility)
        // Failed accept and reject calls leave the found taxi in place.
        assertEquals(1, prefs.getInt("taxiencontrado", 0))
    }

    @Test
    fun sinRed_soltarElOrigenOElDestinoPreguntaSiEsCorrecto() {
        val mapa = abrirMapa()
        // The map's drag listener is private, so the test calls it by reflection as if a drag had
        // ended.
        val arrastre = GoogleMap::class.java.getDeclaredField("markerDragListener").apply { isAccessible = true }
        val red = app.getSystemService(ConnectivityManager::class.java)
        val conectada = red.activeNetworkInfo
        fun soltar(marcador: Marker, lugar: LatLng, pregunta: String) {
            // Clearing the active network makes the geocoder throw, so the screen asks for
            // confirmation instead of naming the place.
            shadowOf(red).setActiveNetworkInfo(null)
            marcador.position = lugar
            (arrastre.get(mapa.mMap) as GoogleMap.OnMarkerDragListener).onMarkerDragEnd(marcador)
            assertEquals(pregunta, dialogo()!!.titleText)
            dialogo()!!.dismiss()
            shadowOf(red).setActiveNetworkInfo(conectada)
        }
        soltar(marcadores(mapa).single(), LatLng(16.7540, -93.1170), "¿Es el origen correcto?")
        // The dragged position is kept as the origin even though its lookup failed.
        assertEquals(LatLng(16.7540, -93.1170), originLatLng)
        elegirDestino(mapa, "marimba")
        // After the route, the only draggable marker is the destination.
        soltar(marcadores(mapa).single { it.isDraggable }, LatLng(16.7600, -93.1100), "¿Es el destino correcto?")
        assertEquals(LatLng(16.7600, -93.1100), destinationLatLng)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun taxiEncontrado_conUnaFotoQueNoEsImagenElViajeSigue() {
        val mapa = abrirMapa()
        fun encontrado(foto: String, chofer: String) {
            val cuerpo = JSONArray().put(JSONObject().put("id_vehiculo", 201).put("numEconomico", "0201").put("nombreChofer", chofer)
                .put("modeloAnio", 2021).put("marca", "Nissan").put("caracteristicasBusqueda", "AAC").put("imgPathFotoVeh", foto))
            // Feeds a found-taxi response directly, with the photo under test in imgPathFotoVeh.
            runBlocking { mapa.executeBusquedaRespuestaTaxi(Response.success(cuerpo.toString().toResponseBody("application/json".toMediaType())),
                prefs, 1, 201, 5001) }
            assertEquals("Nombre Chofer: $chofer", mapa.txtchofer.text.toString())
            // A click listener on accept shows that the found-taxi panel was finished despite the
            // photo.
            assertTrue(mapa.btnaceptarchofer.hasOnClickListeners())
        }
        // Base64 of no image, then data that is not Base64.
        encontrado("", "Jorge Ruiz")
        encontrado("abcde", "Luis Pérez")
        // The photo stays stored: the screen opened again shows the found taxi, the taxi accepted
        // with that photo shows its banner, and so does the screen opened on the way.
        fun abrirDeNuevo() = Robolectric.buildActivity(MapaDestinoActivity::class.java, mapa.intent).setup().get()
        val otra = abrirDeNuevo()
        // The map reopened with the same intent shows the latest stored driver, Luis Pérez.
        assertEquals("Nombre Chofer: Luis Pérez", otra.txtchofer.text.toString())
        // The acceptance handler receives the same non-image vehicle photo and still fills the
        // banner.
        executeTaxiClienteAcepto(Response.success(JSONArray().put(JSONObject().put("imgPathFotoVeh", "abcde").put("imgPathFotoPersona", "")
            .put("nombreChofer", "Luis Pérez").put("latitudActual", 16.7569).put("longitudActual", -93.1292)).toString()
            .toResponseBody("application/json".toMediaType())), SweetAlertDialog(otra, SweetAlertDialog.PROGRESS_TYPE), otra, prefs, "", 0, 0, 0)
        assertEquals("Conductor: Luis Pérez", otra.findViewById<TextView>(R.id.txtnombrechoferbanner).text.toString())
        assertEquals("Conductor: Luis Pérez", abrirDeNuevo().findViewById<TextView>(R.id.txtnombrechoferbanner).text.toString())
    }
}
