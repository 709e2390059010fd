package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_surface_area_layout. */
public class ConverterSurfaceAreaLayoutBinding extends ViewDataBinding {
    public ConverterSurfaceAreaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
