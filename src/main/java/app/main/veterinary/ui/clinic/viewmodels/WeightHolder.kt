package app.main.veterinary.ui.clinic.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import java.math.RoundingMode

data class Weight(val kg: String, val lbs: String)

/**
 * The animal's weight in kg and lbs. A value typed in one unit is shown in the other and kept in
 * ANIMAL_WEIGHT as kg; a value that is already shown is not taken again.
 */
class WeightHolder(private val preferences: SharedPreferences) {
    private val weight = MutableLiveData<Weight>()
    val liveData: LiveData<Weight> get() = weight

    fun setWeight(kg: String) {
        weight.value = Weight(kg, convert(kg, KG_TO_LBS))
    }

    fun onKgChanged(kg: String) {
        if (kg != weight.value?.kg) update(Weight(kg, convert(kg, KG_TO_LBS)))
    }

    fun onLbsChanged(lbs: String) {
        if (lbs != weight.value?.lbs) update(Weight(convert(lbs, 1 / KG_TO_LBS), lbs))
    }

    private fun update(value: Weight) {
        weight.value = value
        preferences.edit().putString("ANIMAL_WEIGHT", value.kg).apply()
    }

    companion object {
        const val KG_TO_LBS = 2.20462

        /** The value times the factor with at most two decimals, or "" for what is no number. */
        fun convert(value: String, factor: Double): String =
            value.toDoubleOrNull()?.let {
                BigDecimal(it * factor).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
            } ?: ""
    }
}
