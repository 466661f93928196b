/*
 * Wraps the list of id-and-message replies under the respuestaCompartirViaje key shown in the
 * sample, with each reply held in the nested Mensaje type.
 */
package com.velviza.apptaxi.model

class Clase_Compartido {
    /*
    "respuestaCompartirViaje": [
        {
            "id": 2,
            "mensaje": "El celular ya existe para otro familiar."
        }
    ]
    */
    var respuestaCompartirViaje: MutableList<Mensaje>

    /**
     * This is a nested class, not an inner one, so it holds no reference to the outer object and
     * can be built on its own.
     */
    class Mensaje {
        var id: Int
        var mensaje: String

        constructor() {
            id = 0
            mensaje = ""
        }

        constructor(id: Int, mensaje: String) {
            this.id = id
            this.mensaje = mensaje
        }


    }

    /**
     * The list starts empty and mutable, and this is the only constructor, so replies are added
     * afterwards.
     */
    constructor() {
        respuestaCompartirViaje = ArrayList<Mensaje>()
    }


}
