/*
 * Picks the first screen after a one-second splash. It reads two local SQLite tables through
 * DBHelper and starts IntroActivity, RegistroActivity or PrincipalActivity depending on whether
 * they hold rows. The timer's onFinish does all the work. Each of the three navigation helpers
 * finishes the splash, so Back does not return to it.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.hide()

        // A single one-second countdown used as a delay. The tick interval equals the total, so
        // onTick needs no body and only onFinish matters.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {

                // Every branch closes both cursors and the helper after starting the next screen.
                var dbr = DBHelper(this@SplashActivity, null)
                // Only the row counts of these two cursors are read, never their rows.
                val datosingresos : Cursor = dbr.getDatosIntro()
                val usuarioActualizado : Cursor = dbr.getDatos()

                // Intro rows present and user rows present go to PrincipalActivity, intro rows
                // without user rows go to RegistroActivity, and no intro rows go to IntroActivity.
                if (datosingresos.count > 0 ) {
                    if (usuarioActualizado.count > 0 ) {
                        sendToNextActivityIndex()
                        usuarioActualizado.close()
                        datosingresos.close()
                        dbr.close()
                    } else {
                        sendToNextRegistroActivity()
                        usuarioActualizado.close()
                        datosingresos.close()
                        dbr.close()
                    }
                } else {
                    sendToNextActivityIntro()
                    datosingresos.close()
                    usuarioActualizado.close()
                    dbr.close()
                }
            }
        }.start()
    }

    /**
     * All three helpers start their target with an explicit class intent and call finish right
     * after, which removes the splash from the back stack.
     */
    private fun sendToNextRegistroActivity() {
        var inte = Intent().setClass(this@SplashActivity, RegistroActivity::class.java)
        startActivity(inte)
        finish()
    }

    private fun sendToNextActivityIndex() {
        var inte = Intent().setClass(this@SplashActivity, PrincipalActivity::class.java)
        startActivity(inte)
        finish()
    }

    private fun sendToNextActivityIntro() {
        var inte = Intent().setClass(this@SplashActivity, IntroActivity::class.java)
        startActivity(inte)
        finish()
    }
}
