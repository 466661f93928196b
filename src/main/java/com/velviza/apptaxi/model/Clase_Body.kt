/*
 * Data class holding one mensaje string, with generated equality and copy.
 */
package com.velviza.apptaxi.model

data class Clase_Body (
    var mensaje:String
)
