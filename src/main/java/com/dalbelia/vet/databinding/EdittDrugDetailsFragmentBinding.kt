/*
 * Shows the drug's name from EditDrugDetailsViewModel in drug_details_name, updating it on each
 * change of drugName. The value is cast without a check, so a value of another type throws.
 * lifecycleOwner must be set first.
 */
package com.dalbelia.vet.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dalbelia.vet.BR
import com.dalbelia.vet.R
import vet.app.core.ui.clinic.viewmodel.EditDrugDetailsViewModel

/** Binding of layout/editt_drug_details_fragment: the drug's name. */
class EdittDrugDetailsFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val name = root.findViewById<TextView>(R.id.drug_details_name)
        (value as EditDrugDetailsViewModel).drugName.observe(lifecycleOwner!!) { name.text = it }
        return true
    }
}
