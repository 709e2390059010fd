/*
 * Data binding for converter_dextrose_layout. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_dextrose_layout. */
public class ConverterDextroseLayoutBinding extends ViewDataBinding {
    public ConverterDextroseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
