/*
 * Declares the client app's HTTP endpoints, which Retrofit turns into suspend calls. Each method
 * returns Response<ResponseBody>. A non-2xx status comes back as a Response, not an exception,
 * while network failures are thrown from the call. The body is raw, so the caller must read it as
 * JSON or text and close it. Most calls take the Authorization header value exactly as the caller
 * passes it. The Cuenta registration and email calls, authenticate, password recovery, one
 * ClienteObternerListaServicio overload and remover send no header. In the multipart profile
 * update, any null part is left out of the request.
 */
package com.velviza.apptaxi.services

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL. The one path that
 * starts with a slash resolves from the host root instead.
 */
interface ApiService {
    //Apis PITS Client

    @GET("api/Catalogos/Catalogos")
    suspend fun GetCatalogo(
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>
    /**
     * The Int id goes into the query string in decimal, e.g. ?id_cliente=42.
     */
    @GET("api/Cuenta/GetClienteById")
    suspend fun GetClienteXId(
        @Header("Authorization") authorization: String,
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    /**
     * Sends exactly the same GET as GetClienteXId, with the same path and query. Only the Kotlin
     * name differs.
     */
    @GET("api/Cuenta/GetClienteById")
    suspend fun GetBanner(
        @Header("Authorization") authorization: String,
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    /**
     * A POST whose only data is the correo query parameter. It sends no body and no Authorization
     * header, so the caller needs no token for it.
     */
    @POST("api/RecuperarContrasena")
    suspend fun GetRecuperarCuenta(
        @Query("correo") correo: String,
    ): Response<ResponseBody>
    //CUENTAS
    @POST("api/Cuenta/RegistroCuenta")
    suspend fun crearcuenta(
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //CUENTAS
    @POST("api/Cuenta/ReenviarCorreoSMS")
    suspend fun reenviaremail(
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //CUENTAS
    @POST("api/Cuenta/ValidarCorreo")
    suspend fun validaremail(
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //CUENTAS
    @POST("api/Cuenta/RegistroCliente")
    suspend fun registrocliente(
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //CUENTAS
    @Multipart
    @POST("api/Cuenta/ActualizarPerfil")
    suspend fun ActualizarPerfil(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part?,
        @Part("password") password: RequestBody?,
        @Part("nombre") nombre: RequestBody?,
        @Part("apeMat") apemat: RequestBody?,
        @Part("apePat") apepat: RequestBody?,
        @Part("id_cliente") id_cliente: RequestBody?
    ): Response<ResponseBody>
    //CUENTAS
    @POST("api/authenticate")
    suspend fun authenticate(
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //SERVICIOS
    @POST("api/Servicio/TarifaServicioPorKm")
    suspend fun calcularcosto(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    @POST("api/Servicio/CancelarBusquedaTaxiS01")
    suspend fun CancelarBusquedaTaxiS01(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    @GET("api/Servicio/ClienteObternerListaServicio")
    suspend fun ClienteObternerListaServicio(
        @Header("Authorization") authorization: String,
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    @GET("api/Servicio/ClienteObternerListaServicioCompartidos")
    suspend fun ClienteObternerListaServicioCompartidos(
        @Header("Authorization") authorization: String,
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    /**
     * Overload of the previous method without the header. Kotlin picks the overload by argument
     * list, so a call with only an Int sends this request with no Authorization header.
     */
    @GET("api/Servicio/ClienteObternerListaServicio")
    suspend fun ClienteObternerListaServicio(
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    /**
     * Like the other suspend methods, it must be called from a coroutine. Retrofit runs the
     * request on OkHttp's threads and resumes the caller on completion, so the caller's dispatcher
     * need not be IO.
     */
    @POST("api/Servicio/BuscarTaxi")
    suspend fun busquedataxi(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //SERVICIOS
    //POST api/Servicio/BuscarRespuestaTaxi
    @POST("api/Servicio/BuscarRespuestaTaxi")
    suspend fun busquedarespuestataxi(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //SERVICIOS
    @POST("api/Servicio/BusquedaTaxiClienteAcepto")
    suspend fun BusquedaTaxiClienteAcepto(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //SERVICIOS
    @POST("/api/Chofer/ChoferCalificarServicioCliente")
    suspend fun CalificarServicio(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>

    //Programar Servicio
    @POST("api/Chofer/ChoferCancelarServicioActivoXCliente")
    suspend fun ChoferCancelarServicioActivoXCliente(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    /**
     * The claveCliente string is URL-encoded by Retrofit before being placed in the query.
     */
    @GET("api/Servicio/ClienteObternerDatosClientesXClaveID")
    suspend fun ClienteObternerDatosClientesXClaveID(
        @Header("Authorization") authorization: String,
        @Query("claveCliente") claveCliente: String
    ): Response<ResponseBody>

    //Programar Servicio
    @GET("api/Servicio/ClienteListaObjetosExtraviados")
    suspend fun ClienteListaObjetosExtraviados(
        @Header("Authorization") authorization: String,
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    @POST("api/Servicio/ClienteABCAyudaVehiculo")
    suspend fun ClienteABCAyudaVehiculo(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    @POST("api/Servicio/ClienteCompartirViajeAFamiliar")
    suspend fun ClienteCompartirViajeAFamiliar(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    @POST("api/Servicio/ClienteAgregarFamiliar")
    suspend fun ClienteAgregarFamiliar(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    @GET("api/Servicio/ClienteObternerListaFamiliares")
    suspend fun ClienteObternerListaFamiliares(
        @Header("Authorization") authorization: String,
        @Query("id_cliente") id_cliente: Int
    ): Response<ResponseBody>
    @POST("api/Servicio/ClienteActualizandoUbicacionTaxi")
    suspend fun ClienteActualizandoUbicacion(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    /**
     * Both Int values are appended in parameter order, e.g. ?DiaTrabajo=3&idservicioSolicitud=12.
     */
    @GET("api/Chofer/ChoferConsultarUbicacionTaxiFamiliar")
    suspend fun ChoferConsultarUbicacionTaxiFamiliar(
        @Header("Authorization") authorization: String,
        @Query("DiaTrabajo") DiaTrabajo: Int,
        @Query("idservicioSolicitud") idservicioSolicitud: Int,
    ): Response<ResponseBody>
    @POST("api/Servicio/ClienteConfirmarIngresoTaxi")
    suspend fun Clienteingreso(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    @POST("api/Chofer/ChoferDiaTrabajoABCObjetoExtraviado")
    suspend fun ChoferDiaTrabajoABCObjetoExtraviado(
        @Header("Authorization") authorization: String,
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>
    //APIS TODOS LOS SERVICIOS
    @POST("api/Busqueda/Reset")
    suspend fun remover(
        @Body requestBody: RequestBody?
    ): Response<ResponseBody>

}
