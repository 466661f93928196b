/*
 * Holds one record of identifiers, start and end times, distance, fare, addresses, names and
 * coordinates in mutable fields.
 */
package com.velviza.apptaxi.model

/**
 * Every parameter has a default, so it can be built with no arguments and filled in later.
 */
class Clase_ViajesCompartidos(
    var id_servicioEnCurso: Int = 0,
    var id_diaDeTrabajo: Int = 0,
    var id_vehiculo: Int = 0,
    var id_conductor: Int = 0,
    var id_imei: String = "",
    var fechaInicio: String = "",
    var fechafin: String = "",
    var kilometrosServicio: Int = 0,
    var montoTarifa: Double = 0.0,
    var direccionGoogleMapsIni: String = "",
    var direccionGoogleMapsFin: String = "",
    var nombreChofer: String = "",
    var latitudOrigen: String = "",
    var longitudOrigen: String = "",
    var latitudDestino: String = "",
    var longitudDestino: String = "",
    var nombreCliente: String = "",
)
