package com.velviza.apptaxi.model

/*
 "id": 1,
 "idCliente": 4,
 "mensaje": "Se guardó con éxito el informativo del cliente."
 */
class Clase_ClienteRegistroLogin {
    /**
     * Fields mirror the JSON sample above. 0 and "" are the defaults until a value is assigned.
     */
    var id: Int
    var idCliente: Int
    var mensaje: String

    constructor() {
        id = 0
        idCliente = 0
        mensaje = ""
    }

    constructor(id: Int, idCliente: Int, mensaje: String) {
        this.id = id
        this.idCliente = idCliente
        this.mensaje = mensaje
    }


}
