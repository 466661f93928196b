// Stand-in for the app's backend (client API, driver API) and Google Directions, which can't be had here: the in-memory state (clients, tokens, drivers, trips, lists) and the seed files.
package standin

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO

/** ISO date-time as the app's adapters parse it, e.g. 2026-12-15T10:20:30. */
fun ahora(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

class Cliente(val id: Int, val clave: String) {
    var nombre = ""; var apePat = ""; var apeMat = ""; var correo = ""; var celular = ""; var idGenero = 0
    var tokenFirebase = ""; var imei = ""; val fechaIngreso = ahora()
    var codigoCorreo = ""; var correoValidado = false; var numeroValidacionCel = 0
    var usuario = ""; var password = ""          // password: the text the app sends (already encrypted by the app)
    var km = 0; var monedero = 0; var estrellas = 0; var foto = ""
    val familiares = mutableListOf<Familiar>()
    fun nombreCompleto() = listOf(nombre, apePat, apeMat).filter { it.isNotBlank() }.joinToString(" ")
}

class Familiar(val idCliente: Int, val nombre: String)

/** A driver with the vehicle and working day, from drivers.json; lat/lng move as the stand-in drives. */
class Chofer(   // every parameter has a default, so Gson builds it through the no-argument constructor
    val id_conductor: Int = 0, val nombreChofer: String = "", val id_diaDeTrabajo: Int = 0, val id_imei: String = "",
    val id_vehiculo: Int = 0, val folioVehiculo: String = "", val id_tipoConcesion: Int = 1, val tipoConcesion: String = "",
    val numPlacas: String = "", val numEconomico: String = "", val modeloAnio: Int = 0, val modeloMarca: String = "",
    val marca: String = "", val puertas: Int = 4, val capacidadPasajeros: Int = 4, val tipoVehiculo: String = "",
    val caracteristicas: String = "", var lat: Double = 0.0, var lng: Double = 0.0,
) {
    var libre = true
    var cantidadServicios = 0
    val calificaciones = mutableListOf<Float>()
    @Transient var fotoVehiculo = ""
    @Transient var fotoChofer = ""
}

/** Trip states; the number is the id_StatusRecorrido the app reads (<= 2 cancelled, 3 arrived at the pickup). */
object Status {
    const val CANCELADO_CLIENTE = 1; const val CANCELADO_CHOFER = 2; const val LLEGO = 3; const val EN_CAMINO = 4
    const val A_BORDO = 5; const val CONCLUIDO = 6; const val BUSCANDO = 7; const val OFRECIDO = 8
}

class Servicio(val id: Int, val cliente: Cliente, val chofer: Chofer, val s: Solicitud) {
    var status = Status.BUSCANDO
    var consultas = 0                           // BuscarRespuestaTaxi polls seen while the driver decides
    var pasos = 0                               // steps driven on the current leg
    var salidaLat = 0.0; var salidaLng = 0.0    // where the current leg started
    val latOrigen = s.dbl("latitud"); val lngOrigen = s.dbl("longitud")
    val latDestino = s.dbl("latitudDes"); val lngDestino = s.dbl("longitudDes")
    val dirIni = s.txt("direccionGoogleMapsIni"); val dirFin = s.txt("direccionGoogleMapsFin")
    val caracteristicas = s.txt("caracteristicasBusqueda")
    val monto = s.dbl("montoTarifa"); val km = s.dbl("kilometrosGoogle")
    val fechaSolicitud = ahora(); var fechaInicio = ""; var fechaFin = ""
    var calificacion = 0f; var motivo = ""
    val compartidoCon = mutableSetOf<Int>()
    fun activo() = status !in setOf(Status.CANCELADO_CLIENTE, Status.CANCELADO_CHOFER, Status.CONCLUIDO)
}

class ObjetoExtraviado(val id: Int, val idCliente: Int, val s: Solicitud) {
    val id_diaDeTrabajo = s.num("id_diaDeTrabajo"); val id_vehiculo = s.num("id_vehiculo"); val id_chofer = s.num("id_chofer")
    val nombreCliente = s.txt("nombreCliente"); val nombreChofer = s.txt("nombreChofer")
    var descripcion = s.txt("descripcionObjeto"); var conclusion = s.txt("conclusion").let { if (it == "null") "" else it }
    var status = "REGISTRADO"; var fecha = ahora(); var atendio = ""
}

class Ayuda(val id: Int, val idCliente: Int, val idServicio: Int, val idTipo: Int, val lat: String, val lng: String,
            val persona: String) { val fecha = ahora(); var status = 1 }

/** Tariff and simulation settings from tarifa.json. */
class Config(
    val banderazo: Double = 15.0, val porKm: Double = 8.5, val porMinuto: Double = 1.5, val kmMaximo: Double = 60.0,
    val porcentajeMonedero: Double = 5.0, val kmNivelOro: Int = 100, val velocidadKmH: Double = 25.0,
    val radioBusquedaKm: Double = 15.0, val consultasParaAceptar: Int = 1, val pasosLlegada: Int = 3, val pasosDestino: Int = 5,
)

class Estado(semillas: File, val outbox: File) {
    private val azar = SecureRandom()
    val config: Config = gson.fromJson(leerSemilla(File(semillas, "tarifa.json")), Config::class.java)
    val choferes: List<Chofer> = leerSemilla(File(semillas, "drivers.json")).asJsonArray.map { gson.fromJson(it, Chofer::class.java) }
    val catalogo: List<Map<String, Any>> = leerSemilla(File(semillas, "catalogos.json")).asJsonArray.map { e ->
        val o = e.asJsonObject
        mapOf("tipo" to o["tipo"].asInt, "id" to o["id"].asInt, "descripcion" to o["descripcion"].asString)
    }
    val clientes = mutableMapOf<Int, Cliente>()
    val tokens = mutableMapOf<String, Int>()
    val servicios = mutableMapOf<Int, Servicio>()
    val objetos = mutableListOf<ObjetoExtraviado>()
    val ayudas = mutableListOf<Ayuda>()
    private var sigCliente = 1; private var sigServicio = 1000; private var sigObjeto = 1; private var sigAyuda = 1

    init {
        choferes.forEach { ch ->
            ch.fotoVehiculo = imagen(if (ch.id_tipoConcesion == 2) Color(0xE9, 0x1E, 0x63) else Color(0xFF, 0xC1, 0x07), ch.numEconomico)
            ch.fotoChofer = imagen(Color(0x5B, 0x20, 0x34), ch.nombreChofer.split(' ').mapNotNull { it.firstOrNull() }.take(2).joinToString(""))
        }
        outbox.parentFile?.mkdirs()
    }

    fun nuevoCliente(): Cliente {
        var clave: String
        do { clave = (10_000_000 + azar.nextInt(90_000_000)).toString() } while (clientes.values.any { it.clave == clave })
        return Cliente(sigCliente++, clave).also { clientes[it.id] = it }
    }
    fun nuevoServicioId() = sigServicio++
    fun nuevoObjetoId() = sigObjeto++
    fun nuevaAyudaId() = sigAyuda++

    fun nuevoToken(idCliente: Int): String {
        val b = ByteArray(24).also { azar.nextBytes(it) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b).also { tokens[it] = idCliente }
    }
    fun clientePorToken(t: String): Int = if (t.isEmpty()) 0 else tokens[t] ?: 0

    /** A 5-digit e-mail code, "sent" by writing the mail to the outbox file. */
    fun enviarCodigo(c: Cliente): String {
        c.codigoCorreo = (10000 + azar.nextInt(90000)).toString()
        correo(c.correo, "Código de validación", "Hola ${c.nombre}, tu código de validación es: ${c.codigoCorreo}  (id_cliente ${c.id})")
        return c.codigoCorreo
    }
    fun correo(para: String, asunto: String, texto: String) =
        outbox.appendText("--- ${ahora()}\nPara: $para\nAsunto: $asunto\n$texto\n\n", Charsets.UTF_8)

    /** A small PNG (Base64) with a colour and a label: the app decodes the photos it is sent. */
    private fun imagen(fondo: Color, texto: String): String {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = fondo; g.fillRect(0, 0, 96, 96)
        g.color = Color.WHITE; g.font = Font(Font.SANS_SERIF, Font.BOLD, 22); g.drawString(texto.take(6), 8, 56)
        g.dispose()
        val out = ByteArrayOutputStream(); ImageIO.write(img, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
