/*
 * Shows lost-object records in a RecyclerView, one dashboard_objetos card per record, with the
 * attention date shown as day/month/year, the driver name after a "Chofer:" prefix, and the status
 * and description text. Each card's options view opens a popup menu. Picking action_2 starts
 * ObjetosextraviadosActivity with the signed-in user's values read from Constant, that card's
 * record ids and texts, and opcion set to 1.
 */
package com.velviza.apptaxi.adapters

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
import com.velviza.apptaxi.model.Clase_ObjetosExtraviados
import com.velviza.apptaxi.utils.Constant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The context inflates each row, anchors the popup menu and starts the activity.
 */
class DataAdapterObjetos (private var lista: List<Clase_ObjetosExtraviados>,val context: Context)  : RecyclerView.Adapter<DataAdapterObjetos.ViewHolder>() {

    /**
     * Looks up the row's views once, when the holder is created, so binding only assigns text and
     * does not search the view tree again.
     */
    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        lateinit var txtfecha:TextView
        lateinit var txtnombrechofer:TextView
        lateinit var txtstatus:TextView
        lateinit var txtdescriopcion:TextView
        lateinit var buttonViewOption:TextView
        lateinit var imagenotcheck:ImageView
        lateinit var imagecheck:TextView

        init {
            this.txtfecha= itemLayoutView.findViewById(R.id.txtfechaobj)
            this.txtnombrechofer= itemLayoutView.findViewById(R.id.txtnombrechofer)
            this.txtstatus= itemLayoutView.findViewById(R.id.txtstatus)
            this.txtdescriopcion= itemLayoutView.findViewById(R.id.txtdescriopcion)
            this.buttonViewOption= itemLayoutView.findViewById(R.id.textViewOptionss)
            this.imagenotcheck= itemLayoutView.findViewById(R.id.image_notcheck)
            this.imagecheck= itemLayoutView.findViewById(R.id.imagecheck)
        }
    }

    override fun onCreateViewHolder( parent: ViewGroup,viewType: Int): DataAdapterObjetos.ViewHolder {
        // Passing parent with attachToRoot false lets the XML root's layout params apply while the
        // RecyclerView adds the view itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.dashboard_objetos, parent, false)
        return DataAdapterObjetos.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lista.size
    }

    override fun onBindViewHolder( holder: ViewHolder,  position: Int) {

        // Position is always below lista.size, because getItemCount reports that size.
        val extraviados = lista[position]
        val formater = DateTimeFormatter.ISO_DATE_TIME
        // ISO_DATE_TIME needs a date and a time and also accepts an offset or zone, which
        // LocalDateTime drops; an empty date (not attended yet) shows nothing, and any other text
        // throws DateTimeParseException and aborts the bind.
        val fechaRecoleccion = if (extraviados.fechaAtencion.isEmpty()) null else LocalDateTime.parse(
            extraviados.fechaAtencion, formater)
        // A parsed value keeps only its date part, with a two-digit day and month and a four-digit
        // year. An empty source gives "", which also clears any text left over from a recycled
        // row.
        val fechaRecoleccionFinal = fechaRecoleccion?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) ?: ""


        // Each field is set on every bind, because holders are reused and would otherwise show the
        // previous record's values.
        holder.txtfecha. text=fechaRecoleccionFinal
        holder.txtnombrechofer. text="Chofer:"+extraviados.nombreComChofer
        holder.txtstatus. text=extraviados.statusObj
        holder.txtdescriopcion. text= extraviados.descripcionObjeto


        // The listener is replaced on each bind. Its lambda captures this bind's extraviados, so
        // the menu acts on the record currently shown in the row.
        holder.buttonViewOption.setOnClickListener {

            // A new PopupMenu is built on every click, anchored to the options view so it opens
            // next to that card.
            val menus= PopupMenu(context, holder.buttonViewOption)
            menus.inflate(R.menu.menu_obj)
            menus.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    if (item != null) {
                        when(item.itemId) {
                            // Only action_2 has a handler. Any other item does nothing but is
                            // still reported as handled.
                            R.id.action_2->{

                                // The user's session fields come from the shared Constant values,
                                // not from the record. The id_ and name extras that follow come
                                // from the clicked record.
                                val intent= Intent().setClass(context, ObjetosextraviadosActivity::class.java)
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
                                intent.putExtra("opcion",1)
                                intent.putExtra("id_objetoExtraviado",extraviados.id_objetoExtraviado)
                                intent.putExtra("id_diaDeTrabajo",extraviados.id_diaDeTrabajo)
                                intent.putExtra("id_vehiculo",extraviados.id_vehiculo)
                                intent.putExtra("id_chofer",extraviados.id_chofer)
                                intent.putExtra("nombreCliente",extraviados.nombreComCliente)
                                intent.putExtra("nombreChofer",extraviados.nombreComChofer)
                                intent.putExtra("descripcionObjeto",extraviados.descripcionObjeto)
                                intent.putExtra("conclusion",extraviados.conclusionObjeto)
                                context.startActivity(intent)

                            }
                        }
                    }
                    // Returning true marks the click as consumed for every item, including a null
                    // one.
                    return true
                }
            })
                menus.show()

        }


    }


    /**
     * Declares a callback that receives a row position.
     */
    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int)
    }
}
