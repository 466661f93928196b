package com.velviza.apptaxi.activities

import android.view.View

import com.velviza.apptaxi.model.Clase_ActualizacionUbicacion

/**
 * Click listener that passes the activity, three ints, the location data and the clicked view on
 * to the shared handler.
 */
internal class MapaDestinoActivityExecuteclienteactualizandoubicacionLambda4(
    private val activity: MapaDestinoActivity,
    private val value1: Int,
    private val value2: Int,
    private val value3: Int,
    private val uibcacion: Clase_ActualizacionUbicacion,

    ) : View.OnClickListener {
    override fun onClick(view: View) {
        executeclienteactualizandoubicacionClick(activity, value1, value2, value3, uibcacion, view)
    }
}

/**
 * Re-runs the location update for the given work day, vehicle and request ids.
 */
internal fun executeclienteactualizandoubicacionClick(activity: MapaDestinoActivity, diaTrabajo: Int, idVehiculo: Int, idSolicitudServicio: Int, uibcacion: Clase_ActualizacionUbicacion, view: View) =
    activity.executeclienteactualizandoubicacion(diaTrabajo, idVehiculo, idSolicitudServicio)
