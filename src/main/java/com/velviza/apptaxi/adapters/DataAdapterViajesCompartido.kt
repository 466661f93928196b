/*
 * Shows a list of Clase_ViajesCompartidos records as RecyclerView rows and lets the user open a
 * trip on the map from a menu on each row. onCreateViewHolder inflates dashboard_itemvaijes, and
 * the ViewHolder finds the row's child views once. onBindViewHolder fills those views from the
 * record at the row's position and sets a click handler that builds a popup menu. Choosing
 * action_1 starts MapaviajeActivity with the user's session values from Constant plus that
 * record's coordinates and ids.
 */
package com.velviza.apptaxi.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velviza.apptaxi.R
import com.velviza.apptaxi.activities.MapaviajeActivity
import com.velviza.apptaxi.model.Clase_ViajesCompartidos
import com.velviza.apptaxi.utils.Constant

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DataAdapterViajesCompartido(    private var lista: List<Clase_ViajesCompartidos>, internal val context: Context) :
    RecyclerView.Adapter<DataAdapterViajesCompartido.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's root gets layout params that match it.
        val v = inflater.inflate(R.layout.dashboard_itemvaijes, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // One row per record, so an empty list shows no rows.
        return lista.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val mod = lista[i]


        viewHolder.txtfolio.text = mod.id_servicioEnCurso.toString()
        // LocalDateTime.parse throws DateTimeParseException if fechaInicio is not ISO date-time
        // text, and nothing here catches it. The dd/MM/yyyy pattern then keeps only the day, month
        // and year and drops the time.
        val fecha = LocalDateTime.parse(mod.fechaInicio, DateTimeFormatter.ISO_DATE_TIME)
        val fechaString = fecha.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        viewHolder.txtfecha.text = fechaString
        // trimStart runs after toUpperCase, so only leading whitespace is removed from the name.
        viewHolder.txtnombrechofer.text = "CONDUCTOR: " + mod.nombreChofer.toUpperCase().trimStart().toString()
        viewHolder.txtnombrecliente.text ="CLIENTE: " +  mod.nombreCliente.toUpperCase()
        viewHolder.txttelefonoviaje.text = "VAIJE:  " + mod.direccionGoogleMapsIni + "  Destino:" + mod.direccionGoogleMapsFin
        // Each tap builds a new PopupMenu anchored to the options view and inflates menu_viajecomp
        // again, so no menu state carries over between taps.
        viewHolder.buttonViewOption.setOnClickListener{
            val popup = PopupMenu(context, viewHolder.buttonViewOption);
            popup.inflate(R.menu.menu_viajecomp)
            // The handler returns true for every item, which marks the click as handled; items
            // other than action_1 only close the menu.
            popup.setOnMenuItemClickListener { item ->
                if (item != null) {
                    if (item.itemId == R.id.action_1) {
                        // The Constant values are read when the item is chosen, not when the row
                        // is bound, so they reflect whatever Constant holds at tap time.
                        val intent = Intent().setClass(context, MapaviajeActivity::class.java)
                        intent.putExtra("idcliente", Constant.idclienteuser)
                        intent.putExtra("nombre", Constant.usuario)
                        intent.putExtra("idgenero", Constant.idgenero)
                        intent.putExtra("nombrecompleto", Constant.nombrecompleto)
                        intent.putExtra("celular", Constant.celular)
                        intent.putExtra("claveMovilCliente", Constant.claveMovilCliente)
                        intent.putExtra("id_tipocredencial", Constant.id_tipocredencial)
                        intent.putExtra("kilometrosAcumulados", Constant.kilometrosAcumulados)
                        intent.putExtra("monedero", Constant.monedero)
                        intent.putExtra("estrellas", Constant.estrellas)
                        intent.putExtra("imgavatar", Constant.imgavatar)
                        intent.putExtra("apmaterno", Constant.apmaterno)
                        intent.putExtra("appaterno", Constant.appaterno)
                        intent.putExtra("token", Constant.token)
                        // opcion is always 1 from this list. mod was captured at bind time, so the
                        // coordinates and ids come from the record bound when this listener was
                        // set.
                        intent.putExtra("opcion", 1)
                        intent.putExtra("latitudDestino", mod.latitudDestino)
                        intent.putExtra("latitudOrigen", mod.latitudOrigen)
                        intent.putExtra("longitudDestino", mod.longitudDestino)
                        intent.putExtra("longitudOrigen", mod.longitudOrigen)
                         intent.putExtra("id_servicioEnCurso", mod.id_servicioEnCurso)
                         intent.putExtra("id_diaDeTrabajo", mod.id_diaDeTrabajo)

                        context.startActivity(intent)
                    }

                }
                true
            }
            popup.show()
        }

    }
    /**
     * The lateinit fields are all assigned in init, so reading them after construction never hits
     * an uninitialized property. The options control is a TextView found under the id
     * textViewOptionss.
     */
    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder (itemLayoutView)

    {

        lateinit var txtfolio: TextView
        lateinit var txtnombrechofer: TextView
        lateinit var txtfecha: TextView
        lateinit var txtnombrecliente: TextView
        lateinit var txttelefonoviaje: TextView
        lateinit var buttonViewOption: TextView
        lateinit var imagenotcheck: ImageView
        lateinit var imagecheck: TextView


        init {

            txtfolio = itemLayoutView.findViewById(R.id.txtfolio)

            txtnombrechofer = itemLayoutView.findViewById(R.id.txtnombrechofer)
            txtfecha = itemLayoutView.findViewById(R.id.txtfecha)
            txtnombrecliente = itemLayoutView.findViewById(R.id.txtnombrecliente)
            txttelefonoviaje = itemLayoutView.findViewById(R.id.txttelefonoviaje)
            buttonViewOption = itemLayoutView.findViewById(R.id.textViewOptionss)
            imagenotcheck = itemLayoutView.findViewById(R.id.image_notcheck)
            imagecheck = itemLayoutView.findViewById(R.id.imagecheck)





        }

    }
    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int)
    }

}
