package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/cri_drug_select_dialog. */
public class CriDrugSelectDialogBinding extends ViewDataBinding {
    public CriDrugSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
