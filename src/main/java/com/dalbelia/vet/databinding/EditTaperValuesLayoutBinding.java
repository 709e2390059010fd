/*
 * Binding for layout edit_taper_values_layout; it declares no views or variables and hands its
 * component and root view straight to ViewDataBinding.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/edit_taper_values_layout. */
public class EditTaperValuesLayoutBinding extends ViewDataBinding {
    public EditTaperValuesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
