package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/add_drug_assign_category_dialog. */
public class AddDrugAssignCategoryDialogBinding extends ViewDataBinding {
    public AddDrugAssignCategoryDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
