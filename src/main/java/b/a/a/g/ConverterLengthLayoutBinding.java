package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_length_layout. */
public class ConverterLengthLayoutBinding extends ViewDataBinding {
    public ConverterLengthLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
