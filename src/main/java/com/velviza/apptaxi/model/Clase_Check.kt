/*
 * A plain holder of one catalogue entry's id, description and type, filled in after construction.
 */
package com.velviza.apptaxi.model

/**
 * A catalogue entry of api/Catalogos/Catalogos. Defaults are 0 and "".
 */
class Clase_Check {
    var id: Int
    var descripcion: String
    var tipo: Int

    constructor() {
        id = 0
        descripcion = ""
        tipo = 0
    }
}
