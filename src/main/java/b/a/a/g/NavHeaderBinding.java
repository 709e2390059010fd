package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/nav_header. */
public class NavHeaderBinding extends ViewDataBinding {
    public NavHeaderBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
