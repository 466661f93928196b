/*
 * Fills a RecyclerView with one dashboard_item row per Clase_Servicios in the given list, showing
 * the folio, the start date cut to day/month/year, the route, the driver and the fare. The per-row
 * options button shows only when the shared Constant.opcionservice equals "2". Its popup menu's
 * action_1 opens ObjetosextraviadosActivity. The intent carries the user's data read from Constant
 * together with that row's workday, vehicle and driver values, and then the hosting activity is
 * finished. The adapter only reads the list and never changes it.
 */
package com.velviza.apptaxi.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviza.apptaxi.R
import com.velviza.apptaxi.activities.ObjetosextraviadosActivity
import com.velviza.apptaxi.model.Clase_Servicios
import com.velviza.apptaxi.utils.Constant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DataAdapterServicios(
    private val lista: List<Clase_Servicios>,
    val context: Context
) : RecyclerView.Adapter<DataAdapterServicios.ViewHolder>() {

    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int)
    }

    /**
     * Each view is looked up once when the holder is created, so later binds reuse these
     * references instead of searching the layout again.
     */
    class ViewHolder(itemLayoutView: View) :  RecyclerView.ViewHolder(itemLayoutView) {
        var titleid: TextView = itemLayoutView.findViewById(R.id.txtfolio)
        var titlefecha: TextView = itemLayoutView.findViewById(R.id.txtfecha)
        var titleorigen: TextView = itemLayoutView.findViewById(R.id.txtdirorigen)
        var titledestino: TextView = itemLayoutView.findViewById(R.id.txtdirdestino)
        var titlenombre: TextView = itemLayoutView.findViewById(R.id.txtchofer)
        lateinit var txtnombre: TextView
        lateinit var txttelefono: TextView
        lateinit var imagenotcheck: ImageView
        lateinit var imagecheck: TextView
        var titlemonto: TextView = itemLayoutView.findViewById(R.id.txtmontopagado)
        var buttonViewOption: TextView = itemLayoutView.findViewById(R.id.textViewOptionss)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //create a new view
        val itemLayoutView = LayoutInflater.from(context).inflate(R.layout.dashboard_item,parent,false)
        //create view holder to hold reference
        return ViewHolder(itemLayoutView)
    }

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return lista.size
    }

    //asociamos elemento de la lista
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val servicio = lista[position]
        holder.titleid.text = servicio.folioPago.toString()

        // fechaInicio must be ISO date-time text with both a date and a time part; anything else
        // makes parse throw and the bind fails.
        val fecha = servicio.fechaInicio


        // The pattern keeps only day, month and year, so the time of day is dropped from the row.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val fechaInicio = LocalDateTime.parse(fecha, DateTimeFormatter.ISO_DATE_TIME)
        val fi = fechaInicio.format(formatter)

        holder.titlefecha.text = fi
        // If a field is null, toString() puts the word null into the text rather than failing.
        holder.titleorigen.text = "Viaje: " + servicio.direccionGoogleMapsIni.toString() + "-" + servicio.direccionGoogleMapsFin.toString()
        holder.titlenombre.text = "Chofer: " + servicio.nombreChofer.toString()
        holder.titlemonto.text = "Costo: $" + servicio.montoTarifa.toString()

        // The check reads global state at bind time, so every row gets the same result, and only
        // the value "2" leaves the button shown.
        if (Constant.opcionservice != "2") {
            holder.buttonViewOption.visibility = View.GONE
        }

        // The listener is replaced on every bind and captures this position's servicio, so a
        // recycled holder opens the current row's service.
        holder.buttonViewOption.setOnClickListener {
            val popup = PopupMenu(context, holder.buttonViewOption)
            //inflating menu from xml resource
            popup.inflate(R.menu.menu_serv)
            //adding click listener
            popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    // item may be null, and only action_1 has an effect; returning true marks any
                    // click as handled.
                    when (item?.getItemId()) {
                        R.id.action_1 -> {
                            // opcion is fixed to 1, while the driver and vehicle extras come from
                            // the tapped service.
                            val objetos = Intent().setClass(context, ObjetosextraviadosActivity::class.java)
                            objetos.putExtra("idcliente",Constant.idclienteuser )
                            objetos.putExtra("nombre",Constant.usuario )
                            objetos.putExtra("idgenero",Constant.idgenero )
                            objetos.putExtra("nombrecompleto",Constant.nombrecompleto )
                            objetos.putExtra("celular",Constant.celular )
                            objetos.putExtra("claveMovilCliente",Constant.claveMovilCliente )
                            objetos.putExtra("id_tipocredencial",Constant.id_tipocredencial )
                            objetos.putExtra("kilometrosAcumulados",Constant.kilometrosAcumulados )
                            objetos.putExtra("monedero",Constant.monedero )
                            objetos.putExtra("estrellas",Constant.estrellas )
                            objetos.putExtra("imgavatar",Constant.imgavatar )
                            objetos.putExtra("apmaterno",Constant.apmaterno )
                            objetos.putExtra("appaterno",Constant.appaterno )
                            objetos.putExtra("token",Constant.token )
                            objetos.putExtra("opcion",1 )
                            objetos.putExtra("id_diaDeTrabajo",servicio.id_diaDeTrabajo )
                            objetos.putExtra("id_vehiculo",servicio.id_vehiculo )
                            objetos.putExtra("id_chofer",servicio.id_conductor )
                            objetos.putExtra("nombreChofer",servicio.nombreChofer )
                            // The cast requires context to be an Activity; otherwise it throws
                            // after startActivity has already been called.
                            context.startActivity(objetos)
                            (context as Activity).finish()
                        }
                    }
                    return true
                }
            })


            // The menu is shown only after its click listener is set, so a selection is never
            // missed.
            popup.show()
        }
    }
}
