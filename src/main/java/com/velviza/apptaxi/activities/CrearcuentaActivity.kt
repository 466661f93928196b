package com.velviza.apptaxi.activities

import com.velviza.apptaxi.databinding.ActivityCrearcuentaBinding
import com.velviza.apptaxi.services.ApiService

/**
 * File-level state lasts for the process, not per activity.
 */
private lateinit var binding: ActivityCrearcuentaBinding
private lateinit var service: ApiService
private var usuario=""
private var idgenero=""
private var idclienteuser=""
