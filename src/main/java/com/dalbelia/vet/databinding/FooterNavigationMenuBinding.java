/*
 * Data binding for footer_navigation_menu. It has no variables and only passes the component and
 * root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/footer_navigation_menu. */
public class FooterNavigationMenuBinding extends ViewDataBinding {
    public FooterNavigationMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
