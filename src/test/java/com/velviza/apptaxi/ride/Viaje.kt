/*
 * Builds a trip on the server outside the screen, for tests that need the map to open on a trip
 * already underway. aceptado chains three calls through post: search, then the found-taxi reply,
 * then the client's acceptance. It stores the results in misPreferencias and returns a Viaje
 * holding the ids. abordar and terminar use those ids later; terminar should run after each test
 * so the driver stays free.
 */
package com.velviza.apptaxi.ride

import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.MapaDestinoActivity
import com.velviza.apptaxi.sinRed
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Test fixture: a trip of [sesion] requested, found and accepted through the app's ApiService with
 * the fields MapaDestinoActivity sends, and stored in misPreferencias as the screen's handlers
 * store it (RespuestaSolicitudServicio, ExecuteBusquedaRespuestaTaxi, ExecuteTaxiClienteAcepto),
 * so that home's intent reopens the map on the way to the pickup.
 */
class Viaje(val sesion: Sesion, val id: Int, val idVehiculo: Int, val diaTrabajo: Int, val idConductor: Int,
            val origen: Pair<Double, Double>, val destino: Pair<Double, Double>) {

    /** The intent of home's btnserviciotaxi (PrincipalActivity). */
    fun intent(context: Context): Intent = Intent(context, MapaDestinoActivity::class.java)
        .putExtra("idcliente", "${sesion.idCliente}").putExtra("nombre", sesion.usuario)
        .putExtra("idgenero", "${sesion.idgenero}").putExtra("nombrecompleto", "Ana Ruiz Paz")
        .putExtra("celular", "9610000000").putExtra("claveMovilCliente", "12345678").putExtra("id_tipocredencial", 1)
        .putExtra("kilometrosAcumulados", "0").putExtra("monedero", "0").putExtra("estrellas", 0)
        .putExtra("imgavatar", "").putExtra("apmaterno", "Paz").putExtra("appaterno", "Ruiz").putExtra("token", sesion.token)

    /** Boarding confirmed through the app's ApiService, stored as ClienteIngreso stores it. */
    fun abordar(context: Context) {
        // Same curried call as elsewhere: post returns a function, and the JSONObject is passed to
        // it at once.
        post(sesion.token) { t, b -> service.Clienteingreso(t, b) }(JSONObject().put("id_ServicioActivo", id)
            .put("diaTrabajo", diaTrabajo).put("idVehiculo", idVehiculo).put("id_conductor", idConductor)
            .put("id_cliente", "${sesion.idCliente}").put("id_imei", "IMEI-$idConductor"))
        // Switches the stored phase from heading to the pickup to heading to the destination.
        prefs(context).edit().putInt("haciaorigen", 0).putInt("haciadestino", 1).apply()
    }

    /** Frees the driver for the next test: cancels the trip, or rates it when on board. */
    fun terminar() {
        // The cancel and the rating are both always sent and their bodies discarded. body()!!
        // throws if a call returns no body.
        post(sesion.token) { t, b -> service.CancelarBusquedaTaxiS01(t, b) }(JSONObject().put("idSolicitudServicio", id)
            .put("diaTrabajo", diaTrabajo).put("idcliente", sesion.idCliente).put("nivelcancelacion", 3))
        calificar()
    }

    /** The driver API's rating, as executecalificarservicio sends it; it ends a trip on board. */
    fun calificar(): String = post(sesion.token) { t, b -> serviced.CalificarServicio(t, b) }(JSONObject()
        .put("idSolicitudServicio", id).put("diaTrabajo", diaTrabajo).put("idChofer", idConductor)
        .put("nombreCliente", "Ana Ruiz Paz").put("calificacion", 5.0).put("idMotivo", 1).put("motivo", ""))

    companion object {
        // Built once when the companion loads; calificar uses serviced, the other RetrofitHelper
        // instance.
        val service: ApiService = RetrofitHelper.getInstance().create(ApiService::class.java)
        val serviced: ApiService = RetrofitHelper.getInstances().create(ApiService::class.java)

        fun prefs(context: Context) = context.getSharedPreferences("misPreferencias", Context.MODE_PRIVATE)

        /** The network drops (hay = false) or comes back under the open map: its API clients, made in onCreate, are made anew. */
        fun redDelMapa(hay: Boolean) {
            // Replaces the map's companion service and the top-level serviced, so the open
            // activity uses the new clients on its next call.
            val clientes = { MapaDestinoActivity.service = RetrofitHelper.getInstance().create(ApiService::class.java)
                com.velviza.apptaxi.activities.serviced = RetrofitHelper.getInstances().create(ApiService::class.java) }
            // With hay false the clients are built inside sinRed; with true, directly.
            if (hay) clientes() else sinRed(clientes)
        }

        // Prefixes "Bearer " to the token, sends the JSON as application/json, blocks for the
        // reply and returns its body text. body()!! throws on a call that returns no body.
        fun post(token: String, call: suspend (String, RequestBody) -> Response<ResponseBody>) = { body: JSONObject ->
            runBlocking { call("Bearer $token", body.toString().toRequestBody("application/json".toMediaTypeOrNull())).body()!!.string() }
        }

        // Takes the first element of a JSON array reply and throws if the array is empty.
        private fun primero(json: String): JsonObject = JsonParser.parseString(json).asJsonArray[0].asJsonObject

        fun aceptado(context: Context, sesion: Sesion, origen: Pair<Double, Double> = 16.7530 to -93.1160,
                     destino: Pair<Double, Double> = 16.7620 to -93.1050): Viaje {
            // Fixed fare and time: 60 is sent as montoTarifa and both values are stored.
            val (tarifa, tiempo) = 60 to 12
            // idTipoConcesion is 2 when idgenero is 1 and 1 otherwise, so a session with idgenero
            // 1 searches with 2.
            val s = primero(post(sesion.token) { t, b -> service.busquedataxi(t, b) }(JSONObject()
                .put("idTipoConcesion", if (sesion.idgenero == 1) 2 else 1)
                .put("latitud", "${origen.first}").put("longitud", "${origen.second}")
                .put("latitudDes", "${destino.first}").put("longitudDes", "${destino.second}")
                .put("caracteristicasBusqueda", "").put("nombreCliente", sesion.usuario).put("msgCliente", "")
                .put("tipoBusqeuda", 1).put("idBusqueda", "0").put("idCliente", sesion.idCliente).put("montoTarifa", tarifa)
                .put("direccionGoogleMapsIni", "Parque Central").put("direccionGoogleMapsFin", "Plaza Cristal")
                .put("idSolicitudServicio", 0).put("kilometrosGoogle", 1.6)))
            val v = Viaje(sesion, s["id_servicioSolicitud"].asInt, s["id_vehiculo"].asInt, s["id_diaDeTrabajo"].asInt,
                s["id_conductor"].asInt, origen, destino)
            // Checked after the Viaje is built, so the error message carries the whole server row.
            check(v.idVehiculo > 0) { "no free driver: $s" }
            // The same ids body is sent to both the found-taxi reply and the acceptance.
            val ids = JSONObject().put("idSolicitudServicio", v.id).put("idVehiculo", v.idVehiculo).put("diaTrabajo", v.diaTrabajo)
            val r = primero(post(sesion.token) { t, b -> service.busquedarespuestataxi(t, b) }(ids))
            val a = primero(post(sesion.token) { t, b -> service.BusquedaTaxiClienteAcepto(t, b) }(ids))
            // Writes the keys the screen's handlers write: buscartaxi 0, clienteaceptataxi 1,
            // taxiencontrado 0 and haciaorigen 1. Together these make home's intent reopen the map
            // on the way to the pickup.
            prefs(context).edit()
                .putString("latitudcalculorigen", "${origen.first}").putString("longitudcalculoorigen", "${origen.second}")
                .putString("latitudcalculodestino", "${destino.first}").putString("longitudcalculodestino", "${destino.second}")
                .putInt("idtipobusqueda", 1).putInt("idsolicitud", v.id).putInt("idvehiculo", v.idVehiculo)
                .putInt("iddiatrabajo", v.diaTrabajo).putInt("id_conductor", v.idConductor).putString("id_imei", s["id_imei"].asString)
                .putInt("buscartaxi", 0).putString("numEconomico", r["numEconomico"].asString)
                .putString("nombreChofer", r["nombreChofer"].asString).putInt("modeloAnio", r["modeloAnio"].asInt)
                .putString("marca", r["marca"].asString).putString("caracteristicasBusqueda", r["caracteristicasBusqueda"].asString)
                .putInt("tarifa", tarifa).putInt("tiempo", tiempo)
                .putInt("clienteaceptataxi", 1).putInt("taxiencontrado", 0).putInt("haciaorigen", 1)
                .putString("imgPathFotoPersona", a["imgPathFotoPersona"].asString).putString("imgPathFotoVeh", a["imgPathFotoVeh"].asString)
                .putString("tipoConcesion", a["tipoConcesion"].asString)
                .putString("latitudActual", a["latitudActual"].asString).putString("longitudActual", a["longitudActual"].asString)
                .apply()
            return v
        }
    }
}
