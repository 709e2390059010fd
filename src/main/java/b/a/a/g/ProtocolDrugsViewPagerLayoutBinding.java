package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/protocol_drugs_view_pager_layout. */
public class ProtocolDrugsViewPagerLayoutBinding extends ViewDataBinding {
    public ProtocolDrugsViewPagerLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
