package b.a.a.g;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_add_drug. */
public class ActivityAddDrugBinding2 extends app.drugs.core.databinding.ActivityAddDrugBinding {
    public ActivityAddDrugBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
