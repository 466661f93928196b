/*
 * Lets a signed-in client edit their profile name, surnames, password and avatar photo, then sends
 * the changes to the server. onCreate copies the launching Intent's extras into file-level
 * variables, fills the form and shows the stored avatar or a placeholder by gender. The photo
 * dialog starts the camera or the gallery, and onActivityResult turns the result into JPEG bytes
 * and a file name held in file-level state. The update button checks the connection and the
 * fields, then executeiniciar sends a multipart request with the bearer token on an IO coroutine
 * and shows the server's reply on the main thread. onCreate must run first, since it sets binding
 * and service, which every other method reads.
 */
package com.velviza.apptaxi.activities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviza.apptaxi.R
import com.velviza.apptaxi.databinding.ActivityPerfilBinding
import com.velviza.apptaxi.model.Clase_Msg
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Connected
import com.velviza.apptaxi.utils.EncryptionUtils
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Declared at file level, not in the class, so it is one shared reference; onCreate assigns it
 * before any listener or callback can read it.
 */
private lateinit var binding: ActivityPerfilBinding

/**
 * File-level values live for the whole process, not per activity instance; onCreate overwrites
 * them only when the Intent has extras.
 */
private var idclienteuser= ""
private var usuario= ""
private var idgenero= ""
private var apmaterno= ""
private var appaterno= ""
private var nombrecompleto= ""
private var celular= ""
private var claveMovilCliente= ""
private var id_tipocredencial= ""
private var kilometrosAcumulados= ""
private var imgavatar= ""
private var monedero= ""
private var estrellas= ""

/**
 * Photo state shared by onActivityResult and executeiniciar. With no photo chosen, byteArrays
 * stays empty, so the image part is sent with zero bytes and nombreimg as its file name. These
 * values are not reset in onCreate, so they keep whatever an earlier instance stored.
 */
private var imageString: String? = null
private lateinit var selectedPath: String
private lateinit var selectedImage: Uri
private var byteArrays = ByteArray(0)
private var nombreimg = ""

/**
 * Created in onCreate from RetrofitHelper; executeiniciar needs it to exist.
 */
private lateinit var service : ApiService

/**
 * Sent as "Bearer " plus this value in the Authorization argument of the update call.
 */
private var token = ""

class PerfilActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPerfilBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        val bundle = intent.extras
        if (bundle != null)
        {
            // getString returns null for a missing key, and toString() turns that into the text
            // "null" rather than an empty string. A missing avatar is kept empty instead, so the
            // placeholder shows.
            usuario  = bundle.getString("nombre").toString()
            idclienteuser  = bundle.getString("idcliente").toString()
            idgenero  = bundle.getString("idgenero").toString()
            apmaterno  = bundle.getString("apmaterno").toString()
            appaterno  = bundle.getString("appaterno").toString()
            nombrecompleto  = bundle.getString("nombrecompleto").toString()
            celular  = bundle.getString("celular").toString()
            claveMovilCliente  = bundle.getString("claveMovilCliente").toString()
            id_tipocredencial  = bundle.getString("id_tipocredencial").toString()
            kilometrosAcumulados  = bundle.getString("kilometrosAcumulados").toString()
            monedero  = bundle.getString("monedero").toString()
            imgavatar  = bundle.getString("imgavatar") ?: ""
            estrellas  = bundle.getString("estrellas").toString()
            token  = bundle.getString("token").toString()

            // The form starts with the current values, so submitting without edits resends them
            // unchanged.
            binding.editapellidosmat.setText(apmaterno)
            binding.editapellidospat.setText(appaterno)
            binding.editnombre.setText(usuario)
        }


        //Interface
        service = RetrofitHelper.getInstance().create(ApiService::class.java)


        // An empty imgavatar means no stored photo. idgenero "1" selects the woman drawable; any
        // other value, including the text "null" for a missing extra, selects the generic avatar.
        if (imgavatar.isEmpty())
        {
            if (idgenero=="1")
            {
                binding.imgavatap.setImageDrawable(resources.getDrawable(R.drawable.woman))
            }
            else
            {
                binding.imgavatap.setImageDrawable(resources.getDrawable(R.drawable.avatar))
            }
        }
        else
        {
            // The stored avatar is Base64 text of an image. If the bytes are not a decodable
            // image, decodeByteArray gives null and the view is left with no image.
            val encodeByte = Base64.decode(imgavatar, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            binding.imgavatap.setImageBitmap(bitmap)

        }

        binding.btnseleccionarfoto.setOnClickListener {
            SelectArchivo()
        }

        // Both calls end this screen; finish makes sure it closes even if back handling is
        // changed.
        binding.txtback.setOnClickListener {
            onBackPressed()
            finish()
        }

        binding.goButtonactualizarmiperfil.setOnClickListener {

            // The connection is checked before validation, so when offline only the connection
            // message is shown.
            val EstaConectado = Connected.isConnected(this)
            if (EstaConectado) {
                val nombre = binding.editnombre.text.toString()
                val appaterno = binding.editapellidospat.text.toString()
                val apmaterno = binding.editapellidosmat.text.toString()
                val editPasswordra = binding.editPasswordra.text.toString()

                // The password is encrypted before the checks run, even when it is empty; only the
                // encrypted form is sent.
                val editPasswordencri = EncryptionUtils.encrypt(editPasswordra)

                // Fields are checked in this order: name, paternal surname, maternal surname,
                // password. The first empty one writes its message to the single error label. A
                // value of only spaces has length above zero and passes.
                if (nombre.length>0)
                {
                    if (appaterno.length>0)
                    {
                        if (apmaterno.length>0)
                        {
                            if (editPasswordra.length>0)
                            {
                                executeiniciar(nombre,appaterno,apmaterno,editPasswordencri)
                            }else
                            {
                                binding.lbleerrorpasswprda.visibility=View.VISIBLE
                                binding.lbleerrorpasswprda.text="**El campo password no puede ir vacío."+"\""
                            }
                        }else
                        {
                            binding.lbleerrorpasswprda.visibility=View.VISIBLE
                            binding.lbleerrorpasswprda.text="**El campo apellido materno no puede quedar vacío."+"\""
                        }
                    }else
                    {
                        binding.lbleerrorpasswprda.visibility=View.VISIBLE
                        binding.lbleerrorpasswprda.text="**El campo apellido paterno no puede ir vacío."+"\""
                    }
                }else
                {
                    binding.lbleerrorpasswprda.visibility=View.VISIBLE
                    binding.lbleerrorpasswprda.text="**El campo nombre no puede ir vacío."+"\""
                }
            } else {
                binding.lbleerrorpasswprda.visibility=View.VISIBLE
                binding.lbleerrorpasswprda.text="**Verifica tu conexión a internet e intenta nuevamente."+"\""
            }
        }


    }

    /**
     * The dialog's choice is matched by its label text, so a renamed item must also change the
     * matching comparison below.
     */
    private fun SelectArchivo() {
        val items = arrayOf<CharSequence>("Tomar Foto", "Elegir imagen de la galería", "Cancelar")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Seleccionar Avatar")
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            if (items[item] == "Elegir imagen de la galería") {
                // Request code 1 marks a gallery pick and 0 a camera shot; onActivityResult
                // branches on these same numbers.
                val pickPhoto =
                    Intent(
                        Intent.ACTION_GET_CONTENT,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (items[item] == "Tomar Foto") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePicture, 0)

            } else if (items[item] == "Cancelar") {
                // Picking any item in a setItems list closes the dialog already; this branch only
                // changes the builder.
                builder.setCancelable(true)
            }
        })
        builder.show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // This looks up the same view that binding.imgavatap refers to.
        val imgprueba = findViewById<ShapeableImageView>(R.id.imgavatap)
        when (requestCode) {
            0 -> if (resultCode == RESULT_OK && data != null) {
                // With no output file given, the camera returns only a small thumbnail Bitmap in
                // the "data" extra. That thumbnail is compressed to JPEG at quality 50 and becomes
                // the upload bytes.
                val selectedImage = data.extras!!["data"] as Bitmap?
                val stream = ByteArrayOutputStream()
                selectedImage?.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                byteArrays = stream.toByteArray()
                // The name is "img", then the time as yyyyMMdd_HHmmss, then ".jpg". Two photos
                // taken in the same second get the same name.
                val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
                val nowAsISO = formatter.format(Date())
                nombreimg = "img$nowAsISO"+".jpg"
                imgprueba.setImageBitmap(selectedImage)

            }
            1 -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    // If openInputStream fails, imageStream stays null and decodeStream returns
                    // null. Then nothing is compressed, byteArrays becomes empty, and nombreimg is
                    // still set.
                    selectedImage = data.data!!
                    selectedPath = selectedImage.path.toString()
                    if (selectedPath != null) {
                        var imageStream: InputStream? = null
                        try {
                            imageStream =
                                contentResolver.openInputStream(selectedImage)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                        // Transformamos la URI de la imagen a inputStream y este a un Bitmap
                        val bmp = BitmapFactory.decodeStream(imageStream)
                        val stream = ByteArrayOutputStream()
                        bmp?.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        byteArrays = stream.toByteArray()
                        imageString = "reemplazar"+Base64.encodeToString(byteArrays, Base64.DEFAULT)
                        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
                        val nowAsISO = formatter.format(Date())
                        nombreimg = "img$nowAsISO"+".jpg"
                        imgprueba.setImageBitmap(bmp)

                    }
                }
            }
        }


    }


    /**
     * Builds the multipart form from the validated text fields, the current photo bytes, the
     * client id and the token, and posts it through ApiService.ActualizarPerfil. It closes the
     * progress dialog on every outcome.
     */
    private fun executeiniciar(nombre:String,appaterno:String,apmaterno:String,editPasswordencri:String)
    {


        val auth = "Bearer "+token

        // This clears the label's text, but the label keeps any VISIBLE state set by earlier
        // validation.
        binding.lbleerrorpasswprda.setText("")

        // The body is created with no media type and holds the bytes stored at this moment; a
        // photo picked later is not included.
        val image_body = RequestBody.create(null, byteArrays)

        // The progress dialog cannot be cancelled by the user, so each branch below has to dismiss
        // it.
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = Color.parseColor("#5B2034")
        pDialog.titleText = "Espere un momento."
        pDialog.setCancelable(false)
        pDialog.show()

        // The network call runs on the IO dispatcher; view and dialog work goes back to the main
        // thread through withContext or runOnUiThread.
        CoroutineScope(Dispatchers.IO).launch {

            try
            {

                val image__req =
                    MultipartBody.Part.createFormData("imgPathFotoPersona", nombreimg, image_body)
                val str_dato_password = editPasswordencri.toRequestBody("text/plain".toMediaTypeOrNull())


                val str_dato_nombres = nombre.toRequestBody("text/plain".toMediaTypeOrNull())

                val str_dato_appaternos = appaterno.toRequestBody("text/plain".toMediaTypeOrNull())

                val str_dato_apmaternos = apmaterno.toRequestBody("text/plain".toMediaTypeOrNull())


                // The arguments go in the order the service method declares them, with the
                // maternal surname before the paternal one. Reordering them here would send values
                // to the wrong form fields.
                val callresponse = service.ActualizarPerfil(auth,image__req,str_dato_password,str_dato_nombres,str_dato_apmaternos,str_dato_appaternos,idclienteuser.toRequestBody("text/plain".toMediaTypeOrNull()))


                withContext(Dispatchers.Main){
                    if (callresponse.isSuccessful)
                    {
                        // The body is expected to be a JSON array of Clase_Msg. A JSON object or
                        // invalid text makes Gson throw here, which the generic Exception handler
                        // below catches.
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val prettyJson: String = gson.toJson(JsonParser.parseString(callresponse.body()?.string()))
                        val listType = object : TypeToken<ArrayList<Clase_Msg?>?>() {}.type
                        val mensajes: ArrayList<Clase_Msg> = gson.fromJson(prettyJson, listType)

                        if (mensajes.size > 0) {

                            for (i in mensajes.indices) {

                                // Each message with id 200 opens its own success dialog, so a
                                // reply with two such entries shows two dialogs. Messages with
                                // other ids are not shown.
                                if (mensajes[i].id==200)
                                {

                                    try {
                                        pDialog.dismiss()

                                        SweetAlertDialog(this@PerfilActivity,SweetAlertDialog.SUCCESS_TYPE)
                                            .setContentText(mensajes.get(i).mensaje)
                                            .setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
                                                // Confirming closes this screen and then the dialog,
                                                // which returns the user to the previous activity.
                                                override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                                                    finish()
                                                    sweetAlertDialog.dismiss()
                                                }
                                            }).show()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }

                                }

                            }
                            // An answer with no id 200 closes the progress dialog too.
                            pDialog.dismiss()
                        }
                        else
                        {
                            // An empty list closes the progress dialog and shows no message.
                            pDialog.dismiss()

                        }
                    }
                    else
                    {
                        // For a non-2xx response Retrofit leaves body() null, so the label text
                        // starts with "null". It is followed by the error body and the HTTP status
                        // message.
                        pDialog.dismiss()
                        binding.lbleerrorpasswprda.visibility = View.VISIBLE
                        binding.lbleerrorpasswprda.text = callresponse.body()?.string()+callresponse.errorBody()?.string()+" "+callresponse.message().toString()
                    }
                }
            }
            catch (connectException: SSLHandshakeException)
            {
                // SSLHandshakeException is a subclass of IOException and is caught before the
                // generic handler, but it shows the same connection dialog.
                runOnUiThread(java.lang.Runnable {
                pDialog.dismiss()
                val pDia = SweetAlertDialog(this@PerfilActivity, SweetAlertDialog.ERROR_TYPE)
                pDia.progressHelper.barColor = Color.parseColor("#5B2034")
                pDia.titleText = "Verifica tu conexión a internet"
                pDia.setCancelable(false)
                pDia.show()
                })
            }
            catch (e: Exception)
            {
                // A network error or an unreadable answer is caught on the IO thread, so the dialog
                // work is posted to the main thread.
                runOnUiThread(java.lang.Runnable {
                    pDialog.dismiss()

                    val pDia = SweetAlertDialog(this@PerfilActivity, SweetAlertDialog.ERROR_TYPE)
                    pDia.progressHelper.barColor = Color.parseColor("#5B2034")
                    pDia.titleText = "Verifica tu conexión a internet"
                    pDia.setCancelable(false)
                    pDia.show()
                })
            }
        }
    }




}
