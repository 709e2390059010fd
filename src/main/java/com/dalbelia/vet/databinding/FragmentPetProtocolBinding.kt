/*
 * Fills the protocol container with one check box per protocol of an AddDrugViewModel, rebuilding
 * the boxes on every emission of its protocols LiveData, and keeps the model's selectedProtocols
 * in step with what the user ticks.
 */
package com.dalbelia.vet.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.drugs.core.ui.adddrug.viewmodel.AddDrugViewModel
import com.dalbelia.vet.BR
import com.dalbelia.vet.R

/** Binding of layout/fragment_pet_protocol: a check box for each protocol the drug may join. */
class FragmentPetProtocolBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val viewModel = value as AddDrugViewModel
        val container = root.findViewById<LinearLayout>(R.id.add_drug_protocols_container)
        // lifecycleOwner must be set before the view model, or the !! throws; the observer stops
        // with that owner.
        viewModel.protocols.observe(lifecycleOwner!!) { protocols ->
            container.removeAllViews()
            protocols.forEach { protocol ->
                container.addView(CheckBox(root.context).apply {
                    text = protocol.name
                    // The checked state comes from selectedProtocols, so a rebuild keeps the
                    // user's picks, and it is set before the listener is attached, so it does not
                    // add to the set.
                    isChecked = protocol.id in viewModel.selectedProtocols
                    setOnCheckedChangeListener { _, checked ->
                        if (checked) viewModel.selectedProtocols.add(protocol.id) else viewModel.selectedProtocols.remove(protocol.id)
                    }
                })
            }
        }
        return true
    }
}
