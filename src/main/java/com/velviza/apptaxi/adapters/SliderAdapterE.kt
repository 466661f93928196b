/*
 * Feeds an auto image slider from two parallel arrays: slide n shows the drawable images[n] with
 * the caption text[n]. The slide count comes from images, so text needs at least as many entries,
 * or binding throws ArrayIndexOutOfBoundsException. A tap on the image or the caption compares the
 * caption with three fixed sentences and opens the matching web page in a browser through the
 * stored context. A caption that matches none of the three does nothing.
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

import com.velviza.apptaxi.R
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapterE (  private val images: IntArray, private val text: Array<String>, private val context: Context)
    : SliderViewAdapter<SliderAdapterE.SliderViewHolder>() {
    override fun getCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.slider_item_layout, null)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        viewHolder.imageView.setImageResource(images[position])
        viewHolder.textView.text = text[position]
        val cadena: String = text[position]

        // The caption is read from the view at tap time, so the match uses the text this holder
        // was last bound with. Matching is exact and case-sensitive: a caption that differs in any
        // character, accents included, opens nothing.
        viewHolder.imageView.setOnClickListener { view: View? ->
            if (viewHolder.textView.text.equals("Ahorra dinero y gana servicios gratis")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://movilidad.example/appmovil/kilometros-que-valen.html")
                context.startActivity(i)
            }
            if (viewHolder.textView.text.equals("Cómodo, eficiente y seguro")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://movilidad.example/appmovil/tu-seguridad-es-primero.html")
                context.startActivity(i)
            }
            if (viewHolder.textView.text.equals("Empresa chiapaneca socialmente responsable")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://movilidad.example/")
                context.startActivity(i)
            }
        }
        // The caption repeats the image's three-way match, so both views on a slide open the same
        // page.
        viewHolder.textView.setOnClickListener { view: View? ->
            if (viewHolder.textView.text.equals("Ahorra dinero y gana servicios gratis")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://movilidad.example/appmovil/kilometros-que-valen.html")
                context.startActivity(i)
            }
            if (viewHolder.textView.text.equals("Cómodo, eficiente y seguro")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://movilidad.example/appmovil/tu-seguridad-es-primero.html")
                context.startActivity(i)
            }
            if (viewHolder.textView.text.equals("Empresa chiapaneca socialmente responsable")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://movilidad.example/")
                context.startActivity(i)
            }
        }
    }

    /**
     * Each holder finds its image and caption views once, in init, and reuses them for every later
     * bind.
     */
    inner class SliderViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val imageView: ImageView
        val textView: TextView

        init {
            imageView = itemView.findViewById(R.id.image)
            textView = itemView.findViewById(R.id.textdescription)
        }
    }
}
