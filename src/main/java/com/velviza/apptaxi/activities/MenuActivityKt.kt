package com.velviza.apptaxi.activities

import android.Manifest
import com.velviza.apptaxi.databinding.ActivityMenuBinding

private var nivel:Int=0

/**
 * Top-level, so shared process-wide; each MenuActivity onCreate overwrites binding and the values
 * below.
 */
lateinit var binding: ActivityMenuBinding
var usuario=""
var idclienteuser=""
var idgenero=""
var nombrecompleto=""
var celular=""
var claveMovilCliente=""
var id_tipocredencial=""
var kilometrosAcumulados=""
var monedero=""
var estrellas=0
var imgavatar=""
var apmaterno=""
var appaterno=""
//para salvar el token
var token:String=""

//para llamar al soporte
var numero=""
val requestCode = 0
val permission: String = Manifest.permission.CALL_PHONE
