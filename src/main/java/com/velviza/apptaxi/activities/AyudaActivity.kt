package com.velviza.apptaxi.activities

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.velviza.apptaxi.databinding.ActivityAyudaBinding
import com.velviza.apptaxi.model.Clase_Check
import com.velviza.apptaxi.services.ApiService

/**
 * These are declared at file level, so one copy is shared by every instance of the activity for
 * the whole process.
 */
private lateinit var binding: ActivityAyudaBinding

private lateinit var service: ApiService
private var iduser=0
private var token=""
private var id_tipocredencial=""
private var imgavatar=""
private var nombre=""
private var appaterno=""
private var apmaterno=""
private var usuario=""
private var celular=""
private var monedero=""
private var estrellas=""
private var nombrecompleto=""
private var kilometrosAcumulados=""
private var idgenero=""
private var idclienteuser=""
private var claveMovilCliente=""

private lateinit var mFusedLocation: FusedLocationProviderClient
private var mCurrentLatLng: LatLng? = null
private lateinit var mLocationRequest: LocationRequest
private lateinit var mGoogleApiClient: GoogleApiClient
private var idtipoayuda=0
private val REQUEST_CHECK_SETTINGS = 1
private var ayuda=""
/**
 * Public and top-level, so any code in the module can read or replace these lists.
 */
var datosayuda: java.util.ArrayList<String>? = null
var listaayuda: java.util.ArrayList<Clase_Check> = java.util.ArrayList<Clase_Check>()
private var imgavatart:String=""
private var imgavatarc:String=""
