package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_subscription_offers_layout. */
public class FragmentSubscriptionOffersLayoutBinding extends ViewDataBinding {
    public FragmentSubscriptionOffersLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
