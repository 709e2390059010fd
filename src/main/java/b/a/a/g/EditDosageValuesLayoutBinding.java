package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/edit_dosage_values_layout. */
public class EditDosageValuesLayoutBinding extends ViewDataBinding {
    public EditDosageValuesLayoutBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
