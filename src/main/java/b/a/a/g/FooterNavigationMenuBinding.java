package b.a.a.g;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.k.d;

/** Binding of layout/footer_navigation_menu. */
public class FooterNavigationMenuBinding extends ViewDataBinding {
    public FooterNavigationMenuBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
