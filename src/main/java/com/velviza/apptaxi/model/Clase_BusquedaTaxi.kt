/*
 * Holds one vehicle's data in mutable properties with no behaviour of its own: its concession,
 * driver, Firebase token, IMEI and current position.
 */
package com.velviza.apptaxi.model

/**
 * Every property has a default of false, 0 or an empty string, so on the JVM the class also gets a
 * no-argument constructor and its fields can be set one by one. Coordinates are stored as strings,
 * not numbers.
 */
class Clase_BusquedaTaxi(
    var isneW_VEHICULO: Boolean = false,
    var id_servicioSolicitud: Int = 0,
    var id_vehiculo: Int = 0,
    var folioVehiculo: String = "",
    var id_tipoConcesion: Int = 0,
    var numPlacas: String = "",
    var numEconomico: String = "",
    var modeloAnio: Int = 0,
    var modeloMarca: String = "",
    var puertas: Int = 0,
    var capacidadPasajeros: Int = 0,
    var imgPathFotoVeh: String = "",
    var caracteristicasBusqueda: String = "",
    var tipoConcesion: String = "",
    var marca: String = "",
    var cantidadServicios: Int = 0,
    var nombreChofer: String = "",
    var tipoVehiculo: String = "",
    var id_tokenFireBase: String = "",
    var latitudActual: String = "",
    var longitudActual: String = "",
    var id_diaDeTrabajo: Int = 0,
    var id_conductor: Int = 0,
    var id_imei: String = "",
    var activo: Boolean = false,
    var status: Int = 0
) {
}
