package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/transfusion_steps_layout. */
public class TransfusionStepsLayoutBinding extends ViewDataBinding {
    public TransfusionStepsLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
