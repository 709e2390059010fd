/*
 * Data binding for converter_unit_conversion_layout. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_unit_conversion_layout. */
public class ConverterUnitConversionLayoutBinding extends ViewDataBinding {
    public ConverterUnitConversionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
