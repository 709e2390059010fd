package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/calculator_layout. */
public class CalculatorLayoutBinding extends ViewDataBinding {
    public CalculatorLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
