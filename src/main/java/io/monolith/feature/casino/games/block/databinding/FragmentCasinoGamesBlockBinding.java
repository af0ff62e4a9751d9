/*
 * Binds p10_fragment_casino_games_block with a generic find helper instead of a labeled block:
 * bind passes each ID to find, which throws on the first absent view, and the constructor wraps
 * the shimmer view in a lambda ViewBinding. Unlike the other bindings, this class has no
 * one-argument inflate.
 */
package io.monolith.feature.casino.games.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of the home screen's games block (p10_fragment_casino_games_block): the header with the
 * icon, title and games count, the horizontal games list and its loading placeholder.
 */
public final class FragmentCasinoGamesBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView rvGames;
    /**
     * Its getRoot() returns the shimmer View given to the constructor; no children of the shimmer
     * are resolved.
     */
    @NonNull
    public final ViewBinding shimmerBinding;

    private FragmentCasinoGamesBlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvGames, @NonNull View shimmer) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rvGames = rvGames;
        // ViewBinding has getRoot as its single abstract method, so this lambda implements it and
        // captures shimmer.
        this.shimmerBinding = () -> shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCasinoGamesBlockBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; a null parent is fine unless attachToParent is true,
        // in which case the next line throws.
        View root = inflater.inflate(R.layout.p10_fragment_casino_games_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCasinoGamesBlockBinding bind(@NonNull View rootView) {
        // Java evaluates arguments left to right, so when several IDs are missing, the icon is
        // reported before the later ones; the root must be a LinearLayout.
        return new FragmentCasinoGamesBlockBinding((LinearLayout) rootView,
                find(rootView, R.id.p10_block_icon),
                find(rootView, R.id.p10_block_subtitle),
                find(rootView, R.id.p10_block_title),
                find(rootView, R.id.p10_block_content),
                find(rootView, R.id.p10_block_games),
                find(rootView, R.id.p10_block_shimmer));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a view with the right ID
     * but another class throws ClassCastException at the call instead of this
     * NullPointerException.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
