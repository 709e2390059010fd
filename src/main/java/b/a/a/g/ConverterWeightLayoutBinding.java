package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_weight_layout. */
public class ConverterWeightLayoutBinding extends ViewDataBinding {
    public ConverterWeightLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
