/*
 * Wiring happens once per setVariable call with a ProtocolViewModel: two LiveData and an
 * Observable callback push model changes into the views, while the two weight fields and the
 * search field are handed to helpers together with their model values.
 */
package com.dalbelia.vet.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.main.veterinary.ui.clinic.adapters.ProtocolAdapter
import app.main.veterinary.ui.clinic.viewmodels.ProtocolViewModel
import com.dalbelia.vet.BR
import com.dalbelia.vet.R

/**
 * Binding of layout/protocol_fragment: the protocols go to the list's adapter, the typed kg and
 * lbs go to the weight holder, the search text to the view model, and the animal image follows
 * animalTypeToggle.
 */
class ProtocolFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        val viewModel = value as ProtocolViewModel
        val list = root.findViewById<RecyclerView>(R.id.id_vet_protocol_recycler_view)
        // Needs lifecycleOwner set before this call and the list's adapter to be a ProtocolAdapter
        // by the first emission; otherwise the !! or the cast throws.
        viewModel.protocols.observe(lifecycleOwner!!) { (list.adapter as ProtocolAdapter).setItems(it) }
        bindWeightInput(R.id.clinic_fragment_kg_weight_input_et, R.id.clinic_fragment_lbs_weight_input_et, viewModel.weightHolder)
        bindText(R.id.protocol_search_et, viewModel.searchText)
        val animalImage = root.findViewById<ImageView>(R.id.animal_type_image)
        val showAnimal = {
            animalImage.setImageResource(if (viewModel.animalTypeToggle.get()) R.drawable.ic_cat else R.drawable.ic_dog_selector)
        }
        // Run at once so the image is right from the start; the callback alone fires only on a
        // later change. Example: a toggle of true shows ic_cat, false shows ic_dog_selector.
        showAnimal()
        viewModel.animalTypeToggle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = showAnimal()
        })
        return true
    }
}
