/*
 * Gson type token describing a nullable ArrayList of nullable Clase_ActualizacionUbicacion
 * entries.
 */
package com.velviza.apptaxi.activities

import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.model.Clase_ActualizacionUbicacion

import java.util.ArrayList

internal class ActualizacionUbicacionListType: TypeToken<ArrayList<Clase_ActualizacionUbicacion?>?>()
