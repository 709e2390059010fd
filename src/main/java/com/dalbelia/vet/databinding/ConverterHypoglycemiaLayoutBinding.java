package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_hypoglycemia_layout. */
public class ConverterHypoglycemiaLayoutBinding extends ViewDataBinding {
    public ConverterHypoglycemiaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
