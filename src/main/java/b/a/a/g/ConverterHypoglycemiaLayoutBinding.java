package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_hypoglycemia_layout. */
public class ConverterHypoglycemiaLayoutBinding extends ViewDataBinding {
    public ConverterHypoglycemiaLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
