/*
 * Handles Firebase Cloud Messaging events by logging token refreshes and turning incoming
 * notification messages into local notifications. A message is shown only when its notification
 * part has both a body and a title. Data-only messages are just logged. Tapping the notification
 * opens MapaDestinoActivity. The channel id comes from a string resource, and on Android O and
 * later the channel is created before the notification is posted.
 */
package com.velviza.apptaxi.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velviza.apptaxi.R
import com.velviza.apptaxi.activities.MapaDestinoActivity

class SellerFirebaseServicios : FirebaseMessagingService()
{
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only a log line runs here; nothing in this class stores or sends the new token.
        Log.i("SellerFirebaseService ", "Refreshed token")
    }

    /**
     * For notification messages, FCM calls this only while the app is in the foreground. In the
     * background, the system tray shows them itself.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("Remote Message", "RemoteMessage: $remoteMessage")
        Log.d("Remote Message", "RemoteMessage: ${remoteMessage.data}")
            // Both lets must succeed, so a missing title or body skips the notification entirely.
            remoteMessage.notification?.body?.let{ body ->
            remoteMessage.notification?.title?.let{
                sendNotification(body,it)
            }}
    }

    private fun sendNotification(messageBody: String,title:String) {
        val intent = Intent(this,MapaDestinoActivity::class.java)
        // If MapaDestinoActivity is already in the task, the activities above it are closed and it
        // comes forward instead of a new copy stacking up.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required when targeting Android 12 and later. Request code 0 with the
        // same intent yields the same PendingIntent each time.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        //Set notification
        val channelId: String = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.drawable.noti)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Handle notification for Oreo or later than Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id does not reset settings the user
            // has changed, so running this on every message is harmless.
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Same id each time, so a new notification replaces the previous one
        notificationManager.notify(0, notificationBuilder.build())

    }
}
