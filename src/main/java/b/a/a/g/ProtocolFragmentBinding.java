package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/protocol_fragment. */
public class ProtocolFragmentBinding extends ViewDataBinding {
    public ProtocolFragmentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
