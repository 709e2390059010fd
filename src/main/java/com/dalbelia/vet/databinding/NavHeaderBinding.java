/*
 * Data binding for the navigation header; it only passes the component and root view on.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/nav_header. */
public class NavHeaderBinding extends ViewDataBinding {
    public NavHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
