package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/fragment_pet_protocol. */
public class FragmentPetProtocolBinding extends ViewDataBinding {
    public FragmentPetProtocolBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
