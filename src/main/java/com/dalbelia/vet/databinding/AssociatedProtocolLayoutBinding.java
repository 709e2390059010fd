package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/associated_protocol_layout. */
public class AssociatedProtocolLayoutBinding extends ViewDataBinding {
    public AssociatedProtocolLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
