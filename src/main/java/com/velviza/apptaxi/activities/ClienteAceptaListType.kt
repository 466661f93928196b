/*
 * Wraps ArrayList<Clase_ClienteAcepta> as a Gson TypeToken so the generic element type survives
 * erasure.
 */
package com.velviza.apptaxi.activities

import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.model.Clase_ClienteAcepta

class ClienteAceptaListType : TypeToken<ArrayList<Clase_ClienteAcepta>>() {

}
