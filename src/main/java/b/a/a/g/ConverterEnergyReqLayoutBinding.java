package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_energy_req_layout. */
public class ConverterEnergyReqLayoutBinding extends ViewDataBinding {
    public ConverterEnergyReqLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
