/*
 * Data binding for the all_drugs_select_protocol_dialog layout. It only passes the binding
 * component and root view to ViewDataBinding.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/all_drugs_select_protocol_dialog. */
public class AllDrugsSelectProtocolDialogBinding extends ViewDataBinding {
    public AllDrugsSelectProtocolDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
