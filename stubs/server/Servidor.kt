// Stand-in for the app's backend (client API, driver API) and Google Directions, which can't be had here: the HTTPS server, routing by Host and path, Bearer check.
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.system.exitProcess

val gson = GsonBuilder().serializeNulls().create()

/** One request as the handlers see it. */
class Solicitud(val metodo: String, val host: String, val ruta: String, val query: Map<String, String>,
                val cuerpo: ByteArray, val tipoContenido: String, val autorizacion: String) {
    /** The JSON body as an object ({} when empty or not an object). */
    val json: JsonObject by lazy {
        try { JsonParser.parseString(String(cuerpo, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() }
        catch (e: Exception) { JsonObject() }
    }
    fun txt(k: String): String = json.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
    /** Ints arrive as numbers or as numeric strings; anything else reads 0. */
    fun num(k: String): Int = txt(k).trim().toDoubleOrNull()?.toInt() ?: 0
    fun dbl(k: String): Double = txt(k).trim().toDoubleOrNull() ?: 0.0
    fun q(k: String): String = query[k] ?: ""
}

class Respuesta(val codigo: Int, val cuerpo: String, val tipo: String = "application/json; charset=utf-8")

fun json(valor: Any): Respuesta = Respuesta(200, gson.toJson(valor))
fun texto(valor: String): Respuesta = Respuesta(200, valor, "text/plain; charset=utf-8")
val NO_AUTORIZADO = Respuesta(401, "")

/** A route: which hosts serve it, whether it needs a Bearer token, and its handler (client id, or 0 when open). */
class Ruta(val hosts: Set<String>, val bearer: Boolean, val manejador: (Solicitud, Int) -> Respuesta)

const val CLIENTE = "client-api.example"
const val CHOFER = "driver-api.example"
const val MAPAS = "maps.googleapis.com"

fun main(args: Array<String>) {
    if (args.size < 5) {
        System.err.println("uso: Servidor <dir semillas> <dir salida> <ip> <puerto> <almacen.p12> [clave]")
        exitProcess(2)
    }
    System.setProperty("java.awt.headless", "true")
    val semillas = File(args[0]); val salida = File(args[1]).apply { mkdirs() }
    val ip = args[2]; val puerto = args[3].toInt(); val almacen = args[4]; val clave = args.getOrElse(5) { "changeit" }
    val estado = Estado(semillas, File(salida, "outbox.txt"))
    val rutas = rutas(estado)

    val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(almacen).use { load(it, clave.toCharArray()) } }
    val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, clave.toCharArray()) }
    val ctx = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    val servidor = HttpsServer.create(InetSocketAddress(ip, puerto), 50)
    servidor.httpsConfigurator = HttpsConfigurator(ctx)
    servidor.executor = Executors.newFixedThreadPool(8)
    servidor.createContext("/") { ex -> atender(ex, rutas, estado) }
    servidor.start()
    // Ends with the process that started it (Maven), so a killed build leaves no server holding the port.
    ProcessHandle.current().parent().ifPresent { p -> p.onExit().thenRun { servidor.stop(0); exitProcess(0) } }
    File(salida, "ready").writeText("${ProcessHandle.current().pid()} $ip:$puerto\n")
    println("stand-in server: https://$ip:$puerto  (hosts $CLIENTE, $CHOFER, $MAPAS; outbox ${File(salida, "outbox.txt")})")
}

private fun atender(ex: HttpExchange, rutas: Map<String, Ruta>, estado: Estado) {
    val resp = try {
        val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
        val ruta = ex.requestURI.rawPath.trimStart('/')
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val s = Solicitud(ex.requestMethod, host, ruta, query, ex.requestBody.readBytes(),
            ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestHeaders.getFirst("Authorization") ?: "")
        val r = rutas["${s.metodo} $ruta"]
        when {
            r == null || host !in r.hosts -> Respuesta(404, "{\"error\":\"no existe ${s.metodo} $host/$ruta\"}")
            else -> synchronized(estado) {
                if (r.bearer) {
                    val id = estado.clientePorToken(s.autorizacion.removePrefix("Bearer ").trim())
                    if (id == 0) NO_AUTORIZADO else r.manejador(s, id)
                } else r.manejador(s, 0)
            }
        }.also { println("${ex.requestMethod} $host/$ruta${ex.requestURI.rawQuery?.let { "?$it" } ?: ""} -> ${it.codigo}") }
    } catch (e: Exception) {
        e.printStackTrace(); Respuesta(500, "{\"error\":\"${e.javaClass.simpleName}\"}")
    }
    val bytes = resp.cuerpo.toByteArray(Charsets.UTF_8)
    ex.responseHeaders.set("Content-Type", resp.tipo)
    ex.sendResponseHeaders(resp.codigo, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    ex.close()
}

/** Every path the app calls, by method and path (without the leading '/'). */
private fun rutas(e: Estado): Map<String, Ruta> {
    val c = setOf(CLIENTE); val cd = setOf(CLIENTE, CHOFER); val d = setOf(CHOFER)
    val cuenta = Cuenta(e); val viaje = Viaje(e); val listas = Listas(e)
    return mapOf(
        "POST api/Cuenta/RegistroCliente" to Ruta(c, false) { s, _ -> cuenta.registroCliente(s) },
        "POST api/Cuenta/ReenviarCorreoSMS" to Ruta(c, false) { s, _ -> cuenta.reenviarCorreo(s) },
        "POST api/Cuenta/ValidarCorreo" to Ruta(c, false) { s, _ -> cuenta.validarCorreo(s) },
        "POST api/Cuenta/RegistroCuenta" to Ruta(c, false) { s, _ -> cuenta.registroCuenta(s) },
        "POST api/authenticate" to Ruta(c, false) { s, _ -> cuenta.autenticar(s) },
        "POST api/RecuperarContrasena" to Ruta(c, false) { s, _ -> cuenta.recuperar(s) },
        "GET api/Cuenta/GetClienteById" to Ruta(c, true) { s, id -> cuenta.cliente(s, id) },
        "POST api/Cuenta/ActualizarPerfil" to Ruta(c, true) { s, id -> cuenta.actualizarPerfil(s, id) },
        "POST api/Servicio/TarifaServicioPorKm" to Ruta(c, true) { s, _ -> viaje.tarifa(s) },
        "POST api/Servicio/BuscarTaxi" to Ruta(c, true) { s, id -> viaje.buscarTaxi(s, id) },
        "POST api/Servicio/BuscarRespuestaTaxi" to Ruta(c, true) { s, id -> viaje.buscarRespuesta(s, id) },
        "POST api/Servicio/BusquedaTaxiClienteAcepto" to Ruta(c, true) { s, id -> viaje.clienteAcepta(s, id) },
        "POST api/Servicio/CancelarBusquedaTaxiS01" to Ruta(c, true) { s, id -> viaje.cancelar(s, id, s.num("idSolicitudServicio")) },
        "POST api/Chofer/ChoferCancelarServicioActivoXCliente" to Ruta(cd, true) { s, id -> viaje.cancelar(s, id, s.num("idSolicitudServicio")) },
        "POST api/Servicio/ClienteActualizandoUbicacionTaxi" to Ruta(c, true) { s, id -> viaje.ubicacionTaxi(s, id) },
        "POST api/Servicio/ClienteConfirmarIngresoTaxi" to Ruta(c, true) { s, id -> viaje.ingreso(s, id) },
        "POST api/Chofer/ChoferCalificarServicioCliente" to Ruta(cd, true) { s, id -> viaje.calificar(s, id) },
        "GET api/Chofer/ChoferConsultarUbicacionTaxiFamiliar" to Ruta(cd, true) { s, id -> viaje.ubicacionFamiliar(s, id) },
        "POST api/Busqueda/Reset" to Ruta(d, false) { _, _ -> viaje.reset() },
        "GET api/Servicio/ClienteObternerListaServicio" to Ruta(c, true) { s, id -> listas.servicios(s, id) },
        "GET api/Servicio/ClienteObternerListaServicioCompartidos" to Ruta(c, true) { s, id -> listas.compartidos(s, id) },
        "POST api/Servicio/ClienteCompartirViajeAFamiliar" to Ruta(c, true) { s, id -> listas.compartir(s, id) },
        "GET api/Servicio/ClienteObternerDatosClientesXClaveID" to Ruta(c, true) { s, _ -> listas.buscarPorClave(s) },
        "POST api/Servicio/ClienteAgregarFamiliar" to Ruta(c, true) { s, id -> listas.agregarFamiliar(s, id) },
        "GET api/Servicio/ClienteObternerListaFamiliares" to Ruta(c, true) { s, id -> listas.familiares(s, id) },
        "POST api/Chofer/ChoferDiaTrabajoABCObjetoExtraviado" to Ruta(cd, true) { s, id -> listas.objeto(s, id) },
        "GET api/Servicio/ClienteListaObjetosExtraviados" to Ruta(c, true) { s, id -> listas.objetos(s, id) },
        "GET api/Catalogos/Catalogos" to Ruta(c, true) { _, _ -> json(e.catalogo) },
        "POST api/Servicio/ClienteABCAyudaVehiculo" to Ruta(c, true) { s, id -> listas.ayuda(s, id) },
        "GET maps/api/directions/json" to Ruta(setOf(MAPAS), false) { s, _ -> direcciones(s, e.config) },
    )
}

/** Reads a seed file; seed files start with a '//' comment line, which Gson's lenient reader skips. */
fun leerSemilla(f: File): JsonElement = f.reader(Charsets.UTF_8).use {
    com.google.gson.stream.JsonReader(it).apply { isLenient = true }.let { r -> JsonParser.parseReader(r) }
}
