/*
 * Hosts a pager of converter menus above a container, and puts a ConverterCardFragment for the
 * chosen converter type into that container. typeByPosition remembers the last type chosen on each
 * pager position. The view model's position LiveData decides which entry is shown, and menu taps
 * overwrite the entry for the current position. Subscription status starts from shared preferences
 * and is published through a StateFlow that each pager adapter receives. Later changes from the
 * view model rebuild the adapter, and types that require a subscription send unsubscribed users to
 * the offers screen.
 */
package com.dalbelia.veteasy.ui.converter.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.converter.adapter.ConverterMenuPagerAdapter
import com.dalbelia.veteasy.ui.converter.type.ConverterType
import com.dalbelia.veteasy.ui.converter.viewmodel.ConverterViewModel

import dagger.android.support.AndroidSupportInjection

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import me.relex.circleindicator.CircleIndicator3

import vet.app.core.util.BindingHelper

class ConverterFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navController: NavController
    private val converterViewModel: ConverterViewModel by viewModels { viewModelFactory }
    /**
     * The value -1 means no position has been observed yet, and the first observation delays
     * showing the card.
     */
    private var currentPosition = -1
    /**
     * Only keys 0 and 1 exist, so a position outside them makes the !! lookups below throw.
     */
    private var typeByPosition = mutableMapOf(0 to ConverterType.FLUID_RATE, 1 to ConverterType.HYPOGLYCEMIA)
    private var subscribed = true
    private var subscriptionState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before viewModelFactory is first read, which happens when onCreateView
        // touches the lazy converterViewModel.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BindingHelper.inflate(requireContext(), viewLifecycleOwner, R.layout.converter_fragment, converterViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // A missing key reads as false, and a null activity makes !! throw.
        subscribed =
            activity?.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
                ?.getBoolean("vet_easy_subscription_state", false)!!
        subscriptionState.value = subscribed
        // For example, an unsubscribed user tapping a type that requires a subscription is
        // navigated away and the card stays as it is. Otherwise the card is replaced only when the
        // type differs from the one stored for the current position. A tap made before any
        // position arrives is stored under key -1.
        val menuButtonListener: (ConverterType) -> Unit = {
            if (!subscribed && it.requiresSubscription) {
                navController.navigate(R.id.subscriptionOffersFragment, null, null)
            } else if (typeByPosition[currentPosition] != it) {
                showConverterType(it)
                typeByPosition[currentPosition] = it
            }

        }
        setupMenuPager(view, menuButtonListener)
        converterViewModel.positionLiveData.observe(viewLifecycleOwner) {
            if (currentPosition != it) {
                if (currentPosition == -1) {
                    // The first card is shown after 100 ms on a Timer thread and posted back to
                    // the UI thread, and the timer is cancelled once that run ends. If the
                    // activity is gone by then, nothing is shown.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread { showConverterType(typeByPosition[it]!!) }
                            timer.cancel()
                        }
                    }, 100)
                } else {
                    showConverterType(typeByPosition[it]!!)
                }
                // The position is updated at once, even while the delayed show is still pending.
                currentPosition = it
            }
        }

        converterViewModel.subscriptionLiveData.observe(viewLifecycleOwner) {
            // The pager is rebuilt only when the status actually changes.
            if (subscribed != it) {
                subscribed = it
                setupMenuPager(view, menuButtonListener)
                subscriptionState.value = subscribed
            }
        }
    }

    private fun setupMenuPager(view: View, menuButtonListener: (ConverterType) -> Unit) {
        // A fresh adapter is built on each call and tied to the view lifecycle, so a rebuilt pager
        // picks up the current listener and the shared subscription flow.
        val adapter = ConverterMenuPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, menuButtonListener, subscriptionState)

        view.findViewById<ViewPager2>(R.id.converter_menu_pager).adapter = adapter
        val indicator = view.findViewById<CircleIndicator3>(R.id.indicator)
        indicator.setViewPager(view.findViewById(R.id.converter_menu_pager))
        // Registering the indicator's observer keeps its dots in step with any item changes in the
        // adapter.
        view.findViewById<CircleIndicator3>(R.id.indicator).apply {
            adapter.registerAdapterDataObserver(adapterDataObserver)
        }
    }

    /**
     * replace removes whatever card is already in the container, and commit applies the
     * transaction asynchronously.
     */
    private fun showConverterType(converterType: ConverterType) {
        childFragmentManager.beginTransaction()
            .replace(R.id.converter_card_container_rl, ConverterCardFragment(converterType))
            .commit()
    }


}
