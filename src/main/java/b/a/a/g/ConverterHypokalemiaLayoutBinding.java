package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_hypokalemia_layout. */
public class ConverterHypokalemiaLayoutBinding extends ViewDataBinding {
    public ConverterHypokalemiaLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
