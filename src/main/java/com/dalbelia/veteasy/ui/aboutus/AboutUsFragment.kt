/*
 * Shows the about-us screen through view binding; its only behaviour is a back button, wired in
 * onViewCreated, that navigates up.
 */
package com.dalbelia.veteasy.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dalbelia.vet.R
import com.dalbelia.vet.databinding.FragmentAboutUsLayoutBinding
import dagger.android.support.AndroidSupportInjection

class AboutUsFragment : Fragment(R.layout.fragment_about_us_layout) {
    lateinit var navController: NavController
    private var _binding: FragmentAboutUsLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutUsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment itself may stay
        // alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up the NavController from this view's hierarchy, and throws if the view is not
        // hosted under a navigation host.
        navController = Navigation.findNavController(view)
        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }
    }
}
