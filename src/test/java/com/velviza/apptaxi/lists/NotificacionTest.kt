/*
 * Checks how the messaging service turns an incoming push into a system notification. The service
 * is built and created through Robolectric and fed a RemoteMessage directly. The shadow
 * NotificationManager then lists what was posted. A message that carries a notification title and
 * body must post exactly one notification, whose tap opens MapaDestinoActivity. A data-only
 * message must post none.
 */
package com.velviza.apptaxi.lists

import android.app.Notification
import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
import com.velviza.apptaxi.activities.MapaDestinoActivity
import com.velviza.apptaxi.services.SellerFirebaseServicios
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificacionTest {
    /**
     * Robolectric gives each test a new application, so this list holds only the notifications
     * that test posted.
     */
    private fun avisos() = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(NotificationManager::class.java))

    @Test
    fun unMensajeConTituloYCuerpoMuestraUnaNotificacionQueAbreElMapa() {
        Robolectric.buildService(SellerFirebaseServicios::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder().addData("id", "7").setNotification("Tu taxi llegó", "El conductor te espera").build())
        // single() fails if the message posted zero notifications or more than one.
        val n = avisos().allNotifications.single()
        assertEquals("Tu taxi llegó", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("El conductor te espera", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content PendingIntent is checked through the intent its shadow saved, comparing the
        // component's class name.
        assertEquals(MapaDestinoActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun unMensajeSoloDeDatosNoMuestraNada() {
        Robolectric.buildService(SellerFirebaseServicios::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder().addData("id", "7").build())
        assertTrue(avisos().allNotifications.isEmpty())
    }
}
