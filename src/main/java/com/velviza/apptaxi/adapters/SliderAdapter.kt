/*
 * Feeds an auto image slider from a list of Clase_Cliente records, one slide per record. Each
 * slide shows the record's photo, loaded with Glide, and its nombre as the caption. Tapping the
 * caption opens a fixed web page in a browser through an ACTION_VIEW intent started from the
 * stored context.
 */
package com.velviza.apptaxi.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.velviza.apptaxi.R
import com.velviza.apptaxi.model.Clase_Cliente
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(private var dataListnot: List<Clase_Cliente>,private val context: Context) : SliderViewAdapter<SliderAdapter.SliderViewHolder>() {

    override fun getCount(): Int {
        // slider view count could be dynamic size
        return dataListnot.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        // With a null root, the layout is inflated without a parent, so its root view's layout
        // params are not filled in here.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.slider_item_layout, null)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        //set data here
        val data = dataListnot[position]

        val urlfotos = data.imgPathFotoPersona
        // Glide ties the load to the item view's lifecycle and loads imgPathFotoPersona into the
        // image. fitCenter scales the image to fit inside the view and keeps its aspect ratio.
        Glide.with(viewHolder.itemView)
            .load(urlfotos)
            .fitCenter()
            .into(viewHolder.imageView)

        viewHolder.textView.text = data.nombre
        // The handler does not use the record, so every slide's caption opens the same address.
        viewHolder.textView.setOnClickListener { v ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.google.com.mx/")
            context.startActivity(i)
        }

    }

    inner class SliderViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val textView: TextView = itemView.findViewById(R.id.textdescription)
    }
}
