package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_temperature_layout. */
public class ConverterTemperatureLayoutBinding extends ViewDataBinding {
    public ConverterTemperatureLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
