/*
 * Data binding for converter_dilution_layout. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_dilution_layout. */
public class ConverterDilutionLayoutBinding extends ViewDataBinding {
    public ConverterDilutionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
