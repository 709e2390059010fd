package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_liquids_layout. */
public class ConverterLiquidsLayoutBinding extends ViewDataBinding {
    public ConverterLiquidsLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
