package b.a.a.g;

import android.view.View;

import o.k.d;

/** Binding of layout/activity_main. */
public class ActivityMainBinding extends com.dalbelia.vet.databinding.ActivityMainBinding {
    public ActivityMainBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
