package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/converter_energy_req_layout. */
public class ConverterEnergyReqLayoutBinding extends ViewDataBinding {
    public ConverterEnergyReqLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
