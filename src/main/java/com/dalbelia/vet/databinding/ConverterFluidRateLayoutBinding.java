package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_fluid_rate_layout. */
public class ConverterFluidRateLayoutBinding extends ViewDataBinding {
    public ConverterFluidRateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
