/*
 * Holds one relative's name and mobile number together with two client ids, all defaulting to 0 or
 * empty text.
 */
package com.velviza.apptaxi.model

class Clase_Familiares {
    var clvCliente: Int
    var id_cliente: Int
    var nombreFamiliar: String
    var celular: String

    constructor() {
        clvCliente = 0
        id_cliente = 0
        nombreFamiliar = ""
        celular = ""
    }

    /**
     * id_cliente comes last here although it is the second field, so positional callers must
     * follow this parameter list, not the field order.
     */
    constructor(clvCliente: Int, nombreFamiliar: String, celular: String, id_cliente: Int) {
        this.clvCliente = clvCliente
        this.id_cliente = id_cliente
        this.nombreFamiliar = nombreFamiliar
        this.celular = celular
    }


}
