package com.dalbelia.vet.databinding

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.main.veterinary.ui.clinic.viewmodels.WeightHolder

/** Two-way binding of an EditText in the layout to a text value of the view model. */
fun ViewDataBinding.bindText(id: Int, text: MutableLiveData<String>) {
    val field = root.findViewById<EditText>(id)
    text.observe(lifecycleOwner!!) { if (field.text.toString() != it) field.setText(it) }
    field.doAfterTextChanged { if (text.value != it.toString()) text.value = it.toString() }
}

/** The kg and lbs fields in the layout hand what is typed to the weight holder. */
fun ViewDataBinding.bindWeightInput(kgId: Int, lbsId: Int, weightHolder: WeightHolder) {
    root.findViewById<EditText>(kgId).doAfterTextChanged { weightHolder.onKgChanged(it.toString()) }
    root.findViewById<EditText>(lbsId).doAfterTextChanged { weightHolder.onLbsChanged(it.toString()) }
}
