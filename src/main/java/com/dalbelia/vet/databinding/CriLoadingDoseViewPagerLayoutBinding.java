package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/cri_loading_dose_view_pager_layout. */
public class CriLoadingDoseViewPagerLayoutBinding extends ViewDataBinding {
    public CriLoadingDoseViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
