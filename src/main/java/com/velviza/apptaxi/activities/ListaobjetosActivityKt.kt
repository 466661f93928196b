@file:JvmName("ListaobjetosActivityKt")

package com.velviza.apptaxi.activities

import com.velviza.apptaxi.databinding.ActivityListaobjetosBinding
import com.velviza.apptaxi.model.Clase_ObjetosExtraviados
import com.velviza.apptaxi.services.ApiService

/**
 * These top-level declarations hold a single shared copy for all code in this package, not one per
 * activity instance.
 */
lateinit var binding : ActivityListaobjetosBinding

var datos:ArrayList<String>? = null

lateinit var service : ApiService

var token = ""

//Adapter
var lista = arrayListOf<Clase_ObjetosExtraviados>()

//Variables globales
var idgenero = ""
var idclienteuser = ""
var usuario = ""
var nombrecompleto = ""
var celular = ""
var claveMovilCliente = ""
var id_tipocredencial = ""
var kilometrosAcumulados = ""
var monedero = ""
var imgavatar = ""
var estrellas = ""
var appaterno = ""
var apmaterno = ""
