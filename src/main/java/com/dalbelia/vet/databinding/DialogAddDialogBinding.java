/*
 * Data binding for dialog_add_dialog. It has no variables and only passes the component and root
 * view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_add_dialog. */
public class DialogAddDialogBinding extends ViewDataBinding {
    public DialogAddDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
