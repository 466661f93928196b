/*
 * Describes a driver and vehicle pairing as a mutable holder: vehicle details, driver name and
 * photo path, a token string, current latitude and longitude, and identifiers for the driver and
 * work day. Either the empty constructor leaves the defaults for later assignment, or the
 * 22-argument constructor copies every value into its matching property.
 */
package com.velviza.apptaxi.model

class Clase_ClienteAcepta
{
    var folioVehiculo:String = ""
    var id_tipoConcesion:Int = 0
    var numPlacas:String =""
    var numEconomico:String =""
    var modeloAnio:Int =0
    var modeloMarca:String =""
    var puertas:Int =0
    var capacidadPasajeros:Int =0
    var imgPathFotoVeh:String =""
    var caracteristicasBusqueda:String =""
    var tipoConcesion:String =""
    var marca:String =""
    var imgPathFotoPersona:String =""
    var cantidadServicios:Int = 0
    var nombreChofer:String = ""
    var tipoVehiculo:String = ""
    var id_tokenFireBase:String = ""
    // Position defaults to 0.0, 0.0, which is itself a valid coordinate, so a default-constructed
    // instance cannot be told apart from one actually placed there.
    var latitudActual:Double = 0.0
    var longitudActual:Double = 0.0
    var id_diaDeTrabajo:Int = 0
    var id_conductor:Int = 0
    var id_imei:String = ""
    constructor()
    {

    }

    // Parameter order differs from declaration order: cantidadServicios, nombreChofer and
    // tipoVehiculo come before imgPathFotoPersona here, whereas the properties declare
    // imgPathFotoPersona right after marca, so positional callers must follow this list, not the
    // property list.
    constructor(folioVehiculo:String,
                id_tipoConcesion:Int,
                numPlacas:String,
                numEconomico:String,
                modeloAnio:Int,
                modeloMarca:String,
                puertas:Int,
                capacidadPasajeros:Int,
                imgPathFotoVeh:String,
                caracteristicasBusqueda:String,
                tipoConcesion:String,
                marca:String,
                cantidadServicios:Int,
                nombreChofer:String,
                tipoVehiculo:String,
                imgPathFotoPersona:String,
                id_tokenFireBase:String,
                latitudActual:Double,
                longitudActual:Double,
                id_diaDeTrabajo:Int,
                id_conductor:Int,
                id_imei:String
    )
    {
        this.folioVehiculo = folioVehiculo
        this.id_tipoConcesion = id_tipoConcesion
        this.numPlacas = numPlacas
        this.numEconomico = numEconomico
        this.modeloAnio = modeloAnio
        this.modeloMarca = modeloMarca
        this.puertas = puertas
        // Assigned out of parameter order; each assignment is independent, so the order of these
        // lines does not change the result.
        this.imgPathFotoPersona = imgPathFotoPersona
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
