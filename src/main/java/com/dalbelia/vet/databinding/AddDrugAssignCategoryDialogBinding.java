/*
 * Data binding for the add_drug_assign_category_dialog layout. It only passes the binding
 * component and root view to ViewDataBinding.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/add_drug_assign_category_dialog. */
public class AddDrugAssignCategoryDialogBinding extends ViewDataBinding {
    public AddDrugAssignCategoryDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
