/*
 * Follows the first run from the splash through the intro to registration. The intro's AsyncTasks
 * run inline, so its stored row exists when the test counts it. A second test checks that a
 * database upgrade empties the intro, session and login tables.
 */
package com.velviza.apptaxi

import android.os.Looper
import android.widget.Button
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.activities.IntroActivity
import com.velviza.apptaxi.activities.RegistroActivity
import com.velviza.apptaxi.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @Test
    fun firstRunShowsTheIntroAndFinishingItStoresTheRowAndOpensRegistration() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's virtual clock on by two seconds, so work the splash scheduled in
        // that span runs before its next activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)

        // Runs every AsyncTask on the calling thread, so the database write is done before the row
        // count below.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        // Finishing the intro takes three clicks of the next button. The looper is idled after
        // each click so the work it posted runs.
        repeat(3) {
            intro.findViewById<Button>(R.id.btn_next_step).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, DBHelper(intro, null).getDatosIntro().count)
        assertEquals(RegistroActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUpgradeOfTheDatabaseStartsItEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val helper = DBHelper(app, null)
        helper.addDatosIntro(1); helper.addDatos("id", 1, "Ana", "1", "tok"); helper.addDatoslogin(1)
        // Calls onUpgrade directly from version 1 to 2 and expects every table to come back with
        // zero rows.
        helper.onUpgrade(helper.writableDatabase, 1, 2)
        assertEquals(listOf(0, 0, 0), listOf(helper.getDatosIntro(), helper.getDatos(), helper.getDatosLogin()).map { it.count })
    }
}
