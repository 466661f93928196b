package com.velviza.apptaxi.activities

import android.os.CountDownTimer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.velviza.apptaxi.databinding.ActivityMapaDestinoBinding
import com.velviza.apptaxi.model.Clase_Familiares
import com.velviza.apptaxi.services.ApiService

private const val DEFAULT_ZOOM = 18.5F
/**
 * 30000L is 30 s when read as milliseconds, the unit CountDownTimer takes.
 */
private const val TIME_LIMIT = 30000L
private const val TIME_LIMITCHOFER = 30000L
private const val requestCall = 1

/**
 * Top-level properties outlive any activity instance and survive its recreation.
 * CameraMoveMarkerDragListener writes originLatLng, destinationLatLng, originName and
 * destinationName.
 */
var lista = ArrayList<Clase_Familiares>()
var locationRequest: LocationRequest? = null
var googleMap: GoogleMap? = null
var mFusedLocationClient: FusedLocationProviderClient? = null
var isMenuOpen = false
var isDialogOpen = false
var datos: ArrayList<String>? = null
var tarifa = 0
var distancia = 0
var tiempo = 0

var shared = 0


/**
 * File-private, so it does not clash with the binding in MapaviajeActivity.kt.
 */
private lateinit var binding: ActivityMapaDestinoBinding

var iddiatrabajo = 0
var idvehiculo = 0

var latitudservice = ""
var longitudservice = ""

private var idgenero = ""
private var idclienteuser = ""
private var usuario = ""
private var nombrecompleto = ""
private var celular = ""
private var claveMovilCliente = ""
private var id_tipocredencial = ""
private var kilometrosAcumulados = ""
private var monedero = ""
private var imgavatar = ""
private var imgavatarc = ""
private var imgavatart = ""
private var estrellas = ""
private var appaterno = ""
private var apmaterno = ""
var resultadopipe = ""
var resultadocoma = ""
/**
 * Filled from the geocoded address line; may hold the text "null".
 */
var originName = ""
var destinationName  = ""
var nombre = ""
var idservice = 0
var iduser = 0
/**
 * Null until assigned, so dereferences must handle null.
 */
var destinationLatLng: LatLng? = null
var originLatLng: LatLng? = null

private var caracteristica = ""

lateinit var serviced: ApiService


//MAPEO DE LOS TAGS CARACTERISTICA del PASAJERO
var tagclima = ""
var tagmusica = ""
var tagequipaje= ""
var tagmascota = ""
var tagespacio = ""

//PARAMETROS DEL TOKEN
private var token = ""
var timer: CountDownTimer? = null
var timerllegofin: CountDownTimer? = null
var timerllegotransporte: CountDownTimer? = null
private var isLocationEnabled = false
private var countDownTimer: CountDownTimer? = null
private var myLocationLatLng: LatLng? = null
var distanciasinredondear = 0F
var distanciaEnMetros = 0.0
var tiempochofer = 0
private var service: ApiService? = null
