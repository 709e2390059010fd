/*
 * Data binding for cri_drug_select_dialog. It has no variables and only passes the component and
 * root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/cri_drug_select_dialog. */
public class CriDrugSelectDialogBinding extends ViewDataBinding {
    public CriDrugSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
