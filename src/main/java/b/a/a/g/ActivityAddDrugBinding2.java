package b.a.a.g;

import android.view.View;

import o.k.d;

/** Binding of layout/activity_add_drug. */
public class ActivityAddDrugBinding2 extends app.drugs.core.databinding.ActivityAddDrugBinding {
    public ActivityAddDrugBinding2(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
