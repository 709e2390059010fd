package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_fragment. */
public class ConverterFragmentBinding extends ViewDataBinding {
    public ConverterFragmentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
