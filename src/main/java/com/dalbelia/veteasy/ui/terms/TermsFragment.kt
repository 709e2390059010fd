/*
 * Shows the terms and conditions from an HTML file bundled in the app's assets inside a WebView,
 * with a back button that navigates up. The view binding lives only between onCreateView and
 * onDestroyView. The NavController is looked up in onViewCreated before the back listener that
 * uses it is attached.
 */
package com.dalbelia.veteasy.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dalbelia.vet.R
import com.dalbelia.vet.databinding.FragmentTermsConditionLayoutBinding
import dagger.android.support.AndroidSupportInjection

class TermsFragment : Fragment(R.layout.fragment_terms_condition_layout) {

    /**
     * This is non-null only while the view exists, and it is cleared in onDestroyView so the
     * fragment does not hold a destroyed view hierarchy.
     */
    private var binding: FragmentTermsConditionLayoutBinding? = null

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching the root to the fragment manager. This explicit inflation
        // takes the place of the layout id given to the constructor.
        binding = FragmentTermsConditionLayoutBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        navController = view.findNavController()


        view.findViewById<ImageView>(R.id.back_button).setOnClickListener {
            navController.navigateUp()
        }

        val myWebView: WebView = view.findViewById(R.id.webview)
        val webSettings: WebSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        myWebView.loadUrl("file:///android_asset/html/terms_conditions.html")
    }
}
