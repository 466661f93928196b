/*
 * Polls a condition, draining the main looper every 20 ms, and fails once segundos seconds have
 * passed.
 */
package com.velviza.apptaxi

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: the app's requests run on IO threads and hand
 * their answers back to the main thread.
 */
fun esperar(segundos: Long = 15, condicion: () -> Boolean) {
    val fin = System.currentTimeMillis() + segundos * 1000
    while (!condicion()) {
        // After the deadline, check throws IllegalStateException, so the test fails instead of
        // hanging.
        check(System.currentTimeMillis() < fin) { "no llegó a tiempo" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
