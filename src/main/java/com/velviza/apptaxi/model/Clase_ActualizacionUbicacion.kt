/*
 * Holds one vehicle's location report: the vehicle data, the driver's name, the current
 * coordinates as text, and the ids of the work day, driver, device and trip status. Gson can fill
 * it through the empty constructor, and any field missing from the JSON keeps its default. Code
 * that builds a report by hand uses the 21-argument constructor, which copies each argument into
 * the field of the same name.
 */
package com.velviza.apptaxi.model

/**
 * Every field starts as an empty string or 0, so an instance built with the empty constructor
 * holds these values until each field is set.
 */
class Clase_ActualizacionUbicacion {
     var folioVehiculo: String = ""
     /**
      * Ids and counts default to 0, so a 0 cannot tell an absent value from a real zero.
      */
     var id_tipoConcesion: Int = 0
     var numPlacas: String = ""
     var numEconomico: String = ""
     var modeloAnio: Int = 0
     var modeloMarca: String = ""
     var puertas: Int = 0
     var capacidadPasajeros:Int = 0
     var imgPathFotoVeh: String = ""
     var caracteristicasBusqueda: String = ""
     var tipoConcesion: String = ""
     var marca: String = ""
     var cantidadServicios: Int = 0
     var nombreChofer: String = ""
     var tipoVehiculo: String=""
     /**
      * Coordinates are kept as text; callers must format and parse them themselves.
      */
     var latitudActual: String=""
     /**
      * Kept as text like the latitude. An empty string means the coordinate was never set.
      */
     var longitudActual: String=""
     var id_diaDeTrabajo: Int = 0
     var id_conductor: Int = 0

     /**
      * Unlike the other ids, which are Int, this one is a String.
      */
     var id_imei: String = ""
     var id_StatusRecorrido: Int = 0

     /**
      * Leaves every field at its default. Reflection-based deserializers such as Gson use this
      * constructor.
      */
     constructor(){}
     /**
      * All 21 arguments are positional and many neighbours share a type, so swapping two Ints or
      * two Strings still compiles but stores values in the wrong fields.
      */
     constructor(folioVehiculo: String,
                 id_tipoConcesion: Int,
                 numPlacas: String,
                 numEconomico: String,
                 modeloAnio: Int,
                 modeloMarca: String,
                 puertas: Int,
                 capacidadPasajeros:Int,
                 imgPathFotoVeh: String,
                 caracteristicasBusqueda: String,
                 tipoConcesion: String,
                 marca: String,
                 cantidadServicios: Int,
                 nombreChofer: String,
                 tipoVehiculo: String,
                 latitudActual: String,
                 longitudActual: String,
                 id_diaDeTrabajo: Int,
                 id_conductor: Int,
                 id_imei: String,
                 id_StatusRecorrido: Int){
         // Each parameter has the same name as its field and would shadow it, so every assignment
         // goes through this.
         this.folioVehiculo = folioVehiculo
         this.id_tipoConcesion = id_tipoConcesion
         this.numPlacas = numPlacas
         this.numEconomico = numEconomico
         this.modeloAnio = modeloAnio
         this.modeloMarca = modeloMarca
         this.puertas = puertas
         this.capacidadPasajeros=capacidadPasajeros
         this.imgPathFotoVeh = imgPathFotoVeh
         this.caracteristicasBusqueda = caracteristicasBusqueda
         this.tipoConcesion = tipoConcesion
         this.marca = marca
         this.cantidadServicios = cantidadServicios
         this.nombreChofer = nombreChofer
         this.tipoVehiculo=tipoVehiculo
         this.latitudActual=latitudActual
         this.longitudActual=longitudActual
         this.id_diaDeTrabajo=id_diaDeTrabajo
         this.id_conductor=id_conductor
         this.id_imei=id_imei
         this.id_StatusRecorrido=id_StatusRecorrido
     }


}
