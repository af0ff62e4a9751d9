/*
 * Binds the provider card placeholder: a FrameLayout root whose shimmer view is found with
 * FragmentCasinoProvidersListBinding.find, so a missing ID throws from there, and is exposed
 * wrapped as a ViewBinding.
 */
package io.monolith.feature.casino.providers.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of a provider card's loading placeholder: the card with its shimmer.
 */
public final class ItemCasinoProviderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ViewBinding shimmerContent;

    private ItemCasinoProviderBinding(@NonNull FrameLayout root) {
        this.root = root;
        View shimmer = FragmentCasinoProvidersListBinding.find(root, R.id.p10_provider_shimmer);
        // ViewBinding has the single method getRoot, so this lambda implements it by returning the
        // shimmer view captured from the local above.
        shimmerContent = () -> shimmer;
    }

    @NonNull
    public static ItemCasinoProviderBinding bind(@NonNull View view) {
        return new ItemCasinoProviderBinding((FrameLayout) view);
    }

    @NonNull
    public static ItemCasinoProviderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; the root is bound either way.
        View root = inflater.inflate(R.layout.item_casino_provider, parent, false);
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
