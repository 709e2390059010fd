/*
 * Inflates the contact-us layout and looks up its back button and two social buttons once, so
 * callers use them as fields.
 */
package com.dalbelia.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dalbelia.vet.R;

/** View binding of layout/fragment_contact_us_layout. */
public final class FragmentContactUsLayoutBinding {
    private final View root;
    public final ImageView backButton;
    public final Button contactUsFbBtn;
    public final Button contactUsInstagramBtn;

    private FragmentContactUsLayoutBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_button);
        contactUsFbBtn = root.findViewById(R.id.contact_us_fb_btn);
        contactUsInstagramBtn = root.findViewById(R.id.contact_us_instagram_btn);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentContactUsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added
        // through addView, which needs a non-null parent, and findViewById returns null for an id
        // the layout lacks.
        View root = inflater.inflate(R.layout.fragment_contact_us_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentContactUsLayoutBinding(root);
    }
}
