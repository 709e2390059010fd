package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/converter_surface_area_layout. */
public class ConverterSurfaceAreaLayoutBinding extends ViewDataBinding {
    public ConverterSurfaceAreaLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
