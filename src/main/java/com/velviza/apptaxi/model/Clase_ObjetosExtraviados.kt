/*
 * Holds one lost-object record whose properties match, name for name, the JSON sample in the class
 * comment. It carries ids for the work day, vehicle, driver and the object itself, plus status,
 * names, description, conclusion, attention date and who attended. The no-arg constructor gives a
 * blank record of zeros and empty text, and the other sets all eleven values in field order.
 * Nothing here validates or converts the values.
 */
package com.velviza.apptaxi.model

class Clase_ObjetosExtraviados {
    /*
    {
        "id_diaDeTrabajo": 637,
        "id_vehiculo": 65,
        "id_chofer": 92,
        "statusObj": "",
        "nombreComCliente": "Errores que se comenten al actualizar su garantia extendida se llevan la venta de Tablet As",
        "nombreComChofer": "30",
        "descripcionObjeto": "",
        "conclusionObjeto": "",
        "fechaAtencion": "",
        "atendio": "",
        "id_objetoExtraviado": 15
    }
    */
    var id_diaDeTrabajo: Int
    var id_vehiculo: Int
    var id_chofer: Int
    var statusObj: String
    var nombreComCliente: String
    var nombreComChofer: String
    var descripcionObjeto: String
    var conclusionObjeto: String
    /**
     * The date is kept as text, so parsing and format are left to callers, and the sample shows it
     * empty.
     */
    var fechaAtencion: String
    var atendio: String
    /**
     * The object's own id comes last, both in the field list and in the constructor.
     */
    var id_objetoExtraviado: Int

    constructor() {
        id_diaDeTrabajo = 0
        id_vehiculo = 0
        id_chofer = 0
        statusObj = ""
        nombreComCliente = ""
        nombreComChofer = ""
        descripcionObjeto = ""
        conclusionObjeto = ""
        fechaAtencion = ""
        atendio = ""
        id_objetoExtraviado = 0
    }

    /**
     * The four Int and seven String parameters follow field order. Mixing up neighbours of the
     * same type, such as descripcionObjeto and conclusionObjeto, still compiles.
     */
    constructor(
        id_diaDeTrabajo: Int,
        id_vehiculo: Int,
        id_chofer: Int,
        statusObj: String,
        nombreComCliente: String,
        nombreComChofer: String,
        descripcionObjeto: String,
        conclusionObjeto: String,
        fechaAtencion: String,
        atendio: String,
        id_objetoExtraviado: Int
    ) {

        this.id_diaDeTrabajo = id_diaDeTrabajo
        this.id_vehiculo = id_vehiculo
        this.id_chofer = id_chofer
        this.statusObj = statusObj
        this.nombreComCliente = nombreComCliente
        this.nombreComChofer = nombreComChofer
        this.descripcionObjeto = descripcionObjeto
        this.conclusionObjeto = conclusionObjeto
        this.fechaAtencion = fechaAtencion
        this.atendio = atendio
        this.id_objetoExtraviado = id_objetoExtraviado
    }


}
