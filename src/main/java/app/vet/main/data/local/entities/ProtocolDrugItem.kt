package app.vet.main.data.local.entities

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A drug of a protocol for one animal: its dosage (mg/kg), the concentration (mg/ml) and, once a
 * weight is known, the dose for that weight.
 */
data class ProtocolDrugItem(
    val drugAnimalJoinId: Int,
    val drugName: String,
    val minDosage: Double,
    val maxDosage: Double,
    val concentration: Double,
    val isUserDefined: Boolean,
    val isActive: Boolean,
    val weightKg: Double? = null
) {
    /** "min–max mg (min–max ml)" for the weight, or the dosage per kg while there is no weight. */
    fun doseText(): String {
        val kg = weightKg ?: return "${format(minDosage)}–${format(maxDosage)} mg/kg"
        val minMg = minDosage * kg
        val maxMg = maxDosage * kg
        return "${format(minMg)}–${format(maxMg)} mg (${format(minMg / concentration)}–${format(maxMg / concentration)} ml)"
    }

    private fun format(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
