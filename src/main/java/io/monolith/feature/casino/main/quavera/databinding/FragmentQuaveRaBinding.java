/*
 * Holds typed references to the views of the fragment_quave_ra layout so callers reach them
 * without repeated lookups. inflate builds the layout detached, adds it to the parent only when
 * asked, and hands it to bind. bind casts the root to LinearLayout, and the constructor looks up
 * each view, building the nested IncludedBar from the p10_quavera_content view. Every lookup goes
 * through find, so a missing id stops binding with an exception that names that resource.
 */
package io.monolith.feature.casino.main.quavera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import brarono.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import io.monolith.feature.banner.view.BannerView;

/**
 * Binding of the live casino lobby: toolbar, tab strip, the filter-group row, the two banner strips
 * and the pager of the lobby's tabs.
 */
public final class FragmentQuaveRaBinding implements ViewBinding {

    /** The row of filter groups under the tabs: filter button with its badge, the groups, a loader. */
    public static final class IncludedBar implements ViewBinding {
        @NonNull
        private final View root;
        @NonNull
        public final View vgFilterGroups;
        @NonNull
        public final View filterButton;
        @NonNull
        public final RecyclerView rvFilterGroups;
        @NonNull
        public final View cvBadge;
        @NonNull
        public final TextView badgeText;
        @NonNull
        public final ViewBinding filterShimmer;

        IncludedBar(@NonNull View root) {
            this.root = root;
            // IncludedBar searches only under the view it was given, so these ids must lie inside
            // p10_quavera_content rather than elsewhere in the fragment.
            vgFilterGroups = find(root, R.id.p10_quavera_filter_groups);
            filterButton = find(root, R.id.p10_quavera_filter_button);
            rvFilterGroups = find(root, R.id.p10_quavera_filter_list);
            cvBadge = find(root, R.id.p10_quavera_filter_badge);
            badgeText = find(root, R.id.p10_quavera_filter_badge_count);
            // The loading view has no binding class of its own here, so the lambda below makes a
            // ViewBinding whose getRoot returns that view.
            View loading = find(root, R.id.p10_quavera_filter_loading);
            filterShimmer = () -> loading;
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout tlAllGames;
    @NonNull
    public final IncludedBar includedBar;
    @NonNull
    public final BannerView liveCasinoBannerView;
    @NonNull
    public final BannerView tvGamesBannerView;
    @NonNull
    public final ViewPager2 vpAllGames;

    private FragmentQuaveRaBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.p10_quavera_toolbar);
        tlAllGames = find(root, R.id.p10_quavera_tabs);
        // Wraps the p10_quavera_content view, and the row's children are looked up inside it
        // rather than from the fragment root.
        includedBar = new IncludedBar(find(root, R.id.p10_quavera_content));
        liveCasinoBannerView = find(root, R.id.p10_quavera_banners);
        tvGamesBannerView = find(root, R.id.p10_quavera_tv_games_banners);
        vpAllGames = find(root, R.id.p10_quavera_pager);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // findViewById matches the view itself and searches all of its descendants, so a null
        // result means the layout lacks this id entirely.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentQuaveRaBinding bind(@NonNull View view) {
        // The cast requires the layout's root to be a LinearLayout. Any other root throws
        // ClassCastException before any lookup runs.
        return new FragmentQuaveRaBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentQuaveRaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand means bind always receives
        // the inflated root itself, not the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.fragment_quave_ra, parent, false);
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
