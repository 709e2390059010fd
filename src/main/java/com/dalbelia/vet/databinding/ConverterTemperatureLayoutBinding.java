/*
 * Data binding for converter_temperature_layout. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_temperature_layout. */
public class ConverterTemperatureLayoutBinding extends ViewDataBinding {
    public ConverterTemperatureLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
