/*
 * Builds server state for the list tests through the app's own ApiService, and adds small helpers
 * for screens: opening the menu, following a menu card to the intent it starts, laying out a
 * RecyclerView to read its rows, and reading a TextView's text. Each Viajes call runs inside
 * runBlocking, so it returns only after the server has answered. aBordo steps a ride through
 * search, answer, acceptance and boarding, and concluido then rates it so the trip ends. Request
 * bodies are JSON text, and answers are read as arrays whose first object holds the fields.
 */
package com.velviza.apptaxi.lists

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.MenuActivity
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Response

/**
 * Test fixture: trips, family members and the menu, made on the stand-in server through the app's
 * own ApiService with the bodies the ride flow and the family screens send.
 */
object Viajes {
    /**
     * Two clients are kept. The client calls go through cliente, and only calificar uses chofer,
     * which comes from getInstances.
     */
    private val cliente = RetrofitHelper.getInstance().create(ApiService::class.java)
    private val chofer = RetrofitHelper.getInstances().create(ApiService::class.java)

    /**
     * Holds only the ids and the driver name that the later calls and the tests' assertions need.
     */
    class Viaje(val id: Int, val idVehiculo: Int, val diaTrabajo: Int, val idChofer: Int, val nombreChofer: String)

    /** BuscarTaxi → BuscarRespuestaTaxi → BusquedaTaxiClienteAcepto → ClienteActualizandoUbicacionTaxi polls → ClienteConfirmarIngresoTaxi. */
    fun aBordo(s: Sesion, origen: String, destino: String, km: Double = 3.2, tarifa: Double = 45.0): Viaje = runBlocking {
        // Every request in the ride sends the session's token with the Bearer prefix.
        val tok = "Bearer ${s.token}"
        val busca = primero(cliente.busquedataxi(tok, cuerpo(JSONObject().put("idTipoConcesion", 1)
            .put("latitud", 16.7530).put("longitud", -93.1160).put("latitudDes", 16.7600).put("longitudDes", -93.1000)
            .put("caracteristicasBusqueda", "").put("nombreCliente", s.nombre).put("msgCliente", "").put("tipoBusqeuda", 1)
            .put("idBusqueda", "0").put("idCliente", s.idCliente).put("montoTarifa", tarifa).put("direccionGoogleMapsIni", origen)
            .put("direccionGoogleMapsFin", destino).put("idSolicitudServicio", 0).put("kilometrosGoogle", km))))
        // The trip's ids and driver are read from the first object of the search reply. These ids
        // drive every later step.
        val v = Viaje(busca["id_servicioSolicitud"].asInt, busca["id_vehiculo"].asInt, busca["id_diaDeTrabajo"].asInt,
            busca["id_conductor"].asInt, busca["nombreChofer"].asString)
        val ids = JSONObject().put("idSolicitudServicio", v.id).put("idVehiculo", v.idVehiculo).put("diaTrabajo", v.diaTrabajo)
        // Repeats the answer query back to back until a vehicle id other than 0 comes back, and
        // only then moves on to acceptance.
        while (primero(cliente.busquedarespuestataxi(tok, cuerpo(ids)))["id_vehiculo"].asInt == 0) Unit
        // Acceptance sends the same ids body as the answer query.
        cliente.BusquedaTaxiClienteAcepto(tok, cuerpo(ids))
        val ubicacion = JSONObject().put("idVehiculo", v.idVehiculo).put("diaTrabajo", v.diaTrabajo)
        // Polls the location query back to back until id_StatusRecorrido reads 3. Only after that
        // is boarding confirmed.
        while (primero(cliente.ClienteActualizandoUbicacion(tok, cuerpo(ubicacion)))["id_StatusRecorrido"].asInt != 3) Unit
        // id_cliente is sent as a string here, while the other ids are numbers.
        cliente.Clienteingreso(tok, cuerpo(JSONObject().put("id_ServicioActivo", v.id).put("diaTrabajo", v.diaTrabajo)
            .put("idVehiculo", v.idVehiculo).put("id_conductor", v.idChofer).put("id_cliente", "${s.idCliente}").put("id_imei", "")))
        // v, the last expression in the runBlocking block, is the value aBordo returns.
        v
    }

    /** A trip on board, then rated: it ends. */
    fun concluido(s: Sesion, origen: String, destino: String, km: Double = 3.2, tarifa: Double = 45.0): Viaje =
        aBordo(s, origen, destino, km, tarifa).also { calificar(s, it) }

    /** ChoferCalificarServicioCliente on the driver API, which concludes the trip and frees the driver. */
    fun calificar(s: Sesion, v: Viaje) = runBlocking {
        // The rating is always 5.0 with idMotivo 1 and an empty motive.
        chofer.CalificarServicio("Bearer ${s.token}", cuerpo(JSONObject().put("idSolicitudServicio", v.id)
            .put("diaTrabajo", v.diaTrabajo).put("idChofer", v.idChofer).put("nombreCliente", s.nombre)
            .put("calificacion", 5.0).put("idMotivo", 1).put("motivo", "")))
    }

    /** ClienteAgregarFamiliar as NuevofamiliarActivity sends it. */
    fun agregarFamiliar(s: Sesion, familiar: Sesion) = runBlocking {
        // Both ids are sent as strings, wrapped in string templates.
        cliente.ClienteAgregarFamiliar("Bearer ${s.token}", cuerpo(JSONObject().put("idCliente", "${s.idCliente}")
            .put("idFamiliar", "${familiar.idCliente}").put("nombrecompletoFamiliar", "Ana Ruiz Paz")))
    }

    /** ClienteCompartirViajeAFamiliar as the map's family sheet sends it. */
    fun compartir(s: Sesion, v: Viaje, familiar: Sesion) = runBlocking {
        // id_servicioEnCurso is sent as a string, but idFamiliar is sent as a number.
        cliente.ClienteCompartirViajeAFamiliar("Bearer ${s.token}", cuerpo(JSONObject().put("id_servicioEnCurso", "${v.id}")
            .put("idFamiliar", familiar.idCliente).put("nombreFamiliar", "Ana Ruiz Paz").put("tokenFirebase", "")
            .put("nombreCliente", "Ana Ruiz Paz")))
    }

    /** The client's key (claveMovilCliente), as GetClienteById gives it to the home screen. */
    fun clave(s: Sesion): String = runBlocking {
        // Reads claveMovilCliente from the first object of the client lookup.
        primero(cliente.GetClienteXId("Bearer ${s.token}", s.idCliente))["claveMovilCliente"].asString
    }

    /**
     * Serializes the JSONObject to text and sends it with the application/json media type.
     */
    private fun cuerpo(j: JSONObject) = j.toString().toRequestBody("application/json".toMediaTypeOrNull())
    /**
     * A null body fails with a NullPointerException, a reply that is not an array fails in
     * asJsonArray, and an empty array fails with an index error.
     */
    private fun primero(r: Response<ResponseBody>): JsonObject = JsonParser.parseString(r.body()!!.string()).asJsonArray[0].asJsonObject
}

/** MenuActivity with the extras PrincipalActivity's menu button puts. */
fun menu(s: Sesion, token: String = s.token): ActivityController<MenuActivity> =
    Robolectric.buildActivity(MenuActivity::class.java, Intent().putExtra("idcliente", "${s.idCliente}").putExtra("nombre", s.usuario)
        .putExtra("idgenero", "${s.idgenero}").putExtra("nombrecompleto", "Ana Ruiz Paz").putExtra("celular", "9610000000")
        .putExtra("claveMovilCliente", "").putExtra("id_tipocredencial", 2).putExtra("kilometrosAcumulados", "0")
        .putExtra("monedero", "0").putExtra("estrellas", 0).putExtra("imgavatar", "").putExtra("apmaterno", "Paz")
        .putExtra("appaterno", "Ruiz").putExtra("token", token)).setup()

/** The intent the menu's card [tarjeta] starts. */
fun desdeElMenu(s: Sesion, tarjeta: Int, token: String = s.token): Intent {
    // setup() takes the menu through create, start and resume, so its cards respond to clicks.
    val m = menu(s, token).get()
    m.findViewById<View>(tarjeta).performClick()
    // The recorded intent is returned to the caller, and the menu activity itself is not used
    // further.
    return shadowOf(m).nextStartedActivity
}

/** The rows a RecyclerView shows once laid out. */
fun filas(rv: RecyclerView): List<View> {
    // An exact size of 1080 by 4000 pixels is measured and laid out. A RecyclerView creates child
    // views only for rows that fit, so rows below that height would not be returned.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    // Children are returned in layout order, so index 0 is the top row.
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

/** The text a row's TextView shows. */
fun View.texto(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()
