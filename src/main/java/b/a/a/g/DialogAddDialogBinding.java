package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/dialog_add_dialog. */
public class DialogAddDialogBinding extends ViewDataBinding {
    public DialogAddDialogBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
