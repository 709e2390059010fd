/*
 * Lists, as tappable rows, the protocols that are not yet marked. Whenever the view model's
 * protocols map changes, the container is rebuilt. A tap on a row passes that protocol's first
 * value to addProtocol.
 */
package com.dalbelia.vet.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dalbelia.vet.BR
import com.dalbelia.vet.R
import vet.app.core.ui.clinic.viewmodel.EditDrugDetailsViewModel

/** Binding of layout/edit_drug_select_protocol_dialog: the protocols the drug is not in yet. */
class EditDrugSelectProtocolDialogBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val viewModel = value as EditDrugDetailsViewModel
        val container = root.findViewById<LinearLayout>(R.id.select_protocol_container)
        viewModel.protocols.observe(lifecycleOwner!!) { protocols ->
            container.removeAllViews()
            // Each entry is name to pair, and only pairs whose second is false are shown. For
            // example, {"A" to (3, false), "B" to (5, true)} gives one row "A", and tapping it
            // calls addProtocol(3).
            protocols.filterValues { !it.second }.forEach { (name, protocol) ->
                container.addView(TextView(root.context).apply {
                    text = name
                    // setPadding takes pixels, so this spacing does not scale with screen density.
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { viewModel.addProtocol(protocol.first) }
                })
            }
        }
        return true
    }
}
