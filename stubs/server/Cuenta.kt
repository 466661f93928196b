// Stand-in for the app's backend (client API, driver API) and Google Directions, which can't be had here: registration, e-mail code, account, login, client record, profile.
package standin

/** Answers of api/Cuenta/..., api/authenticate and api/RecuperarContrasena. */
class Cuenta(private val e: Estado) {

    private fun registro(id: Int, idCliente: Int, mensaje: String) = json(listOf(mapOf(
        "id" to id, "idCliente" to idCliente, "mensaje" to mensaje, "numeroValidacionCel" to 0, "numeroValidacionCorreo" to 0)))

    /** New client: 200 + a fresh e-mail code; known e-mail or phone: 300 (has a user) or 400 (no user yet, new code). */
    fun registroCliente(s: Solicitud): Respuesta {
        val correo = s.txt("correoelectronico").trim(); val celular = s.txt("celular").trim()
        val faltan = listOf("nombre", "apePat", "apeMat", "correoelectronico", "celular").filter { s.txt(it).isBlank() }
        if (faltan.isNotEmpty() || s.num("id_genero") !in 1..2) return registro(0, 0, "Faltan datos del registro: ${faltan.joinToString(", ").ifEmpty { "id_genero" }}")
        val existente = e.clientes.values.firstOrNull { it.correo.equals(correo, true) || it.celular == celular }
        if (existente != null) {
            if (existente.usuario.isNotEmpty()) return registro(300, existente.id, "El cliente ya cuenta con usuario y contraseña,por favor ingreselos.")
            e.enviarCodigo(existente)
            return registro(400, existente.id, "El cliente ya está registrado; se envió un nuevo código a ${existente.correo}")
        }
        val c = e.nuevoCliente().apply {
            nombre = s.txt("nombre").trim(); apePat = s.txt("apePat").trim(); apeMat = s.txt("apeMat").trim()
            this.correo = correo; this.celular = celular; idGenero = s.num("id_genero")
            tokenFirebase = s.txt("tokenFirebase"); imei = s.txt("imeiDispositivo")
        }
        e.enviarCodigo(c)
        return registro(200, c.id, "Registro correcto, se envió el código de validación a ${c.correo}")
    }

    private fun validacion(id: Int, idCliente: Int, mensaje: String) =
        json(listOf(mapOf("id" to id, "idCliente" to idCliente, "mensaje" to mensaje)))

    fun reenviarCorreo(s: Solicitud): Respuesta {
        val c = e.clientes[s.num("id_cliente")] ?: return validacion(404, 0, "El cliente no existe")
        if (c.correoValidado) return validacion(300, c.id, "El correo ya fue validado")
        e.enviarCodigo(c)
        return validacion(200, c.id, "Se envió un nuevo código a ${c.correo}")
    }

    fun validarCorreo(s: Solicitud): Respuesta {
        val c = e.clientes[s.num("id_cliente")] ?: return validacion(404, 0, "El cliente no existe")
        if (c.codigoCorreo.isEmpty() || s.txt("numeroValidacionCorreo").trim() != c.codigoCorreo)
            return validacion(400, c.id, "El código de validación del correo no es correcto")
        c.correoValidado = true
        c.numeroValidacionCel = s.num("numeroValidacionCel")
        return validacion(200, c.id, "Correo validado correctamente")
    }

    /** Stores user and password (the text the app sends); 300 if the client already has a user, < 0 on other refusals. */
    fun registroCuenta(s: Solicitud): Respuesta {
        fun r(id: Int, idCliente: Int, m: String) = json(listOf(mapOf("id" to id, "idCliente" to idCliente, "mensaje" to m)))
        val c = e.clientes[s.num("id_cliente")] ?: return r(-1, 0, "El cliente no existe")
        val usuario = s.txt("usuario"); val password = s.txt("password")
        if (c.usuario.isNotEmpty()) return r(300, c.id, "El cliente ya cuenta con usuario y contraseña,por favor ingreselos.")
        if (!c.correoValidado) return r(-2, c.id, "El correo electrónico aún no ha sido validado")
        if (usuario.isBlank() || password.isEmpty()) return r(-3, c.id, "Usuario y contraseña son obligatorios")
        if (e.clientes.values.any { it.usuario.equals(usuario, true) }) return r(-4, c.id, "El usuario ya existe, elige otro")
        c.usuario = usuario; c.password = password
        return r(200, c.id, "Cuenta creada correctamente")
    }

    fun autenticar(s: Solicitud): Respuesta {
        val c = e.clientes.values.firstOrNull { it.usuario.isNotEmpty() && it.usuario == s.txt("usuario") && it.password == s.txt("password") }
            ?: return json(mapOf("token" to "", "id_cliente" to 0, "usuario" to s.txt("usuario"),
                "mensaje" to "Usuario o contraseña incorrectos", "id_genero" to 0, "nombre" to ""))
        if (s.txt("tokenFirebase").isNotEmpty()) c.tokenFirebase = s.txt("tokenFirebase")
        return json(mapOf("token" to e.nuevoToken(c.id), "id_cliente" to c.id, "usuario" to c.usuario,
            "mensaje" to "Inicio de sesión correcta", "id_genero" to c.idGenero, "nombre" to c.nombreCompleto()))
    }

    /** Text answer (the app shows it as a dialog title); the reminder goes to the outbox. */
    fun recuperar(s: Solicitud): Respuesta {
        val correo = s.q("correo").trim()
        val c = e.clientes.values.firstOrNull { it.correo.equals(correo, true) && it.usuario.isNotEmpty() }
            ?: return texto("No existe una cuenta con el correo $correo")
        e.correo(c.correo, "Recuperación de cuenta", "Hola ${c.nombre}, tu usuario es: ${c.usuario}. Si no recuerdas tu contraseña, crea una nueva desde tu perfil o llama a soporte.")
        return texto("Se enviaron los datos de tu cuenta a $correo")
    }

    fun cliente(s: Solicitud, idToken: Int): Respuesta {
        val c = e.clientes[s.q("id_cliente").toIntOrNull() ?: 0]?.takeIf { it.id == idToken } ?: return json(emptyList<Any>())
        return json(listOf(registroCliente(c)))
    }

    /** The client record with every Clase_Cliente field; km, wallet and stars are whole numbers. */
    private fun registroCliente(c: Cliente) = linkedMapOf(
        "id_cliente" to c.id, "tokenFirebase" to c.tokenFirebase, "imeiDispositivo" to c.imei, "id_sitemaOperativoDispositivo" to 1,
        "versionApp" to 1, "ineCliente" to "", "curp" to "", "correoelectronico" to c.correo, "celular" to c.celular,
        "id_tipopersona" to 1, "nombre" to c.nombre, "apePat" to c.apePat, "apeMat" to c.apeMat, "fechaIngreso" to c.fechaIngreso,
        "fechaNacimiento" to "", "id_genero" to c.idGenero, "usuins" to c.id, "fecins" to c.fechaIngreso, "usuupd" to c.id,
        "fecupd" to c.fechaIngreso, "claveMovilCliente" to c.clave, "ultimoIngresoApp" to ahora(),
        "ultimaServicio" to (e.servicios.values.filter { it.cliente === c }.maxOfOrNull { it.fechaSolicitud } ?: ""),
        "bloquearSolicitudes" to false, "bloquearIngreso" to false, "estrellas" to c.estrellas, "dispositivoValidado" to true,
        "numeroValidacionCel" to c.numeroValidacionCel, "correoValidado" to c.correoValidado, "numeroValidacionCorreo" to 0,
        "id_tipocredencial" to (if (c.km >= e.config.kmNivelOro) 1 else 2), "kilometrosAcumulados" to c.km,
        "monedero" to c.monedero, "imgPathFotoPersona" to c.foto)

    /** Multipart: text parts password, nombre, apeMat, apePat, id_cliente and the photo file part imgPathFotoPersona. */
    fun actualizarPerfil(s: Solicitud, idToken: Int): Respuesta {
        val partes = multipart(s)
        fun t(k: String) = partes[k]?.let { String(it, Charsets.UTF_8) } ?: ""
        val c = e.clientes[t("id_cliente").trim().toIntOrNull() ?: 0]?.takeIf { it.id == idToken }
            ?: return json(listOf(mapOf("id" to 404, "mensaje" to "El cliente no existe")))
        if (t("nombre").isNotBlank()) c.nombre = t("nombre").trim()
        if (t("apePat").isNotBlank()) c.apePat = t("apePat").trim()
        if (t("apeMat").isNotBlank()) c.apeMat = t("apeMat").trim()
        if (t("password").isNotEmpty()) c.password = t("password")
        partes["imgPathFotoPersona"]?.takeIf { it.isNotEmpty() }?.let { c.foto = java.util.Base64.getEncoder().encodeToString(it) }
        return json(listOf(mapOf("id" to 200, "mensaje" to "Perfil actualizado correctamente")))
    }

    /** multipart/form-data parts by name (bytes kept as sent). */
    private fun multipart(s: Solicitud): Map<String, ByteArray> {
        val limite = s.tipoContenido.substringAfter("boundary=", "").trim('"')
        if (limite.isEmpty()) return emptyMap()
        val todo = String(s.cuerpo, Charsets.ISO_8859_1)   // one char per byte, so offsets are byte offsets
        return todo.split("--$limite").drop(1).filter { !it.startsWith("--") }.mapNotNull { parte ->
            val cab = parte.substringBefore("\r\n\r\n"); val cuerpo = parte.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            Regex("name=\"([^\"]*)\"").find(cab)?.groupValues?.get(1)?.let { it to cuerpo.toByteArray(Charsets.ISO_8859_1) }
        }.toMap()
    }
}
