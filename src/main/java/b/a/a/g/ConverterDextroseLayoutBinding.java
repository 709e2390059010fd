package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_dextrose_layout. */
public class ConverterDextroseLayoutBinding extends ViewDataBinding {
    public ConverterDextroseLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
