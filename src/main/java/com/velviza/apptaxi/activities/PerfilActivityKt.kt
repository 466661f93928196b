@file:JvmName("PerfilActivityKt")

package com.velviza.apptaxi.activities

import android.net.Uri
import com.velviza.apptaxi.databinding.ActivityPerfilBinding
import com.velviza.apptaxi.services.ApiService

/**
 * Public top-level, so any file in the module can read or change it. The other fields here are
 * file-private.
 */
var selectedPath:String=""
private var nivel:Int=0
private lateinit var binding: ActivityPerfilBinding
private var usuario:String=""
private var idclienteuser:String=""
private var idgenero:String=""
private var appaterno:String=""
private var apmaterno:String =""
private var celular:String=""
private var nombrecompleto:String=""
private var imgavatar:String=""
private var claveMovilCliente:String=""
private var id_tipocredencial:String=""
private var kilometrosAcumulados:String=""
private var monedero:String=""
/**
 * Type is inferred as String from the empty literal.
 */
private var estrellas=""
private var token:String=""
var imageString: String = ""
private var nombreimg: String = ""
private lateinit var service: ApiService
private lateinit var selectedImage: Uri
/**
 * Starts as 10 zero bytes until it is replaced.
 */
private var byteArrays: ByteArray = ByteArray(10)
