/*
 * Holds a Double costo and an Int tarifa, both mutable and zero by default.
 */
package com.velviza.apptaxi.model

class Clase_CalculoPrice(
    var costo: Double = 0.0,
    var tarifa: Int = 0
) {
}
