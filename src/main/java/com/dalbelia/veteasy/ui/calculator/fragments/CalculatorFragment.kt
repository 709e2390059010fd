/*
 * Shows the calculator screen: after Dagger injects the view-model factory in onCreate,
 * onCreateView inflates calculator_layout through BindingHelper, bound to a CalculatorViewModel
 * built from that factory.
 */
package com.dalbelia.veteasy.ui.calculator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import vet.app.core.ui.calculator.viewmodel.CalculatorViewModel
import vet.app.core.util.BindingHelper
import com.dalbelia.vet.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CalculatorFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is resolved only on first access in onCreateView, which runs after onCreate has
     * filled the lateinit factory.
     */
    private val viewModel: CalculatorViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return BindingHelper.inflate(requireContext(), viewLifecycleOwner, R.layout.calculator_layout, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = Navigation.findNavController(view)
    }
}
