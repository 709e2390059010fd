package com.dalbelia.veteasy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/activity_main; b.a.a.g.ActivityMainBinding is its implementation. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    protected ActivityMainBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
