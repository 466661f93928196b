/*
 * Holds an id and message pair, defaulting to 0 and empty text.
 */
package com.velviza.apptaxi.model

class Clase_Msg {
    var id: Int
    var mensaje: String

    constructor() {
        id = 0
        mensaje = ""
    }

    constructor(id: Int, mensaje: String) {
        this.id = id
        this.mensaje = mensaje
    }


}
