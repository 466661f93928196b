// Stand-in for the app's backend (client API, driver API) and Google Directions, which can't be had here: fare, taxi search, and a plain driver who accepts, drives to the pickup, carries the client and gets rated.
package standin

import kotlin.math.ceil
import kotlin.math.round

class Viaje(private val e: Estado) {
    private val vacio = json(emptyList<Any>())

    /** [{costo, tarifa}]: flag fall + per km + per minute; tarifa 0 outside (0, kmMaximo]. */
    fun tarifa(s: Solicitud): Respuesta {
        val km = s.dbl("kilometros"); val min = s.dbl("minutos"); val k = e.config
        if (km <= 0 || km > k.kmMaximo) return json(listOf(mapOf("costo" to 0.0, "tarifa" to 0)))
        val costo = k.banderazo + km * k.porKm + min * k.porMinuto
        return json(listOf(mapOf("costo" to round(costo * 100) / 100, "tarifa" to ceil(costo).toInt())))
    }

    private fun vehiculo(ch: Chofer, sv: Servicio?) = linkedMapOf<String, Any>(
        "id_vehiculo" to ch.id_vehiculo, "folioVehiculo" to ch.folioVehiculo, "id_tipoConcesion" to ch.id_tipoConcesion,
        "numPlacas" to ch.numPlacas, "numEconomico" to ch.numEconomico, "modeloAnio" to ch.modeloAnio, "modeloMarca" to ch.modeloMarca,
        "puertas" to ch.puertas, "capacidadPasajeros" to ch.capacidadPasajeros, "imgPathFotoVeh" to ch.fotoVehiculo,
        "caracteristicasBusqueda" to (sv?.caracteristicas ?: ch.caracteristicas), "tipoConcesion" to ch.tipoConcesion,
        "marca" to ch.marca, "cantidadServicios" to ch.cantidadServicios, "nombreChofer" to ch.nombreChofer,
        "tipoVehiculo" to ch.tipoVehiculo, "id_tokenFireBase" to "", "latitudActual" to ch.lat.toString(),
        "longitudActual" to ch.lng.toString(), "id_diaDeTrabajo" to ch.id_diaDeTrabajo, "id_conductor" to ch.id_conductor,
        "id_imei" to ch.id_imei)

    /** Assigns the nearest free driver of the concession type (1 taxi, 2 pink) whose vehicle has every feature asked for. */
    fun buscarTaxi(s: Solicitud, idCliente: Int): Respuesta {
        val c = e.clientes[idCliente]!!
        val lat = s.dbl("latitud"); val lng = s.dbl("longitud")
        // A client has one trip at a time: a new search drops an earlier one that never got on board.
        e.servicios.values.filter { it.cliente === c && it.activo() && it.status != Status.A_BORDO }
            .forEach { terminar(it, Status.CANCELADO_CLIENTE) }
        val pide = s.txt("caracteristicasBusqueda").split('|', ',').map { it.trim() }.filter { it.isNotEmpty() }
        val ch = e.choferes.filter { it.libre && it.id_tipoConcesion == s.num("idTipoConcesion") }
            .filter { ch -> pide.all { it in ch.caracteristicas.split('|', ',') } }
            .map { it to distanciaM(lat, lng, it.lat, it.lng) }
            .filter { it.second <= e.config.radioBusquedaKm * 1000 }
            .minByOrNull { it.second }?.first
            ?: return json(listOf(mapOf("id_servicioSolicitud" to 0, "id_vehiculo" to 0, "activo" to false, "status" to 0)))
        ch.libre = false
        val sv = Servicio(e.nuevoServicioId(), c, ch, s).also { e.servicios[it.id] = it }
        return json(listOf(LinkedHashMap<String, Any>().apply {
            put("id_servicioSolicitud", sv.id); putAll(vehiculo(ch, sv))
            put("activo", true); put("status", sv.status); put("aceptadoChofer", false); put("aceptadoCliente", false)
        }))
    }

    private fun propio(id: Int, idCliente: Int) = e.servicios[id]?.takeIf { it.cliente.id == idCliente }

    /** The driver decides on the first polls (id_vehiculo 0), then accepts (the vehicle); a dropped search gives -1. */
    fun buscarRespuesta(s: Solicitud, idCliente: Int): Respuesta {
        val sv = propio(s.num("idSolicitudServicio"), idCliente)
        if (sv == null || !sv.activo()) return json(listOf(mapOf("id_servicioSolicitud" to s.num("idSolicitudServicio"), "id_vehiculo" to -1)))
        if (sv.status == Status.BUSCANDO && ++sv.consultas >= e.config.consultasParaAceptar) sv.status = Status.OFRECIDO
        if (sv.status == Status.BUSCANDO) return json(listOf(mapOf("id_servicioSolicitud" to sv.id, "id_vehiculo" to 0)))
        return json(listOf(LinkedHashMap<String, Any>().apply {
            put("isneW_VEHICULO", false); put("id_servicioSolicitud", sv.id); putAll(vehiculo(sv.chofer, sv))
            put("activo", true); put("status", sv.status)
        }))
    }

    /** The client takes the offered taxi: it sets off to the pickup. */
    fun clienteAcepta(s: Solicitud, idCliente: Int): Respuesta {
        val sv = propio(s.num("idSolicitudServicio"), idCliente)?.takeIf { it.status == Status.OFRECIDO || it.status == Status.EN_CAMINO }
            ?: return vacio
        if (sv.status == Status.OFRECIDO) {
            sv.status = Status.EN_CAMINO; sv.pasos = 0; sv.salidaLat = sv.chofer.lat; sv.salidaLng = sv.chofer.lng
        }
        val ch = sv.chofer
        return json(listOf(LinkedHashMap<String, Any>(vehiculo(ch, sv)).apply {
            put("imgPathFotoPersona", ch.fotoChofer); put("latitudActual", ch.lat); put("longitudActual", ch.lng)
        }))
    }

    /** Both cancel endpoints: 10008000 when the trip is (or already was) cancelled; a trip on board can't be. */
    fun cancelar(s: Solicitud, idCliente: Int, id: Int): Respuesta {
        fun r(m: String, conf: Int) = json(listOf(mapOf("mensaje" to m, "confirmacion" to conf)))
        val sv = propio(id, idCliente) ?: return r("El servicio no existe", 0)
        return when (sv.status) {
            Status.CANCELADO_CLIENTE, Status.CANCELADO_CHOFER -> r("El servicio ya había sido cancelado", 10008000)
            Status.A_BORDO, Status.CONCLUIDO -> r("El servicio ya está en curso o concluido, no se puede cancelar", 0)
            else -> { terminar(sv, Status.CANCELADO_CLIENTE); r("Servicio cancelado correctamente", 10008000) }
        }
    }

    /** The vehicle's position and id_StatusRecorrido for its current (or last) trip; each poll drives one step to the pickup. */
    fun ubicacionTaxi(s: Solicitud, idCliente: Int): Respuesta {
        val sv = e.servicios.values.filter { it.chofer.id_vehiculo == s.num("idVehiculo") && it.chofer.id_diaDeTrabajo == s.num("diaTrabajo") && it.cliente.id == idCliente }
            .maxByOrNull { it.id } ?: return vacio
        val ch = sv.chofer
        if (sv.status == Status.EN_CAMINO) {
            sv.pasos++
            val f = (sv.pasos.toDouble() / e.config.pasosLlegada.coerceAtLeast(1)).coerceAtMost(1.0)
            ch.lat = sv.salidaLat + (sv.latOrigen - sv.salidaLat) * f; ch.lng = sv.salidaLng + (sv.lngOrigen - sv.salidaLng) * f
            if (f >= 1.0) sv.status = Status.LLEGO
        }
        if (sv.status == Status.BUSCANDO || sv.status == Status.OFRECIDO) return vacio
        return json(listOf(LinkedHashMap<String, Any>(vehiculo(ch, sv)).apply {
            remove("id_vehiculo"); remove("id_tokenFireBase"); put("id_StatusRecorrido", sv.status)
        }))
    }

    /** Boarding: accepted once the driver is on the way or at the pickup; confirmacion is the trip id. */
    fun ingreso(s: Solicitud, idCliente: Int): Respuesta {
        fun r(conf: Int, m: String) = json(listOf(mapOf("confirmacion" to conf, "msg" to m)))
        val sv = propio(s.num("id_ServicioActivo"), idCliente) ?: return r(0, "El servicio no existe")
        when (sv.status) {
            Status.A_BORDO -> return r(sv.id, "Ya estás a bordo")
            Status.EN_CAMINO, Status.LLEGO -> {}
            else -> return r(0, if (sv.activo()) "El conductor aún no acepta el servicio" else "El servicio ya no está activo")
        }
        sv.status = Status.A_BORDO; sv.fechaInicio = ahora(); sv.pasos = 0
        sv.chofer.lat = sv.latOrigen; sv.chofer.lng = sv.lngOrigen; sv.salidaLat = sv.latOrigen; sv.salidaLng = sv.lngOrigen
        return r(sv.id, "Abordaje confirmado, buen viaje")
    }

    /** The rating ends the trip: the driver is at the destination and free, the client earns km, wallet and a star. */
    fun calificar(s: Solicitud, idCliente: Int): Respuesta {
        fun r(conf: Int, m: String) = json(listOf(mapOf("confirmacion" to conf, "msg" to m)))
        val sv = propio(s.num("idSolicitudServicio"), idCliente) ?: return r(0, "El servicio no existe")
        val cal = s.dbl("calificacion").toFloat()
        if (cal <= 0f || cal > 5f) return r(0, "La calificación debe ser de 1 a 5 estrellas")
        if (sv.status == Status.CONCLUIDO) return r(0, "El servicio ya fue calificado")
        if (sv.status != Status.A_BORDO) return r(0, "El servicio no está en curso")
        sv.calificacion = cal; sv.motivo = s.txt("motivo"); sv.chofer.calificaciones.add(cal)
        sv.chofer.lat = sv.latDestino; sv.chofer.lng = sv.lngDestino
        terminar(sv, Status.CONCLUIDO)
        val c = sv.cliente
        c.km += round(sv.km).toInt(); c.estrellas += 1
        c.monedero += (sv.monto * e.config.porcentajeMonedero / 100).toInt()
        return r(sv.id, "Gracias por calificar el servicio")
    }

    /** The family view: driver position while the trip runs (a step toward the destination per poll on board), then CONCLUIDO. */
    fun ubicacionFamiliar(s: Solicitud, idCliente: Int): Respuesta {
        val sv = e.servicios[s.q("idservicioSolicitud").toIntOrNull() ?: 0]
            ?.takeIf { it.chofer.id_diaDeTrabajo == (s.q("DiaTrabajo").toIntOrNull() ?: -1) }
            ?.takeIf { it.cliente.id == idCliente || idCliente in it.compartidoCon } ?: return vacio
        val ch = sv.chofer
        if (!sv.activo()) return json(listOf(mapOf("msg" to "CONCLUIDO", "confirmacion" to 0,
            "latitudActual" to sv.latDestino.toString(), "longitudActual" to sv.lngDestino.toString())))
        if (sv.status == Status.A_BORDO && sv.pasos < e.config.pasosDestino) {
            sv.pasos++
            val f = sv.pasos.toDouble() / e.config.pasosDestino.coerceAtLeast(1)
            ch.lat = sv.salidaLat + (sv.latDestino - sv.salidaLat) * f; ch.lng = sv.salidaLng + (sv.lngDestino - sv.salidaLng) * f
        }
        val msg = when (sv.status) { Status.A_BORDO -> "EN RUTA"; Status.LLEGO -> "EN ORIGEN"; else -> "EN CAMINO AL ORIGEN" }
        return json(listOf(mapOf("msg" to msg, "confirmacion" to sv.status, "latitudActual" to ch.lat.toString(), "longitudActual" to ch.lng.toString())))
    }

    /** api/Busqueda/Reset: drops every search still waiting for a driver and frees those drivers. */
    fun reset(): Respuesta {
        val pendientes = e.servicios.values.filter { it.status == Status.BUSCANDO || it.status == Status.OFRECIDO }
        pendientes.forEach { terminar(it, Status.CANCELADO_CHOFER) }
        return json(listOf(mapOf("mensaje" to "Búsquedas reiniciadas: ${pendientes.size}", "confirmacion" to 10008000)))
    }

    private fun terminar(sv: Servicio, status: Int) {
        sv.status = status; sv.fechaFin = ahora(); sv.chofer.libre = true
        if (status == Status.CONCLUIDO) sv.chofer.cantidadServicios++
    }
}
