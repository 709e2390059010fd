package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/cri_loading_dose_view_pager_layout. */
public class CriLoadingDoseViewPagerLayoutBinding extends ViewDataBinding {
    public CriLoadingDoseViewPagerLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
