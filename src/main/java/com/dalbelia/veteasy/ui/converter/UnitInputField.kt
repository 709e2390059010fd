/*
 * A compound view that shows an editable value next to a unit label, styled from XML attributes
 * and framed by a rounded white box with a coloured border. The init block reads the styleable
 * attributes once, and after that the property setters write straight into the child views.
 * Read-only mode clears the input type and disables the field, while leaving it turns on decimal
 * number entry. Tapping the view focuses the field and forces the soft keyboard open.
 */
package com.dalbelia.veteasy.ui.converter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalbelia.vet.R

class UnitInputField(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var view: View
    private lateinit var editText: EditText
    private lateinit var unitTextView: TextView
    private lateinit var inflater: LayoutInflater

    private var readOnly: Boolean = false
    private var attrs: AttributeSet? = null

    fun getEditText(): EditText {
        return this.editText
    }

    /**
     * Each call builds a new drawable, keeping the corner radius and the white fill, so only the
     * stroke colour changes.
     */
    fun setBoarderColor(color: Int) {
        setViewBackground(color)
    }

    /**
     * The initializer sets the backing field directly without running this setter, so editText is
     * not touched before init inflates it. Setting false leaves the current input type as it is.
     */
    var isNumberOnly: Boolean = false
        set(value) {
            field = value
            if (value) {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

    var isReadOnly: Boolean
        get() = this.readOnly
        set(value) {
            this.readOnly = value
            // Leaving read-only replaces the input type with decimal numeric, which overrides an
            // integer-only type set earlier through isNumberOnly.
            if (!value) {
                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText.isEnabled = true
            } else {
                editText.inputType = InputType.TYPE_NULL
                editText.isEnabled = false
            }
        }

    /**
     * Only true has an effect: the cursor moves to the end of the text, the field becomes
     * focusable and takes focus, and the keyboard is forced open. The value itself is never
     * stored.
     */
    var requestFocus: Boolean = false
        set(value) {
            if (value) {
                editText.setSelection(editText.text.length)
                editText.isFocusableInTouchMode = true
                editText.isFocusable = true
                editText.requestFocus()
                val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)

                // If the input method service is unavailable, !! throws here.
                imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }

    var unit: String
        get() = ""
        set(value) {
            unitTextView.text = value
        }

    var value: String
        get() = ""
        set(value) {
            editText.setText(value)
        }

    var valueText: String
        get() = ""
        set(value) = editText.setText(value)

    /**
     * setStroke takes its width in pixels, so the border is 2 px wide at every screen density.
     */
    private fun setViewBackground(color: Int) {
        var drawable = GradientDrawable()
        drawable.cornerRadius = this.resources.getDimension(R.dimen.converter_btn_radius)
        drawable.setColor(ContextCompat.getColor(context, R.color.whiteColor))
        drawable.setStroke(2, color)
        view.background = drawable
    }

    init {
        this.attrs = attrs
        inflater = LayoutInflater.from(context)
        // Because attachToRoot is true, inflate returns this layout itself. The background and the
        // click listener below therefore apply to the whole control.
        view = inflater.inflate(R.layout.unit_input_field_layout, this, true)
        editText = view.findViewById(R.id.input)
        unitTextView = view.findViewById(R.id.unit_text_view)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.UnitInputField, 0, 0)

        try {
            unitTextView.text = array.getString(R.styleable.UnitInputField_unitText)
            editText.setText(array.getString(R.styleable.UnitInputField_valueText))
            editText.setTextColor(array.getColor(R.styleable.UnitInputField_valueTextColor, Color.BLACK))
            unitTextView.setTextColor(array.getColor(R.styleable.UnitInputField_unitTextColor, Color.BLACK))
            // getDimensionPixelSize already returns pixels, and so does the converted fallback
            // dimen. Passing COMPLEX_UNIT_PX keeps the size from being scaled a second time.
            unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(R.styleable.UnitInputField_unitTextSize, array
                .resources.getDimension(R.dimen.text_size_16).toInt()).toFloat())
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                array.getDimensionPixelSize(R.styleable.UnitInputField_valueTextSize, array.resources.getDimension(
                    R.dimen.text_size_18).toInt()).toFloat())
            readOnly = array.getBoolean(R.styleable.UnitInputField_readOnly, false)
            // The field is assigned first and then passed back through the setter, so the input
            // type and the enabled state match the XML flag.
            isReadOnly = readOnly
            setViewBackground(array.getColor(R.styleable.UnitInputField_boarderColor, Color.GRAY))
            editText.setClickable(true)

            view.setOnClickListener {
                run {
                    editText.requestFocus()
                    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if an attribute lookup throws.
            array.recycle();
        }
    }
}
