/*
 * Data binding for converter_liquids_layout. It has no variables and only passes the component and
 * root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_liquids_layout. */
public class ConverterLiquidsLayoutBinding extends ViewDataBinding {
    public ConverterLiquidsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
