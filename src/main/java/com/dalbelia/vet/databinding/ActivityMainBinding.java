/*
 * Base binding for activity_main that holds the MainViewModel. The setter only stores it and does
 * not refresh any view, so whatever shows its data has to read getViewModel itself.
 */
package com.dalbelia.vet.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbelia.veteasy.ui.activity.MainViewModel;

/** Binding of layout/activity_main; ActivityMainBindingImpl is its implementation. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(MainViewModel viewModel) {
        mViewModel = viewModel;
    }
}
