/*
 * Holds one vehicle-and-driver record as plain mutable properties: vehicle identity and model
 * data, capacity, photo path, search text, driver name, service count, current position and
 * several ids. Two constructors fill it. One sets every field to empty text or zero, and the other
 * takes all twenty-one values by position. No code here reads, checks or converts the fields, so
 * their validity is up to whoever fills and uses them.
 */
package com.velviza.apptaxi.model

class Clase_ClienteAcepto {
    /**
     * These properties have non-null types and no initializer here, so each constructor must
     * assign all of them or the class will not compile.
     */
    var folioVehiculo: String
    var id_tipoConcesion: Int
    var numPlacas: String
    var numEconomico: String
    var modeloAnio: Int
    var modeloMarca: String
    var puertas: Int
    var capacidadPasajeros: Int
    var imgPathFotoVeh: String
    var caracteristicasBusqueda: String
    var tipoConcesion: String
    var marca: String
    var cantidadServicios: Int
    var nombreChofer: String
    var tipoVehiculo: String
    var id_tokenFireBase: String
    /**
     * Coordinates are kept as text, not numbers, so any distance or map use must parse them first
     * and cope with the empty default.
     */
    var latitudActual: String
    var longitudActual: String
    var id_diaDeTrabajo: Int
    var id_conductor: Int
    var id_imei: String

    /**
     * Builds a blank record with text fields set to "" and numeric fields set to 0, which can then
     * be filled through the public setters.
     */
    constructor() {
        folioVehiculo = ""
        id_tipoConcesion = 0
        numPlacas = ""
        numEconomico = ""
        modeloAnio = 0
        modeloMarca = ""
        puertas = 0
        capacidadPasajeros = 0
        imgPathFotoVeh = ""
        caracteristicasBusqueda = ""
        tipoConcesion = ""
        marca = ""
        cantidadServicios = 0
        nombreChofer = ""
        tipoVehiculo = ""
        id_tokenFireBase = ""
        latitudActual = ""
        longitudActual = ""
        id_diaDeTrabajo = 0
        id_conductor = 0
        id_imei = ""
    }

    /**
     * Arguments are positional, and several neighbours share a type, such as numPlacas and
     * numEconomico (String) or puertas and capacidadPasajeros (Int). A swapped pair therefore
     * compiles silently, and named arguments avoid that.
     */
    constructor(
        folioVehiculo: String, id_tipoConcesion: Int, numPlacas: String, numEconomico: String, modeloAnio: Int,
        modeloMarca: String, puertas: Int, capacidadPasajeros: Int, imgPathFotoVeh: String, caracteristicasBusqueda:
        String, tipoConcesion: String, marca: String, cantidadServicios: Int, nombreChofer: String, tipoVehiculo:
        String, id_tokenFireBase: String, latitudActual: String, longitudActual: String, id_diaDeTrabajo: Int,
        id_conductor: Int, id_imei: String
    ) {
        this.folioVehiculo = folioVehiculo
        this.id_tipoConcesion = id_tipoConcesion
        this.numPlacas = numPlacas
        this.numEconomico = numEconomico
        this.modeloAnio = modeloAnio
        this.modeloMarca = modeloMarca
        this.puertas = puertas
        this.capacidadPasajeros = capacidadPasajeros
        this.imgPathFotoVeh = imgPathFotoVeh
        this.caracteristicasBusqueda = caracteristicasBusqueda
        this.tipoConcesion = tipoConcesion
        this.marca = marca
        this.cantidadServicios = cantidadServicios
        this.nombreChofer = nombreChofer
        this.tipoVehiculo = tipoVehiculo
        this.id_tokenFireBase = id_tokenFireBase
        this.latitudActual = latitudActual
        this.longitudActual = longitudActual
        this.id_diaDeTrabajo = id_diaDeTrabajo
        this.id_conductor = id_conductor
        this.id_imei = id_imei
    }


}
