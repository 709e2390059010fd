/*
 * Data binding for cri_loading_dose_view_pager_layout. It has no variables and only passes the
 * component and root view up.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/cri_loading_dose_view_pager_layout. */
public class CriLoadingDoseViewPagerLayoutBinding extends ViewDataBinding {
    public CriLoadingDoseViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
