/*
 * Data binding for converter_item_selector_popup. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_item_selector_popup. */
public class ConverterItemSelectorPopupBinding extends ViewDataBinding {
    public ConverterItemSelectorPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
