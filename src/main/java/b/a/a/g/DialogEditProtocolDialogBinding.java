package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/dialog_edit_protocol_dialog. */
public class DialogEditProtocolDialogBinding extends ViewDataBinding {
    public DialogEditProtocolDialogBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
