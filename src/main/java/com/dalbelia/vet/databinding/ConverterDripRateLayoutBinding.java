package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_drip_rate_layout. */
public class ConverterDripRateLayoutBinding extends ViewDataBinding {
    public ConverterDripRateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
