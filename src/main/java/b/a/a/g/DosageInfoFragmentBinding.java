package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/dosage_info_fragment. */
public class DosageInfoFragmentBinding extends ViewDataBinding {
    public DosageInfoFragmentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
