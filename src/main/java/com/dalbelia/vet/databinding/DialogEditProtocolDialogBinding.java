/*
 * Data binding for dialog_edit_protocol_dialog. It has no variables and only passes the component
 * and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_edit_protocol_dialog. */
public class DialogEditProtocolDialogBinding extends ViewDataBinding {
    public DialogEditProtocolDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
