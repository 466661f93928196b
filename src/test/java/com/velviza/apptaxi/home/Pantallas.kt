/*
 * Shared navigation helpers for the home tests. abrirHome goes through the launcher into home.
 * siguiente and tocar turn the intent a screen just started into a set-up activity, and cliente
 * reads the client back from the server. Each helper consumes the intent it follows.
 */
package com.velviza.apptaxi.home

import android.app.Activity
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velviza.apptaxi.Sesion
import com.velviza.apptaxi.activities.PrincipalActivity
import com.velviza.apptaxi.activities.SplashActivity
import com.velviza.apptaxi.esperar
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher with a stored session routes to home, which loads the client's figures. */
fun abrirHome(): PrincipalActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // Two seconds of main-looper time let the splash delay pass and the launcher start its next
    // screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val home = siguiente(splash, PrincipalActivity::class.java)
    esperar { Constant.ejecutardatos == 1 }
    return home
}

/** The screen `desde` started last, opened with the intent it built. */
fun <T : Activity> siguiente(desde: Activity, tipo: Class<T>): T {
    // The intent is removed from the queue, so a second call for the same tap finds nothing.
    val intent = shadowOf(desde).nextStartedActivity
    assertEquals(tipo.name, intent.component!!.className)
    // The screen is built from the exact started intent, so it receives the extras the previous
    // screen put in.
    return Robolectric.buildActivity(tipo, intent).setup().get()
}

/** Taps the view `id` of `desde` and opens the screen it starts. */
fun <T : Activity> tocar(desde: Activity, id: Int, tipo: Class<T>): T {
    desde.findViewById<android.view.View>(id).performClick()
    return siguiente(desde, tipo)
}

/** The client's record as the server now holds it. */
fun cliente(s: Sesion): JsonObject = runBlocking {
    val r = RetrofitHelper.getInstance().create(ApiService::class.java).GetClienteXId("Bearer ${s.token}", s.idCliente)
    // The body is a JSON array, and only its first element is returned. An empty array makes this
    // throw.
    JsonParser.parseString(r.body()!!.string()).asJsonArray[0].asJsonObject
}
