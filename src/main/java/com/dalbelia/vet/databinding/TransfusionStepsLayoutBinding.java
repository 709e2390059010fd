/*
 * Data binding for the transfusion steps layout; it adds no fields or variables and only passes
 * the component and root view on.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/transfusion_steps_layout. */
public class TransfusionStepsLayoutBinding extends ViewDataBinding {
    public TransfusionStepsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
