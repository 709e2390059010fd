package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_anaesthesia_rate_layout. */
public class ConverterAnaesthesiaRateLayoutBinding extends ViewDataBinding {
    public ConverterAnaesthesiaRateLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
