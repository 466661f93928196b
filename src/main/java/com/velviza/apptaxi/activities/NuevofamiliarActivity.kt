package com.velviza.apptaxi.activities

import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.databinding.ActivityNuevofamiliarBinding
import com.velviza.apptaxi.services.ApiService

/**
 * File-level state is shared by all instances of this activity and is private to this file, so the
 * names may repeat elsewhere.
 */
private lateinit var binding: ActivityNuevofamiliarBinding
private lateinit var service: ApiService


private var usuario: String = ""
private var idclienteuser: String = ""
private var idgenero: String = ""
private var idfamiliar: String = ""
private var celular: String = ""
private var nombrecompleto: String = ""

private var claveMovilCliente: String = ""
private var id_tipocredencial: String = ""
private var kilometrosAcumulados: String = ""
private var monedero: String = ""
private var estrellas: String = ""
private var txtclave: String = ""
private var imgavatar: String = ""
private var nombrefamiliar: String = ""
private var telefonofamiliar: String = ""
private var token: String = ""
private var apmaterno: String = ""
private var appaterno: String = ""


class NuevofamiliarActivity : AppCompatActivity() {




}
