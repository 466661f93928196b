/*
 * Holds a message, an integer confirmation code, and a latitude and longitude kept as strings;
 * these default to an empty string, 0 and empty coordinates.
 */
package com.velviza.apptaxi.model

class Clase_UbicacionFamiliar {
    var msg: String = ""
    var confirmacion = 0
    var latitudActual: String = ""
    var longitudActual: String = ""

    constructor() {}
    constructor(
        msg: String,
        confirmacion: Int,
        latitudActual: String,
        longitudActual: String
    ) {
        this.msg = msg
        this.confirmacion = confirmacion
        this.latitudActual = latitudActual
        this.longitudActual = longitudActual
    }
}
