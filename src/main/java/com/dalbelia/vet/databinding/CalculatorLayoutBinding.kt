/*
 * Connects the calculator layout to a CalculatorViewModel when the viewModel variable is set. The
 * weight, dose and concentration fields are bound both ways through bindText, and the result text
 * follows the view model's result. lifecycleOwner must be set before this call, or the !! throws.
 * Each call adds another set of observers and text listeners.
 */
package com.dalbelia.vet.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dalbelia.vet.BR
import com.dalbelia.vet.R
import vet.app.core.ui.calculator.viewmodel.CalculatorViewModel

/** Binding of layout/calculator_layout: the three inputs and the result. */
class CalculatorLayoutBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other variable id returns false, which tells the caller the variable was not handled
        // here.
        if (variableId != BR.viewModel) return false
        val viewModel = value as CalculatorViewModel
        bindText(R.id.calculator_weight_et, viewModel.weight)
        bindText(R.id.calculator_dose_et, viewModel.dose)
        bindText(R.id.calculator_concentration_et, viewModel.concentration)
        val result = root.findViewById<TextView>(R.id.calculator_result_tv)
        viewModel.result.observe(lifecycleOwner!!) { result.text = it }
        return true
    }
}
