package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/activity_vet_login. */
public class ActivityVetLoginBinding extends ViewDataBinding {
    public ActivityVetLoginBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
