/*
 * Data binding for converter_drip_rate_layout. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_drip_rate_layout. */
public class ConverterDripRateLayoutBinding extends ViewDataBinding {
    public ConverterDripRateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
