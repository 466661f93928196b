/*
 * Plain mutable holder for an id, a client id, a message and two integer validation numbers, with
 * no checks on any value.
 */
package com.velviza.apptaxi.model

class Clase_Registro {
    var id = 0
    var idCliente = 0
    var mensaje = ""
    var numeroValidacionCel = 0
    var numeroValidacionCorreo = 0

    /**
     * Leaves every property at its default of 0 or an empty string.
     */
    constructor() {}
    constructor(
        id: Int,
        idCliente: Int,
        mensaje: String,
        numeroValidacionCel: Int,
        numeroValidacionCorreo: Int
    ) {
        this.id = id
        this.idCliente = idCliente
        this.mensaje = mensaje
        this.numeroValidacionCel = numeroValidacionCel
        this.numeroValidacionCorreo = numeroValidacionCorreo
    }
}
