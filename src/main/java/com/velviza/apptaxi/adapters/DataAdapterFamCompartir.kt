/*
 * Shows a list of family members and lets the user share the current trip with one of them. Each
 * row shows the client key, name and phone, and has an options view that opens a popup menu. Its
 * first item builds a JSON body from the row's member and from shared values in Constant, then
 * posts it through ApiService on the IO dispatcher. It switches back to the main thread to report
 * the result in SweetAlert dialogs. A progress dialog stays up from the click until a response or
 * network error arrives.
 */
package com.velviza.apptaxi.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.velviza.apptaxi.R
import com.velviza.apptaxi.model.Clase_Compartido
import com.velviza.apptaxi.model.Clase_Familiares
import com.velviza.apptaxi.services.ApiService
import com.velviza.apptaxi.utils.Constant
import com.velviza.apptaxi.utils.RetrofitHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// API service, created each time a menu item is clicked
private lateinit var service : ApiService

/**
 * Row count and content come only from lista as passed in, so a changed list needs a new adapter
 * here.
 */
class DataAdapterFamCompartir(private var lista: List<Clase_Familiares>, val context: Context) :
    RecyclerView.Adapter<DataAdapterFamCompartir.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets proper layout params.
        val  view = LayoutInflater.from(context).inflate(R.layout.dashboard_itemfamcompartir, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lista.size
    }

    /**
     * A new click listener is set on every bind, replacing the one left by whatever item this
     * recycled holder showed before; the listener captures viewmodel for this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val viewmodel = lista.get(position)
        holder.titleid?.text = viewmodel.clvCliente.toString()

        holder.txtnombre?.text = viewmodel.nombreFamiliar
        holder.txttelefono?.text = viewmodel.celular
        holder.buttonViewOption
            ?.setOnClickListener{
        // The popup is anchored to the options view, so it opens beside the row that was tapped.
        val popupMenu = PopupMenu(context, holder.buttonViewOption)
        with(popupMenu){
        // Inflating popup menu from menu_com.xml file
        inflate(R.menu.menu_com)
        // The lambda returns true in every case, so the click counts as handled even for menu ids
        // other than action_1.
        setOnMenuItemClickListener { item ->
            if (item != null) {

                // The service is rebuilt from RetrofitHelper's instance on each click and stored
                // in the file-level field that the coroutine below reads.
                service = RetrofitHelper.getInstance().create(ApiService::class.java)
                // The authorization header value is the stored token with a Bearer prefix; a token
                // of abc gives "Bearer abc".
                val token = "Bearer " + Constant.token

                // Handle menu item click
                when (item.itemId) {
                    R.id.action_1 -> {


                        // The progress dialog cannot be cancelled by the user, so it closes only
                        // through the dismiss calls in the coroutine.
                        val pdialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                        // Adding some properties to dialog
                        // box
                        pdialog.progressHelper.barColor = Color.parseColor("#5B2034")
                        pdialog.titleText = "Compartiendo viaje."
                        pdialog.setCancelable(false)
                        pdialog.show()
                        // The trip id and client name come from global Constant state, while the
                        // family member's id and name come from the tapped row.
                        val jsonObject = JSONObject()
                        jsonObject.put("id_servicioEnCurso",Constant.idservice)
                        jsonObject.put("idFamiliar",viewmodel.id_cliente)
                        jsonObject.put("nombreFamiliar",viewmodel.nombreFamiliar)
                        jsonObject.put("tokenFirebase","")
                        jsonObject.put("nombreCliente",Constant.nombrecompleto)
                        val jsonObjectString = jsonObject.toString()
                        Log.e("tok", jsonObjectString)
                        // The body is sent with an application/json media type.
                        val requestBody =
                            jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())

                        // The coroutine runs in a new scope tied to no lifecycle, so the network
                        // call stays off the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            //  Do the request and get response
                            val response = try {
                                service.ClienteCompartirViajeAFamiliar(token, requestBody)
                            } catch (e: IOException) {
                                // Offline or timed out: the progress dialog gives way to a warning.
                                withContext(Dispatchers.Main) {
                                    pdialog.dismiss()
                                    val pdialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    pdialog.progressHelper.barColor = Color.parseColor("#5B2034")
                                    pdialog.titleText = "Verifica tu conexión a internet"
                                    pdialog.setCancelable(false)
                                    pdialog.show()
                                }
                                return@launch
                            }
                            // Dialog work touches views, so it runs on the main dispatcher.
                            withContext(Dispatchers.Main) {
                                if (response.isSuccessful) {
                                    // The body string is parsed and re-serialized as pretty JSON,
                                    // then decoded into Clase_Compartido; reading the body string
                                    // consumes it, so it is read only once.
                                    val gson = GsonBuilder().setPrettyPrinting().create()
                                    val prettyJson = gson.toJson(
                                        JsonParser.parseString(
                                            response.body()?.string()
                                        )
                                    )
                                    val modelResponse =
                                        gson.fromJson(prettyJson, Clase_Compartido::class.java)

                                    //Leer lista de mensajes
                                    val lista = modelResponse.respuestaCompartirViaje

                                    // Each message can open its own dialog. An id of 200 shows the
                                    // server's text, any id above 200 shows the fixed
                                    // already-shared text, and ids below 200 show nothing. For
                                    // example, messages with ids 200 and 409 stack two dialogs.
                                    if (lista.size > 0) {
                                        for (mensaje in lista) {

                                            if (mensaje.id == 200) {

                                                try {

                                                    val pdialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                                    // Adding some properties to dialog
                                                    // box
                                                    pdialog.progressHelper.barColor = Color.parseColor("#5B2034")
                                                    pdialog.titleText = mensaje.mensaje
                                                    pdialog.setCancelable(false)
                                                    pdialog.show()

                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                }


                                            }

                                            if (mensaje.id > 200) {
                                                try {
                                                    val pdialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                                    // Adding some properties to dialog
                                                    // box
                                                    pdialog.progressHelper.barColor = Color.parseColor("#5B2034")
                                                    pdialog.titleText = "El viaje ya fue compartido"
                                                    pdialog.setCancelable(false)
                                                    pdialog.show()


                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                }


                                            }

                                        }
                                    }
                                    // The progress dialog is closed only after the result dialogs
                                    // are shown. On a non-successful HTTP status it is just
                                    // dismissed and no message appears.
                                    pdialog.dismiss()
                                } else {
                                    pdialog.dismiss()
                                }
                            }
                        }

                    }

                }

            }
            true
        }
        // Showing the popup menu
        show()

        }

    }

           }

    /**
     * This is a callback contract that receives the position of the row whose options menu was
     * clicked.
     */
    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int)
    }



    /**
     * Views are looked up once when the holder is created, so binding does not repeat findViewById
     * for each row.
     */
    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        lateinit var titleid : TextView
        lateinit var txtnombre: TextView
        lateinit var txttelefono: TextView
        lateinit var buttonViewOption: TextView
        lateinit var imagenotcheck : ImageView
        lateinit var imagecheck : TextView

        init{

            titleid = itemLayoutView.findViewById(R.id.txtid)

            txtnombre = itemLayoutView.findViewById(R.id.txtnombre)
            txttelefono= itemLayoutView.findViewById(R.id.txttelefono)
            buttonViewOption = itemLayoutView.findViewById(R.id.textViewOptionss)
            imagenotcheck = itemLayoutView.findViewById(R.id.image_notcheck)
            imagecheck = itemLayoutView.findViewById(R.id.imagecheck)
        }
    }


}
