package com.velviza.apptaxi.activities

import android.os.Handler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.velviza.apptaxi.databinding.ActivityMapaviajeBinding
import com.velviza.apptaxi.providers.GoogleApiProvider
import com.velviza.apptaxi.services.ApiService

private lateinit var binding: ActivityMapaviajeBinding
var latitudOrigen = ""
var longitudOrigen : String = ""

var mPolylineOptions: PolylineOptions? = null
var mPolylineList: List<LatLng>? = null
var mGoogleApiProvider : GoogleApiProvider? = null
var runnable: Runnable? = null
/**
 * The no-argument Handler binds to the Looper of the thread that first touches this file's
 * top-level properties; that thread must have a Looper or construction throws.
 */
val handler = Handler()
private const val DEFAULT_ZOOM = 18.5f
var mMap: GoogleMap? = null
var mMapFragment : SupportMapFragment? = null
var id_diaDeTrabajo = 0
var id_servicioEnCurso = 0
var latitudDestino = ""
var longitudDestino = ""
var markeru: Marker? = null
var encontrado = false
var detenido = false
var opcion = 0
/**
 * File-private copies, separate from the same-named fields in MapaDestinoActivity.kt, so values
 * set there are not seen here.
 */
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
private var estrellas = ""
private var appaterno = ""
private var apmaterno = ""
//PARAMETROS DEL TOKEN
private var token = ""
private var service: ApiService? = null
