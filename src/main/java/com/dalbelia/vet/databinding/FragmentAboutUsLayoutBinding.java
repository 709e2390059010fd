/*
 * Plain view binding for fragment_about_us_layout. It inflates the layout, keeps the root and
 * looks up the back button once when it is built, and exposes both.
 */
package com.dalbelia.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalbelia.vet.R;

/** View binding of layout/fragment_about_us_layout. */
public final class FragmentAboutUsLayoutBinding {
    private final View root;
    public final ImageView backButton;

    private FragmentAboutUsLayoutBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_button);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentAboutUsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so parent still supplies the layout params.
        // When attachToParent is true, it is added by hand, so parent must then be non-null. A
        // null parent with false is accepted.
        View root = inflater.inflate(R.layout.fragment_about_us_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAboutUsLayoutBinding(root);
    }
}
