package com.dalbelia.veteasy.ui.converter.type

import com.dalbelia.vet.R

/**
 * A converter: its card's layout, the menu page that offers it, whether it needs a subscription,
 * and how its result follows from its two inputs (null when there is none).
 */
enum class ConverterType(val layoutId: Int, val page: Int, val requiresSubscription: Boolean) {
    /** Maintenance fluid rate in ml/h from the weight (kg) and the daily need (ml/kg/day). */
    FLUID_RATE(R.layout.converter_fluid_rate_layout, 0, false) {
        override fun compute(first: Double, second: Double) = first * second / 24
    },

    /** Volume (ml) of 50 % dextrose for the bolus, from the weight (kg) and the dose (g/kg). */
    HYPOGLYCEMIA(R.layout.converter_hypoglycemia_layout, 1, true) {
        override fun compute(first: Double, second: Double) = first * second / 0.5
    };

    protected abstract fun compute(first: Double, second: Double): Double

    /** The result for the typed inputs, or null when one is missing, no number or not above 0. */
    fun result(first: String, second: String): Double? {
        val a = first.trim().toDoubleOrNull() ?: return null
        val b = second.trim().toDoubleOrNull() ?: return null
        return if (a > 0 && b > 0) compute(a, b) else null
    }
}
