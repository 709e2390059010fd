/*
 * Binds the six dosage fields to AddDrugViewModel when the viewModel variable is set: minimum,
 * maximum and concentration for dog and for cat. bindText keeps each EditText and its
 * MutableLiveData equal in both directions, so the view model always holds the typed text as a
 * string. lifecycleOwner must already be set, or the !! throws.
 */
package com.dalbelia.vet.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel
import com.dalbelia.vet.BR
import com.dalbelia.vet.R

/** Binding of layout/dosage_info_fragment: the dog and cat dosage fields. */
class DosageInfoFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val viewModel = value as AddDrugViewModel
        // Each bindText call adds an observer and a text listener, so setting the variable twice
        // doubles them.
        bindText(R.id.dog_min_dose_et, viewModel.dogMin)
        bindText(R.id.dog_max_dose_et, viewModel.dogMax)
        bindText(R.id.dog_concentration_et, viewModel.dogConcentration)
        bindText(R.id.cat_min_dose_et, viewModel.catMin)
        bindText(R.id.cat_max_dose_et, viewModel.catMax)
        bindText(R.id.cat_concentration_et, viewModel.catConcentration)
        return true
    }
}
