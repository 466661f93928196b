/*
 * Same shape as the account-registration holder: an id, a client id and a message, defaulting to
 * 0, 0 and an empty string.
 */
package com.velviza.apptaxi.model

class Clase_ValidacionEmail {
    var id = 0
    var idCliente = 0
    var mensaje = ""

    constructor() {}
    constructor(
        id: Int,
        idCliente: Int,
        mensaje: String
    ) {
        this.id = id
        this.idCliente = idCliente
        this.mensaje = mensaje
    }
}
