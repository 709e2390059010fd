package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/editt_drug_details_fragment. */
public class EdittDrugDetailsFragmentBinding extends ViewDataBinding {
    public EdittDrugDetailsFragmentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
