package b.a.a.g;

import android.view.View;

import o.k.d;

/** Binding of layout/all_drugs_fragment. */
public class AllDrugsFragmentBinding extends app.drugs.core.databinding.FragmentAllDrugsBinding {
    public AllDrugsFragmentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
