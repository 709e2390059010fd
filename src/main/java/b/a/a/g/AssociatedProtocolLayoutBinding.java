package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/associated_protocol_layout. */
public class AssociatedProtocolLayoutBinding extends ViewDataBinding {
    public AssociatedProtocolLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
