/*
 * Feeds a spinner from a list of CountryData and shows each entry's flag and countryName. The
 * closed view and the drop-down use the same rows. ArrayAdapter gets resource 0 because the rows
 * come from the view binding, not from a layout id.
 */
package com.velviza.apptaxi.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.velviza.apptaxi.databinding.LanguageSpinnerItemBinding
import com.velviza.apptaxi.model.CountryData

/**
 * Language spinner rows: the flag and the language name of each CountryData.
 */
class CustomSpinnerAdapter(context: Context, languages: List<CountryData>) :
    ArrayAdapter<CountryData>(context, 0, languages) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of inflated again. A new row is inflated without
        // being attached, as AdapterView requires.
        val row = convertView?.let { LanguageSpinnerItemBinding.bind(it) }
            ?: LanguageSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // getItem gives null outside the list, and the !! turns that into a crash.
        val countryData = getItem(position)!!
        row.flagImage.setImageResource(countryData.flag)
        row.languagetext.text = countryData.countryName
        return row.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
