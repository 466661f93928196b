/*
 * Supplies the three onboarding pages of a ViewPager2 as OnFragment instances.
 * FragmentStateAdapter asks createFragment for each position below getItemCount when a page is
 * needed. The context kept from the constructor resolves each page's text from string resources.
 */
package com.velviza.apptaxi.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velviza.apptaxi.R
import com.velviza.apptaxi.fragments.OnFragment

class OnViewPagerAdapter(fragmentActivity: FragmentActivity, context: Context) : FragmentStateAdapter(fragmentActivity) {
    private val context: Context
    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 pass resource text with 0 in the third argument, while the last page
        // passes R.raw.data and literal text. The final argument is 1, 2 or 3 by page. Any
        // position besides 0 or 1 falls to else, which with a count of 3 means only position 2.
        return when (position) {
            0 ->
                 OnFragment.newInstance(
                     context.resources.getString(R.string.title_onboarding_1),
                     context.resources.getString(R.string.description_onboarding_1),
                     0,
                     context.resources.getString(R.string.title_onboarding_1_1),
                     1
                 )

            1 -> OnFragment.newInstance(
                context.resources.getString(R.string.title_onboarding_2),
                context.resources.getString(R.string.description_onboarding_2),
                0,
                context.resources.getString(R.string.title_onboarding_2_2),
                2
            )

            else -> OnFragment.newInstance(
                "",
                "",
                R.raw.data,
                "Para garantizar la seguridad de tu cuenta, recopilamos tu número de teléfono y correo electrónico durante el proceso de registro en nuestra aplicación. Esto nos permite enviar un código de verificación único a tu teléfono o correo electrónico para confirmar tu identidad y proteger tu cuenta contra el acceso no autorizado. Una vez que ingreses el código de validación, podrás acceder a todas las funciones de la aplicación de manera segura. ",
                3
            )
        }
    }
    /**
     * This count must match the when branches above; a larger count would repeat the else page for
     * each extra position.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * The constructor parameter is not a property, so it is copied into the private field here for
     * createFragment to use later.
     */
    init {
        this.context = context
    }
}
