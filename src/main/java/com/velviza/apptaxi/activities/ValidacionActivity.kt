package com.velviza.apptaxi.activities

import com.google.firebase.auth.FirebaseAuth
import com.velviza.apptaxi.databinding.ActivityValidacionBinding
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.SmsBroadcastReceiver

private lateinit var binding : ActivityValidacionBinding
private lateinit var service : ApiService
private lateinit var auth: FirebaseAuth
private var nombre : String = ""
private var tel : String = ""
private var idcliente : String = ""
private var email : String = ""
private var existe : Int = 0
private var idgenero : String = ""
lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
/**
 * Holds "" until a verification id is stored; being file-level, it keeps that value across
 * activity instances.
 */
private var storedVerificationIds:String = ""
private var validosms: Boolean = false
private var validoemail: Boolean = false
