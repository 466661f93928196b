@file:JvmName("ListaserviciosActivityKt")

package com.velviza.apptaxi.activities

import androidx.recyclerview.widget.RecyclerView
import com.velviza.apptaxi.databinding.ActivityListaserviciosBinding
import com.velviza.apptaxi.model.Clase_Servicios
import com.velviza.apptaxi.services.ApiService

/**
 * These top-level values are shared by every instance of the activity and last as long as the
 * process.
 */
internal lateinit var service: ApiService
internal var token: String = ""
/**
 * Mutated in place by lista(). The adapter keeps a reference to this same list.
 */
internal var lista = ArrayList<Clase_Servicios>()

internal var idgenero: String = ""
internal var idclienteuser: String = ""
internal var usuario: String = ""
internal var nombrecompleto: String = ""
internal var celular: String = ""
internal var claveMovilCliente: String = ""
internal var id_tipocredencial: String = ""
internal var kilometrosAcumulados: String = ""
internal var monedero: String = ""
internal var imgavatar: String = ""
internal var estrellas: String = ""
internal var appaterno: String = ""
internal var apmaterno: String = ""
lateinit var recyclerViews: RecyclerView
internal var opcion: Int = 0
internal var id_diaDeTrabajo: Int = 0
internal var id_vehiculo: Int = 0
internal var id_chofer: Int = 0
private var id_cliente: Int = 0
internal var nombreCliente: String = ""
internal var nombreChofer: String = ""
internal var descripcionObjeto: String = ""
private var id_objetoExtraviado: Int = 0
internal var conclusion: String = ""
internal var datos: ArrayList<String>? = null

/**
 * Reassigned in each onCreate, so it always points to the most recently created screen's views.
 */
internal lateinit var binding: ActivityListaserviciosBinding
