/*
 * Creates test clients on the server behind Constant.url and stores their session on the device.
 * registrado posts the registration, reads idCliente from the first object of the reply array, and
 * validates the e-mail with the code found in the outbox file. nueva builds on that: it creates
 * the user and password and logs in to get the token. guardar writes the intro, session and login
 * rows the screens read. Every request is a JSON body posted through ApiService, and the reply is
 * read back as a string.
 */
package com.velviza.apptaxi

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.model.Clase_Login
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.EncryptionUtils
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * Test fixture: a new client of the stand-in server, registered, e-mail validated, with user and
 * password, and logged in, through the app's own ApiService. `guardar` stores the session as
 * LoginActivity does, so the screens behind the login open as after a real one.
 */
class Sesion(val idCliente: Int, val token: String, val usuario: String, val password: String,
             val nombre: String, val idgenero: Int, val correo: String) {

    fun guardar(context: Context) {
        // The id and the token are stored encrypted with EncryptionUtils, the same form the login
        // test decrypts from id_text and tok. The gender id goes in as text.
        val db = DBHelper(context, null)
        db.addDatosIntro(1)
        db.addDatos(EncryptionUtils.encrypt("$idCliente"), 1, nombre, "$idgenero", EncryptionUtils.encrypt(token))
        db.addDatoslogin(1)
    }

    companion object {
        private val service: ApiService = RetrofitHelper.getInstance().create(ApiService::class.java)

        /** A client registered and validated, with no user and password yet. */
        fun registrado(idgenero: Int = 2): Pair<Int, String> = runBlocking {
            val n = System.nanoTime() % 1_000_000_000
            val correo = "cliente$n@correo.example"
            val alta = post { service.registrocliente(it) }(JSONObject()
                .put("imeiDispositivo", "test").put("id_sitemaOperativoDispositivo", 1).put("versionApp", 1)
                .put("nombre", "Ana").put("apePat", "Ruiz").put("apeMat", "Paz").put("id_genero", idgenero)
                .put("correoelectronico", correo).put("celular", "961${(n % 10_000_000).toString().padStart(7, '0')}"))
            // Throws if the reply is not an array with an idCliente in its first object, which
            // stops the fixture early.
            val idCliente = JsonParser.parseString(alta).asJsonArray[0].asJsonObject["idCliente"].asInt
            // The SMS flag and the SMS code are fixed values. Only the e-mail code is read from
            // the outbox file.
            post { service.validaremail(it) }(JSONObject().put("smsValido", true).put("numeroValidacionCel", "123456")
                .put("numeroValidacionCorreo", codigoCorreo(idCliente)).put("id_cliente", "$idCliente"))
            Pair(idCliente, correo)
        }

        /** A client with user and password, logged in. */
        fun nueva(idgenero: Int = 2): Sesion = runBlocking {
            val (idCliente, correo) = registrado(idgenero)
            val usuario = "usuario$idCliente"
            // The password is derived from the id and kept in plain text, so tests can type it
            // into the login screen.
            val password = "clave$idCliente"
            post { service.crearcuenta(it) }(JSONObject().put("id_cliente", "$idCliente").put("usuario", usuario)
                .put("password", EncryptionUtils.encrypt(password)))
            // The password is sent encrypted, as the app sends it. The reply is mapped onto
            // Clase_Login to take its token.
            val login = Gson().fromJson(post { service.authenticate(it) }(JSONObject().put("usuario", usuario)
                .put("password", EncryptionUtils.encrypt(password)).put("tokenFirebase", "")), Clase_Login::class.java)
            Sesion(idCliente, login.token, usuario, password, "Ana", idgenero, correo)
        }

        /** The last e-mail code the server "sent" to this client (its outbox file). */
        fun codigoCorreo(idCliente: Int): String =
            Regex("tu código de validación es: (\\d+)  \\(id_cliente $idCliente\\)")
                .findAll(File("target/standin/outbox.txt").readText()).last().groupValues[1]

        /**
         * Turns an ApiService call into a function from a JSONObject to the reply body as text. It
         * blocks the thread. When the reply has no body, as with an error status, body() is null
         * and the !! throws.
         */
        private fun post(call: suspend (okhttp3.RequestBody) -> retrofit2.Response<okhttp3.ResponseBody>) =
            { body: JSONObject -> runBlocking { call(body.toString().toRequestBody("application/json".toMediaTypeOrNull())).body()!!.string() } }
    }
}
