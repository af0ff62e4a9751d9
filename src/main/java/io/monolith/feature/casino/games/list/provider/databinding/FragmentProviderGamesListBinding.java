/*
 * Holds the toolbar and the nested games list binding of fragment_provider_games_list. bind finds
 * the toolbar and the content container, then builds the inner FragmentCasinoGamesRecyclerBinding
 * from that container, so the outer binding exists only once both levels are complete.
 */
package io.monolith.feature.casino.games.list.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import io.monolith.feature.casino.games.list.common.databinding.FragmentCasinoGamesRecyclerBinding;

/**
 * Binding of a provider's games screen: the toolbar with the providers' names over the games list
 * page.
 */
public final class FragmentProviderGamesListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FragmentCasinoGamesRecyclerBinding contentBinding;

    private FragmentProviderGamesListBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar toolbar,
                                             @NonNull FragmentCasinoGamesRecyclerBinding contentBinding) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
    }

    /**
     * findViewById includes the root itself. When both views are missing, the toolbar's id is the
     * one reported: toolbar null and content null gives p10_provider_games_toolbar.
     */
    @NonNull
    public static FragmentProviderGamesListBinding bind(@NonNull View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.p10_provider_games_toolbar);
        View content = view.findViewById(R.id.p10_provider_games_content);
        if (toolbar == null || content == null) {
            int id = toolbar == null ? R.id.p10_provider_games_toolbar : R.id.p10_provider_games_content;
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arguments run left to right, so a root that is not a LinearLayout fails first. content
        // must be a FrameLayout holding the list, empty label and spinner, or the nested bind
        // throws.
        return new FragmentProviderGamesListBinding((LinearLayout) view, toolbar,
                FragmentCasinoGamesRecyclerBinding.bind(content));
    }

    /**
     * Inflates unattached so parent provides layout params, and adds the root by hand only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentProviderGamesListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_provider_games_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
