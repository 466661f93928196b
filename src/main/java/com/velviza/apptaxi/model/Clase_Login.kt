/*
 * Holds a login reply with token, client id, user and message, plus a gender id and a name. The
 * no-arg constructor gives zero or empty defaults.
 */
package com.velviza.apptaxi.model

/*
"token": "...",
"id_cliente": 4,
"usuario": "...",
"mensaje": "Logueo correcto."
*/

class Clase_Login {

    var token: String
    var id_cliente: Int
    var usuario: String
    var mensaje: String
    /**
     * id_genero and nombre are not in the sample above, and they keep 0 and empty text unless
     * something assigns them.
     */
    var id_genero: Int
    var nombre: String

    constructor(){
        token = ""
        id_cliente = 0
        usuario = ""
        mensaje = ""
        id_genero = 0
        nombre = ""
    }

    constructor(
        token: String,
        id_cliente: Int,
        usuario: String,
        mensaje: String,
        id_genero: Int,
        nombre: String
    ){
        this.token = token
        this.id_cliente = id_cliente
        this.usuario = usuario
        this.mensaje = mensaje
        this.id_genero = id_genero
        this.nombre = nombre
    }

}
