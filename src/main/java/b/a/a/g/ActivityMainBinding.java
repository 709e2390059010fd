package b.a.a.g;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_main. */
public class ActivityMainBinding extends com.dalbelia.vet.databinding.ActivityMainBinding {
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
