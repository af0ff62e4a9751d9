/*
 * Gives typed access to the FrameLayout root of fragment_toto; no child views are bound, so bind
 * only casts and inflate only inflates and optionally attaches.
 */
package io.monolith.feature.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binding of the toto entry screen: a frame with a spinner, shown while the first drawing decides
 * which toto screen opens.
 */
public final class FragmentTotoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    private FragmentTotoBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static FragmentTotoBinding bind(@NonNull View view) {
        // Throws ClassCastException unless the view is a FrameLayout.
        return new FragmentTotoBinding((FrameLayout) view);
    }

    @NonNull
    public static FragmentTotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_toto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
