package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_liquids_layout. */
public class ConverterLiquidsLayoutBinding extends ViewDataBinding {
    public ConverterLiquidsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
