package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_dilution_layout. */
public class ConverterDilutionLayoutBinding extends ViewDataBinding {
    public ConverterDilutionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
