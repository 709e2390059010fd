/*
 * Shows one converter card: inflates its type's layout and, after each edit of either input, shows
 * the type's result rounded to at most two decimals.
 */
package com.dalbelia.veteasy.ui.converter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.dalbelia.vet.R
import com.dalbelia.veteasy.ui.converter.UnitInputField
import com.dalbelia.veteasy.ui.converter.type.ConverterType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A converter's card: its read-only result follows its two inputs. The type travels in the
 * arguments, so a card restored after a re-creation keeps it.
 */
class ConverterCardFragment() : Fragment() {
    constructor(converterType: ConverterType) : this() {
        arguments = Bundle().apply { putSerializable(TYPE, converterType) }
    }

    /**
     * Read from the arguments on each use; a card built without the type constructor throws in
     * requireArguments.
     */
    private val converterType get() = requireArguments().getSerializable(TYPE) as ConverterType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(converterType.layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val first = view.findViewById<UnitInputField>(R.id.converter_first_input).getEditText()
        val second = view.findViewById<UnitInputField>(R.id.converter_second_input).getEditText()
        val result = view.findViewById<UnitInputField>(R.id.converter_result)
        // Example: FLUID_RATE with 10 and 50 gives 20.8333, shown as "20.83"; with 10 and 60 it
        // gives 25.0, shown as "25"; no result empties the field.
        val update = {
            result.value = converterType.result(first.text.toString(), second.text.toString())
                ?.let { BigDecimal(it).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() } ?: ""
        }
        // Nothing runs before the first edit, so the result starts as the layout leaves it.
        first.doAfterTextChanged { update() }
        second.doAfterTextChanged { update() }
    }

    private companion object {
        const val TYPE = "converter_type"
    }
}
