/*
 * Collects an email address, checks for a network connection, and sends the address to a remote
 * call on a background coroutine while a progress dialog blocks the screen. The server's reply
 * text is shown as the title of a warning dialog, and confirming it opens LoginActivity and closes
 * this screen. The binding and service are file-level variables that onCreate must set before the
 * click handler or the request uses them. Failed responses and network errors dismiss the progress
 * dialog, and network errors also write a message into the error label.
 */
package com.velviza.apptaxi.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.velviza.apptaxi.databinding.ActivityOlvidasteBinding
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.RetrofitHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

/**
 * File-level rather than per instance, so each onCreate overwrites the value from any earlier
 * instance.
 */
private lateinit var binding: ActivityOlvidasteBinding
private lateinit var service: ApiService

class OlvidasteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityOlvidasteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        service = RetrofitHelper.getInstance().create(ApiService::class.java)
        binding.btnrecuperarcontrasenia.setOnClickListener(View.OnClickListener {
        var email = binding.editEmail.getText().toString().trim()
        // The email is trimmed, so input made only of spaces counts as empty; no other format
        // check is done before sending.
        if (email.length > 0) {
            if (Connected.isConnected(this)) {
                executedrecuperarcuenta(email);
            }else{
                binding.lblerrormessage.setText("**Verifica tu conexión a internet e intenta nuevamente .")
              }

        }else{
            binding.lblerrormessage.setText("**Es necesario ingresar email.")
        }
        })
    }
    /**
     * Returns the text between the first "[text=" and the next "]", or null if either marker is
     * missing. Example: for "x[text=Hola]y", startIndex is 1, content starts at 7, "]" is found 4
     * characters later, and the result is "Hola".
     */
    fun extractMessageFromResponseBody(responseBody: String): String? {
        val searchString = "[text="
        val startIndex = responseBody.indexOf(searchString)
        if (startIndex == -1) {
            return null
        }

        val contentStartIndex = startIndex + searchString.length
        val contentEndIndex = responseBody.substring(contentStartIndex).indexOf("]")
        if (contentEndIndex == -1) {
            return null
        }
        return responseBody.substring(contentStartIndex, contentStartIndex + contentEndIndex)
    }


    private fun executedrecuperarcuenta(email:String) {
        val jsonObject= JSONObject()
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        sweetAlertDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        sweetAlertDialog.titleText = "Espere un momento"
        // The dialog cannot be cancelled, so the user has to wait until a result or error branch
        // dismisses it.
        sweetAlertDialog.setCancelable(false)
        sweetAlertDialog.show()
        // The request runs on the IO dispatcher, and every UI change is moved back to the main
        // thread through withContext or runOnUiThread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response=service.GetRecuperarCuenta(email)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        sweetAlertDialog.dismiss()
                        var nSweet= SweetAlertDialog(this@OlvidasteActivity,SweetAlertDialog.WARNING_TYPE)
                        nSweet.progressHelper.barColor = Color.parseColor("#5B2034")
                        // The whole raw body text becomes the title, or null if there is no body.
                        nSweet.titleText = response.body()?.string()
                        nSweet.setCancelable(false)
                        nSweet.setConfirmClickListener {
                            val intent = Intent().setClass(this@OlvidasteActivity, LoginActivity::class.java)
                            startActivity(intent)
                            // Finishing here means pressing back from LoginActivity does not
                            // return to this screen.
                            finish()
                            nSweet.dismiss()
                        }
                        nSweet.show()
                    }else{
                        // A response that is not successful only closes the progress dialog and
                        // shows no message.
                        sweetAlertDialog.dismiss()
                    }


                }
            }catch (s:SSLHandshakeException){
                try {
                runOnUiThread {
                    sweetAlertDialog.dismiss()
                    binding.lblerrormessage.setText("**Verifica tu conexión a internet e intenta nuevamente .")
                }
                } catch (s:SocketTimeoutException) {
                    runOnUiThread {
                        sweetAlertDialog.dismiss()
                        binding.lblerrormessage.setText("**Verifica tu conexión a internet e intenta nuevamente .")
                    }
                }

            }catch (e:IOException){
                runOnUiThread {
                    sweetAlertDialog.dismiss()
                    binding.lblerrormessage.setText("**Verifica tu conexión a internet e intenta nuevamente .")
                }
            }
            }
        }

}
