/*
 * Data binding for converter_anaesthesia_rate_layout. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_anaesthesia_rate_layout. */
public class ConverterAnaesthesiaRateLayoutBinding extends ViewDataBinding {
    public ConverterAnaesthesiaRateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
