/*
 * Shows a fixed list of Clase_Familiares in a RecyclerView. onCreateViewHolder inflates
 * dashboard_itemfam, and the ViewHolder looks up its three text views once. onBindViewHolder then
 * writes the client key, the family member's name and the phone into them. The list is set at
 * construction, and the adapter has no method to replace it.
 */
package com.velviza.apptaxi.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviza.apptaxi.R
import com.velviza.apptaxi.model.Clase_Familiares

/**
 * Lists the client's family members: key, name and phone of each.
 */
class DataAdapterFam(private var lista: List<Clase_Familiares>, val context: Context) :
    RecyclerView.Adapter<DataAdapterFam.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val  view = LayoutInflater.from(context).inflate(R.layout.dashboard_itemfam, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return lista.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // RecyclerView asks only for positions below getItemCount, so position always lies inside
        // the list.
        val viewmodel = lista.get(position)
        holder.titleid.text = viewmodel.clvCliente.toString()
        holder.txtnombre.text = viewmodel.nombreFamiliar
        holder.txttelefono.text = viewmodel.celular
    }

    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        lateinit var titleid : TextView
        lateinit var txtnombre: TextView
        lateinit var txttelefono: TextView

        /**
         * The views are looked up once per holder, so no bind calls findViewById again.
         */
        init{
            titleid = itemLayoutView.findViewById(R.id.txtid)
            txtnombre = itemLayoutView.findViewById(R.id.txtnombre)
            txttelefono= itemLayoutView.findViewById(R.id.txttelefono)
        }
    }
}
