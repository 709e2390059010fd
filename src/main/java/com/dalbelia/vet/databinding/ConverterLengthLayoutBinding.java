package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_length_layout. */
public class ConverterLengthLayoutBinding extends ViewDataBinding {
    public ConverterLengthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
