/*
 * Calls the activity's executeclienteactualizandoubicacion with fixed day, vehicle and request ids
 * once on start and every 50 seconds after that; the Long.MAX_VALUE duration means it keeps
 * ticking until cancelled.
 */
package com.velviza.apptaxi.activities

import android.os.CountDownTimer

class ClienteAceptoTimer(private val activity: MapaDestinoActivity, private val diaTrabajo: Int, private val idVehiculo: Int, private val idSolicitudServicio: Int) : CountDownTimer(Long.MAX_VALUE, 50000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.executeclienteactualizandoubicacion(diaTrabajo, idVehiculo, idSolicitudServicio)
    }

    override fun onFinish() {

    }
}
