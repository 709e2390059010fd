/*
 * Implementation of ActivityMainBinding. It adds nothing beyond passing the component and root
 * view to its parent.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_main. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
