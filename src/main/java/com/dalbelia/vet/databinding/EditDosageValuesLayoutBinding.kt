/*
 * Binds the minimum dose, maximum dose and concentration fields to EditDrugDetailsViewModel in
 * both directions through bindText once the viewModel variable is set. lifecycleOwner must be set
 * first, or the !! throws. Other variable ids are refused with false.
 */
package com.dalbelia.vet.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dalbelia.vet.BR
import com.dalbelia.vet.R
import vet.app.core.ui.clinic.viewmodel.EditDrugDetailsViewModel

/** Binding of layout/edit_dosage_values_layout: the dosage fields are the view model's values. */
class EditDosageValuesLayoutBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val viewModel = value as EditDrugDetailsViewModel
        bindText(R.id.edit_min_dose_et, viewModel.minDosage)
        bindText(R.id.edit_max_dose_et, viewModel.maxDosage)
        bindText(R.id.edit_concentration_et, viewModel.concentration)
        return true
    }
}
