/*
 * Keeps the pet weight fields in kg and lbs in step with the weight holder of a
 * ProtocolDrugsViewModel: the holder's LiveData writes into both fields, and the fields with the
 * holder also go to bindWeightInput.
 */
package com.dalbelia.vet.databinding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.vet.main.ui.clinic.viewmodels.ProtocolDrugsViewModel
import com.dalbelia.vet.BR
import com.dalbelia.vet.R

/** Binding of layout/protocol_drugs_fragment: the kg and lbs fields are the view model's weight. */
class ProtocolDrugsFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val weightHolder = (value as ProtocolDrugsViewModel).weightHolder
        val kg = root.findViewById<EditText>(R.id.id_pet_weight_kg)
        val lbs = root.findViewById<EditText>(R.id.id_pet_weight_lbs)
        weightHolder.liveData.observe(lifecycleOwner!!) {
            // Text is set only when it differs, so a value just typed in that field is not written
            // back, which would move the cursor and fire the field's text watchers again.
            if (kg.text.toString() != it.kg) kg.setText(it.kg)
            if (lbs.text.toString() != it.lbs) lbs.setText(it.lbs)
        }
        bindWeightInput(R.id.id_pet_weight_kg, R.id.id_pet_weight_lbs, weightHolder)
        return true
    }
}
