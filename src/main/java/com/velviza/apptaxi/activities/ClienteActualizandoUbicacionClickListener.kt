/*
 * Binds one location update to a view's click. The listener keeps the activity and three ids from
 * construction, and each click hands them to the top-level function, which calls the activity's
 * executeclienteactualizandoubicacion.
 */
package com.velviza.apptaxi.activities

import android.view.View

import com.velviza.apptaxi.model.Clase_ActualizacionUbicacion

/**
 * Click listener that passes the activity, three ints, the location data and the clicked view on
 * to the shared handler.
 */
internal class ClienteActualizandoUbicacionClickListener(
    private val activity: MapaDestinoActivity,
    private val diaTrabajo: Int,
    private val idVehiculo: Int,
    private val idSolicitudServicio: Int,
    private val ubicacion: Clase_ActualizacionUbicacion,

    ) : View.OnClickListener {
    /**
     * Each click sends the same three ids that were fixed when the listener was built, so new ids
     * need a new listener.
     */
    override fun onClick(view: View) {
        executeclienteactualizandoubicacionClick(activity, diaTrabajo, idVehiculo, idSolicitudServicio, ubicacion, view)
    }
}

/**
 * Re-runs the location update for the given work day, vehicle and request ids.
 */
internal fun executeclienteactualizandoubicacionClick(activity: MapaDestinoActivity, diaTrabajo: Int, idVehiculo: Int, idSolicitudServicio: Int, ubicacion: Clase_ActualizacionUbicacion, view: View) =
    activity.executeclienteactualizandoubicacion(diaTrabajo, idVehiculo, idSolicitudServicio)
