package com.velviza.apptaxi.activities

import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityObjetosextraviadosBinding
import com.velviza.apptaxi.services.ApiService

/**
 * File-level state is shared across instances of this activity and is private to this file.
 */
private lateinit var binding: ActivityObjetosextraviadosBinding
private lateinit var service: ApiService

private var idclienteuser: String = ""
private var id_cliente: String = ""
/**
 * The Int ids start at 0 until assigned. The profile fields below start as "".
 */
private var id_chofer: Int = 0
private var id_vehiculo: Int = 0
private var id_diaDeTrabajo: Int = 0
private var descripcionObjeto : String = ""
private var id_objetoExtraviado : Int = 0
private var nombreChofer : String = ""
private var nombreCliente : String = ""
private var conclusion : String = ""
private var idusuario: Int =  0
private var opcion: Int =  0



private var usuario: String = ""
private var celular: String = ""
private var nombrecompleto: String = ""
private var claveMovilCliente: String = ""
private var id_tipocredencial: String = ""
private var apmaterno: String = ""
private var appaterno: String = ""
private var idgenero: String = ""
private var kilometrosAcumulados: String = ""
private var monedero: String = ""
private var estrellas: String = ""
private var token: String = ""
private var imgavatar: String = ""




class ObjetosextraviadosActivity : AppCompatActivity() {



}
