/*
 * Data binding for the add_drug_select_protocol_dialog layout. It only passes the binding
 * component and root view to ViewDataBinding.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/add_drug_select_protocol_dialog. */
public class AddDrugSelectProtocolDialogBinding extends ViewDataBinding {
    public AddDrugSelectProtocolDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
