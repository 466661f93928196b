/*
 * Mutable holder of id_cliente, nombrecompleto, clvCliente and celular; the no-argument
 * constructor leaves 0 and empty strings until fields are set.
 */
package com.velviza.apptaxi.model

class Clase_Busqueda {
    var id_cliente: Int = 0
    var nombrecompleto: String = ""
    var clvCliente: String = ""
    var celular: String = ""
    constructor() {}
    constructor(id_cliente: Int, nombrecompleto: String, clvCliente: String, celular: String) {
        this.id_cliente = id_cliente
        this.nombrecompleto = nombrecompleto
        this.clvCliente = clvCliente
        this.celular = celular
    }
}
