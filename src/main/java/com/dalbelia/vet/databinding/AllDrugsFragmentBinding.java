/*
 * Binds layout all_drugs_fragment through the core module's FragmentAllDrugsBinding. The
 * constructor passes both arguments up unchanged.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/all_drugs_fragment. */
public class AllDrugsFragmentBinding extends app.drugs.core.databinding.FragmentAllDrugsBinding {
    public AllDrugsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
