/*
 * Pairs a numeric confirmation code with a message text, both defaulting to 0 and empty text.
 */
package com.velviza.apptaxi.model

class Clase_Confirmacion {
    var confirmacion: Int
    var msg: String

    constructor() {
        confirmacion = 0
        msg = ""
    }

    constructor(confirmacion: Int, msg: String) {
        this.confirmacion = confirmacion
        this.msg = msg
    }


}
