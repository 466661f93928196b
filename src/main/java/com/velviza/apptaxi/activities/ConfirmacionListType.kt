/*
 * Gson type token for a list of nullable Clase_Confirmacion entries.
 */
package com.velviza.apptaxi.activities

import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.model.Clase_Confirmacion

import java.util.ArrayList

class ConfirmacionListType : TypeToken<ArrayList<Clase_Confirmacion?>?>()
