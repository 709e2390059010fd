/*
 * Data binding for converter_unit_selector_popup. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_unit_selector_popup. */
public class ConverterUnitSelectorPopupBinding extends ViewDataBinding {
    public ConverterUnitSelectorPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
