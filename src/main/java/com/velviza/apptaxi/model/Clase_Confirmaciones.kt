package com.velviza.apptaxi.model

class Clase_Confirmaciones {
    // "id": 1,
    // "mensaje": "Se guardó con éxito el informativo del cliente."
    // "id": 0,
    // "mensaje": "El correo ya existe para otro usuario."
    private var id: Int
    private var mensaje: String

    constructor(){
        this.id = 0
        this.mensaje = ""
    }
    constructor(
        id: Int,
        mensaje: String
    ){
        this.id = id
        this.mensaje = mensaje
    }

    /**
     * Fields are private, so access goes through these methods. Kotlin generates no accessors for
     * private properties, so these names cause no clash.
     */
    fun getId() : Int{
        return id
    }
    fun setId(id: Int) {
        this.id = id
    }
    fun getMensaje() : String {
        return  mensaje
    }
    fun setMensaje(mensaje: String) {
        this.mensaje = mensaje
    }
}
