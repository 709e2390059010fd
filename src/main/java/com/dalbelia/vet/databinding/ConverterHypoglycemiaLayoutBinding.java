/*
 * Data binding for converter_hypoglycemia_layout. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_hypoglycemia_layout. */
public class ConverterHypoglycemiaLayoutBinding extends ViewDataBinding {
    public ConverterHypoglycemiaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
