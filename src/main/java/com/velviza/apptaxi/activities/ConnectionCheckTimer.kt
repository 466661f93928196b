/*
 * A repeating CountDownTimer: on each tick it refreshes the trip through
 * MapaDestinoActivity.executeclienteactualizandoubicacion when the device is online, and shows a
 * connectivity toast otherwise.
 */
package com.velviza.apptaxi.activities

import android.os.CountDownTimer
import android.widget.Toast
import com.velviza.apptaxi.utils.Connected
import kotlin.jvm.internal.Ref

/**
 * The work-day and vehicle ids arrive as Ref.IntRef holders and are read at each tick, so values
 * written to element after construction are the ones sent.
 */
class ConnectionCheckTimer(
    private val activity: MapaDestinoActivity, private val iddiatrabajo: Ref.IntRef, private val idvehiculo: Ref.IntRef, private val idsolicitud: Int
    ) : CountDownTimer(Long.MAX_VALUE - 50000, 50000) {
    override fun onTick(millisUntilFinished: Long) {
        if (Long.MAX_VALUE - millisUntilFinished >= 50000) {
            if (Connected.isConnected(activity)) {
                activity.executeclienteactualizandoubicacion(iddiatrabajo.element, idvehiculo.element, idsolicitud)
            } else {
                Toast.makeText(activity, "Verifica tu conexión a internet", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onFinish() {
    }
}
