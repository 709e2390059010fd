package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_dilution_layout. */
public class ConverterDilutionLayoutBinding extends ViewDataBinding {
    public ConverterDilutionLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
