/*
 * Shows the subscription offers screen and lets the user leave it or manage subscriptions in the
 * Play Store. Creation injects dependencies and then asks the view model's repository to refresh.
 * The view is inflated by BindingHelper against the view model and the view lifecycle. Two things
 * are wired once the view exists: the manage button, and an observer on closeScreen that pops the
 * screen. Injection must happen before anything reads viewModel, because the lazy delegate reads
 * viewModelFactory.
 */
package com.dalbelia.veteasy.ui.subscription.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.dalbelia.vet.R
import com.dalbelia.vet.ui.subscription.viewmodel.SubscriptionViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vet.app.core.util.BindingHelper

class SubscriptionOffersFragment : Fragment() {

    /**
     * Factory producing [SubscriptionViewModel] instances.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily initialized [SubscriptionViewModel] created via [viewModelFactory].
     */
    private val viewModel by viewModels<SubscriptionViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // This runs once per fragment creation, not each time the view is recreated, so returning
        // from the back stack does not refresh again.
        viewModel.subscriptionRepository.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view lifecycle owner is only valid from onCreateView onward, which is why inflation
        // happens here rather than in onCreate.
        return BindingHelper.inflate(
            requireContext(),
            viewLifecycleOwner,
            R.layout.fragment_subscription_offers_layout,
            viewModel
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findNavController()

        // Open the Play Store subscription management page
        view.findViewById<Button>(R.id.subscription_manage_btn).setOnClickListener {
            // The implicit ACTION_VIEW intent leaves it to the system to choose which installed
            // app opens the https page.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        }

        // Leave the offers screen once the view model signals it
        viewModel.closeScreen.observe(viewLifecycleOwner) {
            // Only a true emission triggers back navigation, and a false one is ignored.
            if (it) activity?.onBackPressed()
        }
    }
}
