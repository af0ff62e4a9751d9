/*
 * Wraps a FrameLayout root inflated from R.layout.item_label_footer_shimmer. inflate creates the
 * view and passes it to bind, which wraps it without looking up any child.
 */
package io.monolith.feature.labels_footer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binds one grey cell that stands in for a payment logo while the logos load.
 */
public final class ItemLabelFooterShimmerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemLabelFooterShimmerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelFooterShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label_footer_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelFooterShimmerBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast below runs. A root that is not a FrameLayout fails that cast with a
        // ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemLabelFooterShimmerBinding((FrameLayout) rootView);
    }
}
