/*
 * Binds layout activity_add_drug through the core module's ActivityAddDrugBinding. The constructor
 * only passes the component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_add_drug. */
public class ActivityAddDrugBindingImpl extends app.drugs.core.databinding.ActivityAddDrugBinding {
    public ActivityAddDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
