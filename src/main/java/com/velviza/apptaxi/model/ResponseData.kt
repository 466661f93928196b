/*
 * Carries a message and an Int confirmation, built empty or with both values.
 */
package com.velviza.apptaxi.model

class ResponseData {
    var mensaje: String = ""
    var confirmacion: Int = 0
    constructor()
    constructor(mensaje: String, confirmacion: Int) {
        this.mensaje = mensaje
        this.confirmacion = confirmacion
    }
}
