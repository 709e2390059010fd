/*
 * Data binding for converter_fluid_rate_layout. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_fluid_rate_layout. */
public class ConverterFluidRateLayoutBinding extends ViewDataBinding {
    public ConverterFluidRateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
