/*
 * Holds two base URLs and the signed-in client's session values as process-wide mutable fields.
 * The strings start empty and the Int flags start at 0. They are plain vars with no
 * synchronization and return to these defaults when the process restarts.
 */
package com.velviza.apptaxi.utils

object Constant {
    /**
     * Both end in a slash, which Retrofit requires of a base URL.
     */
    public const val url = "https://client-api.example/"
    public const val urld = "https://driver-api.example/"
    public var token: String = ""
    public var idgenero: String = ""
    public var idclienteuser: String = ""
    public var usuario: String = ""
    public var nombrecompleto: String = ""
    public var celular: String = ""
    public var claveMovilCliente: String = ""
    public var id_tipocredencial: String = ""
    public var kilometrosAcumulados: String = ""
    public var monedero: String = ""
    public var imgavatar: String = ""
    public var estrellas: String = ""
    public var primeravez: Int = 0
    public var ejecutardatos: Int = 0
    public var idservice: String = ""
    public var appaterno: String = ""
    public var apmaterno: String = ""
    public var opcionservice:String=""
}
