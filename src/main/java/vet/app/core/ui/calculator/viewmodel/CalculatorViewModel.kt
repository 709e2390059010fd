package vet.app.core.ui.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/** The volume to give (ml) from the weight (kg), the dose (mg/kg) and the concentration (mg/ml). */
class CalculatorViewModel @Inject constructor() : ViewModel() {
    val weight = MutableLiveData("")
    val dose = MutableLiveData("")
    val concentration = MutableLiveData("")

    /** Empty while an input is missing, no number or not above 0. */
    val result: LiveData<String> = MediatorLiveData<String>().apply {
        val update = { value = volume(weight.value, dose.value, concentration.value) }
        addSource(weight) { update() }
        addSource(dose) { update() }
        addSource(concentration) { update() }
    }

    companion object {
        fun volume(weight: String?, dose: String?, concentration: String?): String {
            val values = listOf(weight, dose, concentration).map { it?.trim()?.toDoubleOrNull() }
            if (values.any { it == null || it <= 0 }) return ""
            val (kg, mgPerKg, mgPerMl) = values.map { it!! }
            return BigDecimal(kg * mgPerKg / mgPerMl).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        }
    }
}
