/*
 * Data binding for the protocol drugs pager layout; it adds no fields or variables and only passes
 * the component and root view on.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/protocol_drugs_view_pager_layout. */
public class ProtocolDrugsViewPagerLayoutBinding extends ViewDataBinding {
    public ProtocolDrugsViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
