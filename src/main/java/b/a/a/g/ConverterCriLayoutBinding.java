package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_cri_layout. */
public class ConverterCriLayoutBinding extends ViewDataBinding {
    public ConverterCriLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
