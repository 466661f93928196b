package com.velviza.apptaxi.activities

import android.content.Context
import android.content.res.Resources
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.databinding.ActivityRegistroBinding
import com.velviza.apptaxi.services.ApiService

/**
 * These are file-level properties rather than activity fields, so every RegistroActivity instance
 * shares them and their values outlive any single instance.
 */
private lateinit var binding : ActivityRegistroBinding
private lateinit var context: Context
var resources: Resources? = null
private lateinit var dbr : DBHelper
private var nombre : String = ""
private var telefono : String = ""
private var idcliente : String = ""
private var imei : String = ""
private var apellidopat : String = ""
private var apellidomat : String = ""
private var email : String = ""
private var existe : Int = 0
private var idgenero : Int = 0
private var updatedToken : String = ""
/**
 * Public lateinit: reading either one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var storedVerificationId:String
lateinit var resendToken:PhoneAuthProvider.ForceResendingToken
private lateinit var auth:FirebaseAuth
private lateinit var service : ApiService
private lateinit var callbacks:PhoneAuthProvider.OnVerificationStateChangedCallbacks
private const val REQUEST_NOTIFICATION_PERMISSION = 1
