// Stand-in for the app's backend (client API, driver API) and Google Directions, which can't be had here: trip history, family members, shared trips, lost objects, help requests.
package standin

class Listas(private val e: Estado) {
    private val vacio = json(emptyList<Any>())
    private fun idQuery(s: Solicitud) = s.q("id_cliente").toIntOrNull() ?: 0

    /** Concluded trips of the client (only the token's own client). */
    fun servicios(s: Solicitud, idCliente: Int): Respuesta {
        if (idQuery(s) != idCliente) return vacio
        return json(e.servicios.values.filter { it.cliente.id == idCliente && it.status == Status.CONCLUIDO }.sortedByDescending { it.id }.map { sv ->
            val generado = (sv.monto * e.config.porcentajeMonedero / 100).toInt().toDouble()
            linkedMapOf("id_diaDeTrabajo" to sv.chofer.id_diaDeTrabajo, "id_vehiculo" to sv.chofer.id_vehiculo,
                "id_conductor" to sv.chofer.id_conductor, "id_imei" to sv.chofer.id_imei, "fechaInicio" to sv.fechaInicio,
                "fechafin" to sv.fechaFin, "kilometrosServicio" to Math.round(sv.km).toInt(), "montoTarifa" to sv.monto,
                "direccionGoogleMapsIni" to sv.dirIni, "direccionGoogleMapsFin" to sv.dirFin, "nombreChofer" to sv.chofer.nombreChofer,
                "folioPago" to "F%06d".format(sv.id), "totalPago" to sv.monto, "monederoGenerado" to generado, "monederoPago" to 0.0)
        })
    }

    /** Trips shared with the client that are still running. */
    fun compartidos(s: Solicitud, idCliente: Int): Respuesta {
        if (idQuery(s) != idCliente) return vacio
        return json(e.servicios.values.filter { idCliente in it.compartidoCon && it.activo() }.map { sv ->
            linkedMapOf("id_servicioEnCurso" to sv.id, "id_diaDeTrabajo" to sv.chofer.id_diaDeTrabajo, "id_vehiculo" to sv.chofer.id_vehiculo,
                "id_conductor" to sv.chofer.id_conductor, "id_imei" to sv.chofer.id_imei,
                "fechaInicio" to sv.fechaInicio.ifEmpty { sv.fechaSolicitud }, "fechafin" to sv.fechaFin,
                "kilometrosServicio" to Math.round(sv.km).toInt(), "montoTarifa" to sv.monto, "direccionGoogleMapsIni" to sv.dirIni,
                "direccionGoogleMapsFin" to sv.dirFin, "nombreChofer" to sv.chofer.nombreChofer,
                "latitudOrigen" to sv.latOrigen.toString(), "longitudOrigen" to sv.lngOrigen.toString(),
                "latitudDestino" to sv.latDestino.toString(), "longitudDestino" to sv.lngDestino.toString(),
                "nombreCliente" to sv.cliente.nombreCompleto())
        })
    }

    /** {respuestaCompartirViaje:[{id, mensaje}]}: 200 shared, 300 already shared, < 200 refused. */
    fun compartir(s: Solicitud, idCliente: Int): Respuesta {
        fun r(id: Int, m: String) = json(mapOf("respuestaCompartirViaje" to listOf(mapOf("id" to id, "mensaje" to m))))
        val sv = e.servicios[s.txt("id_servicioEnCurso").trim().toIntOrNull() ?: 0]?.takeIf { it.cliente.id == idCliente && it.activo() }
            ?: return r(100, "No hay un viaje en curso para compartir")
        val fam = e.clientes[idCliente]!!.familiares.firstOrNull { it.idCliente == s.num("idFamiliar") }
            ?: return r(101, "La persona no está en tu lista de familiares")
        if (!sv.compartidoCon.add(fam.idCliente)) return r(300, "El viaje ya fue compartido")
        e.clientes[fam.idCliente]?.let { e.correo(it.correo, "Viaje compartido", "${sv.cliente.nombreCompleto()} compartió contigo su viaje ${sv.id}: ${sv.dirIni} - ${sv.dirFin}") }
        return r(200, "Viaje compartido con ${fam.nombre}")
    }

    /** Search by the client key (claveMovilCliente). */
    fun buscarPorClave(s: Solicitud): Respuesta {
        val c = e.clientes.values.firstOrNull { it.clave == s.q("claveCliente").trim() } ?: return vacio
        return json(listOf(mapOf("id_cliente" to c.id, "nombrecompleto" to c.nombreCompleto(), "clvCliente" to c.clave, "celular" to c.celular)))
    }

    fun agregarFamiliar(s: Solicitud, idCliente: Int): Respuesta {
        fun r(id: Int, m: String) = json(listOf(mapOf("id" to id, "mensaje" to m)))
        val yo = e.clientes[idCliente]!!
        if (s.num("idCliente") != idCliente) return r(403, "La sesión no corresponde al cliente")
        val fam = e.clientes[s.num("idFamiliar")] ?: return r(404, "El familiar no existe, búscalo por su clave")
        if (fam.id == idCliente) return r(400, "No puedes agregarte a ti mismo como familiar")
        if (yo.familiares.any { it.idCliente == fam.id }) return r(300, "El familiar ya está en tu lista")
        yo.familiares.add(Familiar(fam.id, s.txt("nombrecompletoFamiliar").ifBlank { fam.nombreCompleto() }))
        return r(200, "Familiar agregadado correctamente")
    }

    fun familiares(s: Solicitud, idCliente: Int): Respuesta {
        if (idQuery(s) != idCliente) return vacio
        return json(e.clientes[idCliente]!!.familiares.map { f ->
            val c = e.clientes[f.idCliente]!!
            mapOf("clvCliente" to c.clave.toInt(), "id_cliente" to c.id, "nombreFamiliar" to f.nombre, "celular" to c.celular)
        })
    }

    /** opcion 1 adds a report, 2 changes description/conclusion, 3 deletes; answers [{id, mensaje}]. */
    fun objeto(s: Solicitud, idCliente: Int): Respuesta {
        fun r(id: Int, m: String) = json(listOf(mapOf("id" to id, "mensaje" to m)))
        if (s.num("id_cliente") != idCliente) return r(403, "La sesión no corresponde al cliente")
        val existente = e.objetos.firstOrNull { it.id == s.num("id_objetoExtraviado") && it.idCliente == idCliente }
        return when (s.num("opcion")) {
            1 -> {
                if (s.txt("descripcionObjeto").isBlank()) return r(400, "Es necesario agregar la descripción del objeto")
                val o = ObjetoExtraviado(e.nuevoObjetoId(), idCliente, s); e.objetos.add(o)
                r(200, "Reporte de objeto extraviado registrado con folio ${o.id}")
            }
            2 -> existente?.let {
                if (s.txt("descripcionObjeto").isNotBlank()) it.descripcion = s.txt("descripcionObjeto")
                s.txt("conclusion").takeIf { c -> c.isNotBlank() && c != "null" }?.let { c -> it.conclusion = c; it.status = "ATENDIDO"; it.atendio = s.txt("usuario") }
                it.fecha = ahora(); r(200, "Reporte actualizado")
            } ?: r(404, "El reporte no existe")
            3 -> existente?.let { e.objetos.remove(it); r(200, "Reporte eliminado") } ?: r(404, "El reporte no existe")
            else -> r(400, "Opción no válida")
        }
    }

    fun objetos(s: Solicitud, idCliente: Int): Respuesta {
        if (idQuery(s) != idCliente) return vacio
        return json(e.objetos.filter { it.idCliente == idCliente }.map { o ->
            linkedMapOf("id_diaDeTrabajo" to o.id_diaDeTrabajo, "id_vehiculo" to o.id_vehiculo, "id_chofer" to o.id_chofer,
                "statusObj" to o.status, "nombreComCliente" to o.nombreCliente, "nombreComChofer" to o.nombreChofer,
                "descripcionObjeto" to o.descripcion, "conclusionObjeto" to o.conclusion, "fechaAtencion" to o.fecha,
                "atendio" to o.atendio, "id_objetoExtraviado" to o.id)
        })
    }

    /** A help request of a catalogue type (tipo 4), kept with its position and trip. */
    fun ayuda(s: Solicitud, idCliente: Int): Respuesta {
        fun r(id: Int, m: String) = json(listOf(mapOf("id" to id, "mensaje" to m)))
        val tipo = e.catalogo.firstOrNull { it["tipo"] == 4 && it["id"] == s.num("id_tipoayuda") }
            ?: return r(400, "Es necesario seleccionar un tipo de ayuda válido")
        if (s.num("opcion") != 1) return r(400, "Opción no válida")
        val a = Ayuda(e.nuevaAyudaId(), idCliente, s.num("id_servicioEnCurso"), s.num("id_tipoayuda"),
            s.txt("latitudActual"), s.txt("longitudActual"), s.txt("nombrePersonaSolicita"))
        e.ayudas.add(a)
        return r(200, "Solicitud de ayuda \"${tipo["descripcion"]}\" registrada con folio ${a.id}. Un operador se comunicará contigo.")
    }
}
