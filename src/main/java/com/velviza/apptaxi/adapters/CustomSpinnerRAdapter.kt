/*
 * Fills the lada spinner with the flag and the countryName text of each CountryData, using
 * LadaSpinnerItemBinding rows for both the closed view and the drop-down.
 */
package com.velviza.apptaxi.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.velviza.apptaxi.databinding.LadaSpinnerItemBinding
import com.velviza.apptaxi.model.CountryData

/**
 * Lada (country calling code) spinner rows: the flag and the code of each CountryData.
 */
class CustomSpinnerRAdapter(context: Context, ladas: ArrayList<CountryData>) :
    ArrayAdapter<CountryData>(context, 0, ladas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A convertView is bound again rather than inflated. Only this adapter makes the rows, so
        // each convertView comes from the same layout.
        val row = convertView?.let { LadaSpinnerItemBinding.bind(it) }
            ?: LadaSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val countryData = getItem(position)!!
        row.flagImage.setImageResource(countryData.flag)
        row.languagetext.text = countryData.countryName
        return row.root
    }

    /**
     * The drop-down reuses getView, so open and closed rows look the same.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
