package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/fragment_add_drug_name. */
public class FragmentAddDrugNameBinding extends ViewDataBinding {
    public FragmentAddDrugNameBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
