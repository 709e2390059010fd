/*
 * Ties the add-drug name field to the view model's drugName by handing both to bindText, once an
 * AddDrugViewModel is set as BR.viewModel.
 */
package com.dalbelia.vet.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel
import com.dalbelia.vet.BR
import com.dalbelia.vet.R

/** Binding of layout/fragment_add_drug_name: the name field is the view model's drugName. */
class FragmentAddDrugNameBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other variable id is refused with false, so it stays unbound.
        if (variableId != BR.viewModel) return false
        bindText(R.id.add_drug_name_et, (value as AddDrugViewModel).drugName)
        return true
    }
}
