/*
 * Holds one client record as a plain mutable object whose properties are all var fields defaulting
 * to zero, empty text or false. A caller either uses the empty constructor and then assigns
 * properties one by one, or passes every value at once through the 34-argument constructor, which
 * copies each into the property of the same name. No checks, parsing or derived values happen
 * here.
 */
package com.velviza.apptaxi.model

/**
 * As a regular class rather than a data class, two instances compare by identity and toString
 * prints no property values, so comparing records needs explicit field checks.
 */
class Clase_Cliente {
    var id_cliente:Int = 0
    var tokenFirebase:String = ""
    var imeiDispositivo:String = ""
    var id_sitemaOperativoDispositivo:Int = 0
    var versionApp:Int = 0
    var ineCliente:String = ""
    var curp:String = ""
    var correoelectronico:String = ""
    var celular:String = ""
    var id_tipopersona:Int = 0
    var nombre:String = ""
    var apePat:String = ""
    var apeMat:String = ""
    /**
     * Dates here and in fecins and fecupd are kept as raw strings; nothing parses or validates
     * their format, and an unset date is just the empty string.
     */
    var fechaIngreso:String = ""
    var fechaNacimiento:String = ""
    var id_genero:Int = 0
    var usuins:Int = 0
    var fecins:String = ""
    var usuupd:Int = 0
    var fecupd:String = ""
    var claveMovilCliente:String = ""
    var ultimoIngresoApp:String = ""
    var ultimaServicio:String = ""
    /**
     * Both blocking flags start false, so an instance built with the empty constructor stays
     * unblocked until a caller sets them.
     */
    var bloquearSolicitudes:Boolean = false
    var bloquearIngreso:Boolean = false //Bloque de ingreso a servicios
    var estrellas:Int = 0
    var dispositivoValidado:Boolean = false
    var numeroValidacionCel:Int = 0
    var correoValidado:Boolean = false
    var numeroValidacionCorreo:Int = 0
    var id_tipocredencial:Int = 0
    var kilometrosAcumulados:Int = 0
    var monedero:Int = 0
    var imgPathFotoPersona:String = ""
    /**
     * Leaves every property at its default, so a record built this way reads id_cliente 0 and
     * empty text until assigned.
     */
    constructor()
    {

    }
    /**
     * Arguments are positional and many neighbours share a type; nombre, apePat and apeMat, for
     * example, are consecutive Strings, so swapping two of them compiles and silently stores
     * values in the wrong properties, which named arguments avoid.
     */
    constructor(
        id_cliente:Int,
        tokenFirebase:String,
        imeiDispositivo:String,
        id_sitemaOperativoDispositivo:Int,
        versionApp:Int,
        ineCliente:String,
        curp:String,
        correoelectronico:String,
        celular:String,
        id_tipopersona:Int,
        nombre:String,
        apePat:String,
        apeMat:String,
        fechaIngreso:String,
        fechaNacimiento:String,
        id_genero:Int,
        usuins:Int,
        fecins:String,
        usuupd:Int,
        fecupd:String,
        claveMovilCliente:String,
        ultimoIngresoApp:String,
        ultimaServicio:String,
        bloquearSolicitudes:Boolean,
        bloquearIngreso:Boolean,
        estrellas:Int,
        dispositivoValidado:Boolean,
        numeroValidacionCel:Int,
        correoValidado:Boolean,
        numeroValidacionCorreo:Int,
        id_tipocredencial:Int,
        kilometrosAcumulados:Int,
        monedero:Int,
        imgPathFotoPersona:String
    )
    {
        this.id_cliente  = id_cliente
        this.tokenFirebase = tokenFirebase
        this.imeiDispositivo = imeiDispositivo
        this.id_sitemaOperativoDispositivo = id_sitemaOperativoDispositivo
        this.versionApp = versionApp
        this.ineCliente = ineCliente
        this.curp = curp
        this.correoelectronico = correoelectronico
        this.celular = celular
        this.id_tipopersona = id_tipopersona
        this.nombre = nombre
        this.apePat = apePat
        this.apeMat = apeMat
        this.fechaIngreso = fechaIngreso
        this.fechaNacimiento = fechaNacimiento
        this.id_genero = id_genero
        this.usuins = usuins
        this.fecins = fecins
        this.usuupd = usuupd
        this.fecupd = fecupd
        this.claveMovilCliente = claveMovilCliente
        this.ultimoIngresoApp = ultimoIngresoApp
        this.ultimaServicio = ultimaServicio
        this.bloquearSolicitudes = bloquearSolicitudes
        this.bloquearIngreso = bloquearIngreso
        this.estrellas = estrellas
        this.dispositivoValidado = dispositivoValidado
        this.numeroValidacionCel = numeroValidacionCel
        this.correoValidado = correoValidado
        this.numeroValidacionCorreo = numeroValidacionCorreo
        this.id_tipocredencial = id_tipocredencial
        this.kilometrosAcumulados = kilometrosAcumulados
        this.monedero = monedero
        this.imgPathFotoPersona = imgPathFotoPersona
    }



}
