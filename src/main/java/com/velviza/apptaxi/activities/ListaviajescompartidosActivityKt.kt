@file:JvmName("ListaviajescompartidosActivityKt")

package com.velviza.apptaxi.activities

import com.velviza.apptaxi.databinding.ActivityListaviajescompartidosBinding
import com.velviza.apptaxi.model.Clase_ViajesCompartidos
import com.velviza.apptaxi.services.ApiService

/**
 * Top-level state is shared by every instance in the process. It is set in onCreate, and reading
 * it earlier throws.
 */
lateinit var binding : ActivityListaviajescompartidosBinding



var datos : ArrayList<String>? = null
lateinit var service: ApiService
var token = ""
/**
 * The adapter receives this same list instance, not a copy.
 */
var lista = ArrayList<Clase_ViajesCompartidos>()
var idgenero=""
var idclienteuser =""
var usuario =""
var nombrecompleto=""
var celular=""
var claveMovilCliente=""
var id_tipocredencial=""
var kilometrosAcumulados=""
var monedero=""
var imgavatar=""
var estrellas: String=""
var appaterno=""
var apmaterno=""
