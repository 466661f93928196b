/*
 * Subclassing TypeToken keeps the ArrayList<Clase_CalculoPrice?> type available to Gson at
 * runtime.
 */
package com.velviza.apptaxi.activities

import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.model.Clase_CalculoPrice

class CalculoPriceListType : TypeToken<ArrayList<Clase_CalculoPrice?>?>()
