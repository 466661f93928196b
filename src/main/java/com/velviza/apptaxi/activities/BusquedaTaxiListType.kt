/*
 * Captures the generic type ArrayList<Clase_BusquedaTaxi> as a Gson TypeToken, so its element type
 * survives erasure.
 */
package com.velviza.apptaxi.activities

import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.model.Clase_BusquedaTaxi
import java.util.ArrayList

class BusquedaTaxiListType internal constructor(): TypeToken<ArrayList<Clase_BusquedaTaxi>>()
