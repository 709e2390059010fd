package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_unit_conversion_layout. */
public class ConverterUnitConversionLayoutBinding extends ViewDataBinding {
    public ConverterUnitConversionLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
