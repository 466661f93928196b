/*
 * Holds one service record as mutable properties: work-day, vehicle and driver ids, start and end
 * times, distance, fare, addresses, driver name and payment amounts. The class computes nothing,
 * so totalPago is not derived from montoTarifa or the monedero values, and whoever fills it must
 * keep those amounts consistent.
 */
package com.velviza.apptaxi.model

class Clase_Servicios {
    var id_diaDeTrabajo = 0
    var id_vehiculo = 0
    var id_conductor = 0
    var id_imei: String = ""
    /**
     * fechaInicio and fechafin are plain strings with no format enforced, so sorting or parsing
     * them depends entirely on the format the producer used.
     */
    var fechaInicio : String = ""
    var fechafin: String = ""
    var kilometrosServicio = 0
    /**
     * Money values are Double, so sums of fares and payments can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    var montoTarifa = 0.0
    var direccionGoogleMapsIni: String = ""
    var direccionGoogleMapsFin: String = ""
    var nombreChofer: String = ""

    var folioPago: String = ""
    var totalPago = 0.0
    var monederoGenerado = 0.0
    var monederoPago = 0.0

    constructor() {}
    constructor(id_diaDeTrabajo: Int,
                id_vehiculo: Int,
                id_conductor: Int,
                id_imei: String ,
                fechaInicio : String,
                fechafin: String,
                kilometrosServicio: Int,
                montoTarifa: Double,
                direccionGoogleMapsIni: String ,
                direccionGoogleMapsFin: String,
                nombreChofer: String,
                folioPago: String,
                totalPago: Double,
                monederoGenerado: Double,
                monederoPago: Double
    ) {
        this.id_diaDeTrabajo = id_diaDeTrabajo
        this.id_vehiculo = id_vehiculo
        this.id_conductor = id_conductor
        this.id_imei = id_imei
        this.fechaInicio = fechaInicio
        this.fechafin = fechafin
        this.kilometrosServicio = kilometrosServicio
        this.montoTarifa = montoTarifa
        this.direccionGoogleMapsIni = direccionGoogleMapsIni
        this.direccionGoogleMapsFin = direccionGoogleMapsFin
        this.nombreChofer = nombreChofer
        this.folioPago = folioPago
        this.totalPago = totalPago
        this.monederoGenerado = monederoGenerado
        this.monederoPago = monederoPago
    }
}
