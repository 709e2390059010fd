/*
 * Shows the contact screen through view binding and wires three buttons: one navigates up the
 * navigation graph, and the other two open social media pages with an ACTION_VIEW intent. The
 * binding exists only between onCreateView and onDestroyView. The click handlers are attached in
 * onViewCreated, once both the binding and the NavController are available.
 */
package com.dalbelia.veteasy.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dalbelia.vet.R
import com.dalbelia.vet.databinding.FragmentContactUsLayoutBinding
import dagger.android.support.AndroidSupportInjection

class ContactUsFragment : Fragment(R.layout.fragment_contact_us_layout) {
    lateinit var navController: NavController
    private var _binding: FragmentContactUsLayoutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentContactUsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }
        binding.contactUsFbBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp")))
        }
        binding.contactUsInstagramBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleapp")))
        }
    }
}
