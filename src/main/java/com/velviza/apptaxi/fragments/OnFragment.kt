/*
 * Shows one onboarding page built from its argument Bundle. newInstance packs title, description,
 * imageResource, subtitle and an optional valor into that Bundle. onCreate copies them into
 * fields, and onCreateView inflates the binding and fills the views from those fields. A positive
 * imageResource selects the Lottie animation layout; otherwise the banner image is shown, swapped
 * to bannerd when valor is 2. The binding is kept in a nullable field and read through a non-null
 * getter, so views are usable only after onCreateView.
 */
package com.velviza.apptaxi.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.velviza.apptaxi.R
import com.velviza.apptaxi.databinding.FragmentOnBinding

class OnFragment : Fragment() {
    private var _binding: FragmentOnBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private var title: String? = null
    private var description: String? = null
    private var subtitle: String? = null
    /**
     * Zero means no animation; onCreateView treats only values above 0 as a Lottie resource.
     */
    private var imageResource: Int = 0
    private var valor: Int = 0
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvDescription: AppCompatTextView
    private lateinit var tvsubTitle: AppCompatTextView

    private lateinit var image: LottieAnimationView

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"

        fun newInstance(title: String?,
                        description: String?,
                        imageResource: Int,
                        subtitle: String?,valor: Int?): OnFragment {
            val fragment = OnFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, title)
            args.putString(ARG_PARAM2, description)
            args.putInt(ARG_PARAM3, imageResource)
            args.putString(ARG_PARAM4, subtitle)
            // A null valor leaves ARG_PARAM5 out, so onCreate reads the default 0 and the banner
            // is not swapped to bannerd.
            if (valor != null) {
                args.putInt(ARG_PARAM5, valor)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent keys read as null strings or 0 ints; without arguments all fields keep their
        // defaults.
        if (arguments != null) {
            title = requireArguments().getString(ARG_PARAM1)
            description = requireArguments().getString(ARG_PARAM2)
            imageResource = requireArguments().getInt(ARG_PARAM3)
            subtitle = requireArguments().getString(ARG_PARAM4)
            valor = requireArguments().getInt(ARG_PARAM5)

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentOnBinding.inflate(inflater, container, false)
        tvTitle=binding.textOnboardingTitle
        tvDescription=binding.textOnboardingDescription
        image=binding.imageOnboarding
        tvsubTitle=binding.textOnboardingSubtitle
        tvTitle.setText(title)
        tvDescription.setText(description)
        tvsubTitle.setText(subtitle)

        // For example, imageResource 0 takes the else branch: the animation is gone, the banner is
        // visible, the lottie title is gone and the lottie subtitle is still visible.
        if(imageResource>0){
            image.setAnimation(imageResource)
            image.visibility=View.VISIBLE
            binding.imagebanner.visibility=View.GONE
            binding.textOnboardingTitlelottie.visibility=View.VISIBLE
            binding.textOnboardingSubtitlelottie.visibility=View.VISIBLE
        }else{
            image.visibility=View.GONE
            if(valor==2)
            {
                val drawable = resources.getDrawable(R.drawable.bannerd)
                binding.imagebanner.setImageDrawable(drawable)
            }
            binding.imagebanner.visibility=View.VISIBLE
            binding.textOnboardingTitlelottie.visibility=View.GONE
            binding.textOnboardingSubtitlelottie.visibility=View.VISIBLE
        }


        return binding.root
    }
}
