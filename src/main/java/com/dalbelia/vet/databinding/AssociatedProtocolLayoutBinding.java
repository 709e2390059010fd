/*
 * Data binding for the associated_protocol_layout. It holds no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/associated_protocol_layout. */
public class AssociatedProtocolLayoutBinding extends ViewDataBinding {
    public AssociatedProtocolLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
