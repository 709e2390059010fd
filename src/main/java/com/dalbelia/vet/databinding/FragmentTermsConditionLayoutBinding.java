/*
 * Inflates the terms-and-conditions layout and keeps only its root view; no child view is looked
 * up.
 */
package com.dalbelia.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbelia.vet.R;

/** View binding of layout/fragment_terms_condition_layout. */
public final class FragmentTermsConditionLayoutBinding {
    private final View root;

    private FragmentTermsConditionLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentTermsConditionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_terms_condition_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTermsConditionLayoutBinding(root);
    }
}
