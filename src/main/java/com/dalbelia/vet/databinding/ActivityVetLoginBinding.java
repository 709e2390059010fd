/*
 * Holds the root view of activity_vet_login for data binding. It declares no variables or views of
 * its own.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_vet_login. */
public class ActivityVetLoginBinding extends ViewDataBinding {
    public ActivityVetLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
