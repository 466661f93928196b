/*
 * Walks the app's screens under Robolectric, starting from the launcher intent. Each activity is
 * built from its intent and half a second of virtual time is idled. A PNG of its window is then
 * saved, three more seconds are idled, and the activity it started comes next. The walk stops when
 * a screen starts nothing or the fifth screen has been saved.
 */
package com.velviza.apptaxi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric is the phone. It opens the manifest's launcher activity, follows the
 * screens each one starts, as the phone would, and saves what each shows under target/start/.
 * Not a test: run it with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // The cap of five stops a loop between screens from running forever.
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup runs create, start, resume and makes the window visible, so the view is laid
            // out before it is drawn.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            save(activity, "${++screen}-${type.simpleName}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // nextStartedActivity also removes the intent from the queue, so each started screen
            // is followed once, and null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // An unmeasured window has width or height 0, which createBitmap rejects, so each side is
        // at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/start on the first save. Each name starts with the screen number,
        // so the files sort in visiting order.
        val file = File("target/start/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.simpleName} -> ${file.absolutePath}")
    }
}
