package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/edit_drug_select_protocol_dialog. */
public class EditDrugSelectProtocolDialogBinding extends ViewDataBinding {
    public EditDrugSelectProtocolDialogBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
