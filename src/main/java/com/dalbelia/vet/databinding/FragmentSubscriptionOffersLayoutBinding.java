/*
 * Data binding for the subscription offers layout; it adds no fields or variables and only passes
 * the component and root view on.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_subscription_offers_layout. */
public class FragmentSubscriptionOffersLayoutBinding extends ViewDataBinding {
    public FragmentSubscriptionOffersLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
