/*
 * Data binding for converter_surface_area_layout. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_surface_area_layout. */
public class ConverterSurfaceAreaLayoutBinding extends ViewDataBinding {
    public ConverterSurfaceAreaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
