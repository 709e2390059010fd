package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/protocol_drugs_fragment. */
public class ProtocolDrugsFragmentBinding extends ViewDataBinding {
    public ProtocolDrugsFragmentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
