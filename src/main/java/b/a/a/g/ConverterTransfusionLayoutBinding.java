package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_transfusion_layout. */
public class ConverterTransfusionLayoutBinding extends ViewDataBinding {
    public ConverterTransfusionLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
