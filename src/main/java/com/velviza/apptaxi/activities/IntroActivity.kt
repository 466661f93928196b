/*
 * Shows the intro pages in a ViewPager2 with a language spinner. The next button moves forward one
 * page per press. Past the end, an AsyncTask writes a row to the Intro table through DBHelper and
 * then opens RegistroActivity. Choosing a language changes the default locale and the resource
 * configuration, then rebuilds the pager adapter so the pages load their text in that language.
 */
package com.velviza.apptaxi.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.velviza.apptaxi.R
import com.velviza.apptaxi.SQLite.DBHelper
import com.velviza.apptaxi.adapters.CustomSpinnerAdapter
import com.velviza.apptaxi.adapters.OnViewPagerAdapter
import com.velviza.apptaxi.databinding.ActivityIntroBinding
import com.velviza.apptaxi.model.CountryData
import com.velviza.apptaxi.utils.Animatoo
import java.util.Locale

class IntroActivity : AppCompatActivity(){
    private lateinit var binding: ActivityIntroBinding
    private lateinit var mViewPager: ViewPager2
    private var textSkip : TextView? = null
    private lateinit var db: DBHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        db = DBHelper(this, null)

        mViewPager = binding.viewPager
        mViewPager.adapter = OnViewPagerAdapter(this, this)
        setCustomAdapterSpinner()
        // Advances while the current page index is at most mViewPager.childCount, which counts the
        // pager's child views rather than its pages; once the index is greater, the intro is
        // recorded and the screen moves on.
        findViewById<Button>(R.id.btn_next_step).setOnClickListener { view ->
            if ( getItem() > mViewPager.childCount)
                AddDataAsyncTask().execute()
            else
                mViewPager.setCurrentItem(getItem() + 1, true)
        }


    }

    private fun getItem(): Int {
        return mViewPager.currentItem
    }


    fun setCustomAdapterSpinner() {
        // initialize a list here for containing the items for the spinner
        val spinnerList: MutableList<CountryData> = ArrayList()

        // populating the list with the available languages, each with its name and flag drawable id
        spinnerList.add(CountryData("Español", R.drawable.mexico))
        spinnerList.add(CountryData("Ingles", R.drawable.usa))

        // initializing the spinner adapter with the data list created above.
        val adapter = CustomSpinnerAdapter(this, spinnerList)

        // finally setting up the adapter with the language spinner created in the XML layout file
        binding.languagesSpinner.adapter = adapter

        // perform setOnItemSelectedListener on the spinner, to listen to the events whenever
        // any language is selected by user
        binding.languagesSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            // A Spinner also reports its first selection when it is laid out, so this runs once at
            // start for Español, the first item.
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // on selecting a spinner item
                val countryData: CountryData = parentView?.getItemAtPosition(position) as CountryData
                val countryName = countryData.countryName
                // pick the locale that matches the selected language
                val locale: Locale = when (countryName) {
                    "Ingles" -> {
                        Locale.ENGLISH
                    }
                    "Español" -> {
                        Locale("es")
                    }
                    else -> {
                        Locale.getDefault()
                    }
                }
                // Nothing changes when the chosen locale already equals the default. For example,
                // on a device whose default is es_MX, choosing Español gives Locale("es"), which
                // differs in country, so the switch still runs.
                if (locale != Locale.getDefault()) {
                    Locale.setDefault(locale)
                    val config = Configuration()
                    config.setLocale(locale)
                    resources.updateConfiguration(config, resources.displayMetrics)
                    // Actualiza el ViewPager después de cambiar el idioma
                    mViewPager = binding.viewPager
                    // A new adapter makes the pages load their strings again under the new
                    // configuration.
                    mViewPager.adapter = OnViewPagerAdapter(this@IntroActivity, this@IntroActivity)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        })
        adapter.notifyDataSetChanged()
    }



    /**
     * Writes the intro flag off the main thread; any exception from the insert yields false and a
     * toast, and the user stays on the intro.
     */
    inner class AddDataAsyncTask : AsyncTask<String, Void, Boolean>() {
        override fun doInBackground(vararg params: String?): Boolean {
            try {

                db.addDatosIntro(1)
                return true
            } catch (e: Exception) {
                return false
            }

        }

        @SuppressLint("InlinedApi")
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (result) {
                val intent = Intent(applicationContext, RegistroActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP only clears anything when a RegistroActivity is already
                // in the task; this screen is also finished so back does not return to the intro.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                Animatoo.animateSlideLeft(this@IntroActivity)
            } else {
                Toast.makeText(this@IntroActivity, "Error al agregar datos", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
