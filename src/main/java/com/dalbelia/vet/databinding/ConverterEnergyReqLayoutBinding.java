/*
 * Data binding for converter_energy_req_layout. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/converter_energy_req_layout. */
public class ConverterEnergyReqLayoutBinding extends ViewDataBinding {
    public ConverterEnergyReqLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
