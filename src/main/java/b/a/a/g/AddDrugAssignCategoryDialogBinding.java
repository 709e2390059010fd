package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/add_drug_assign_category_dialog. */
public class AddDrugAssignCategoryDialogBinding extends ViewDataBinding {
    public AddDrugAssignCategoryDialogBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
