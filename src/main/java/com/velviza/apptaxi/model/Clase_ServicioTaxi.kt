/*
 * Carries one vehicle's details for a service request as public mutable properties: ids, plates,
 * model, capacity, driver name, a token string, current position and status flags. Nothing is
 * derived or validated. The empty constructor yields zeros, empty strings and false flags. The
 * full constructor copies its 27 arguments one to one, in declaration order.
 */
package com.velviza.apptaxi.model

class Clase_ServicioTaxi {
    var id_servicioSolicitud = 0
    var id_vehiculo = 0
    /**
     * folioVehiculo, numPlacas and numEconomico are strings, so any letters or leading zeros they
     * contain are kept exactly as given.
     */
    var folioVehiculo: String = ""
    var id_tipoConcesion = 0
    var numPlacas: String = ""
    var numEconomico: String = ""
    var modeloAnio = 0
    var modeloMarca: String = ""
    var puertas = 0
    var capacidadPasajeros = 0
    var imgPathFotoVeh: String = ""
    var caracteristicasBusqueda: String = ""
    var tipoConcesion: String = ""
    var marca: String = ""
    var cantidadServicios = 0
    var nombreChofer: String = ""
    var tipoVehiculo: String = ""
    var id_tokenFireBase: String = ""
    /**
     * latitudActual and longitudActual are strings, not numbers, so callers must parse them before
     * any distance or map calculation. An empty string is the unset default and will not parse as
     * a coordinate.
     */
    var latitudActual: String = ""
    var longitudActual: String = ""
    var id_diaDeTrabajo = 0
    var id_conductor = 0
    var id_imei: String = ""
    /**
     * activo, status, aceptadoChofer and aceptadoCliente are set independently, and the class does
     * nothing to keep them consistent, so a status value and the two acceptance flags can
     * disagree.
     */
    var activo = false
    var status = 0
    var aceptadoChofer = false
    var aceptadoCliente = false

    constructor() {}
    /**
     * Arguments are positional and many share a type, so swapping two adjacent String or Int
     * arguments still compiles and silently stores values in the wrong fields.
     */
    constructor(
        id_servicioSolicitud: Int,
        id_vehiculo: Int,
        folioVehiculo: String,
        id_tipoConcesion: Int,
        numPlacas: String,
        numEconomico: String,
        modeloAnio: Int,
        modeloMarca: String,
        puertas: Int,
        capacidadPasajeros: Int,
        imgPathFotoVeh: String,
        caracteristicasBusqueda: String,
        tipoConcesion: String,
        marca: String,
        cantidadServicios: Int,
        nombreChofer: String,
        tipoVehiculo: String,
        id_tokenFireBase: String,
        latitudActual: String,
        longitudActual: String,
        id_diaDeTrabajo: Int,
        id_conductor: Int,
        id_imei: String,
        activo: Boolean,
        status: Int,
        aceptadoChofer: Boolean,
        aceptadoCliente: Boolean
    ) {
        this.id_servicioSolicitud = id_servicioSolicitud
        this.id_vehiculo = id_vehiculo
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
        this.activo = activo
        this.status = status
        this.aceptadoChofer = aceptadoChofer
        this.aceptadoCliente = aceptadoCliente
    }
}
