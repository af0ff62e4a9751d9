/*
 * Holds direct references to the casino lobby layout's views, so the screen reaches them without
 * repeated lookups. The main binding finds its views under the root and hands the content
 * container to the nested ContentLayout, which looks up the filter row's views inside that
 * container only. Both use the shared find helper, so a missing id fails during construction with
 * its resource name in the message.
 */
package io.monolith.feature.casino.main.casino.databinding;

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
 * Binding of the casino lobby: toolbar, tab strip, the filter-group row, the three banner strips
 * and the pager of the lobby's tabs.
 */
public final class FragmentCasinoBinding implements ViewBinding {

    /** The row of filter groups under the tabs: filter button with its badge, the groups, a loader. */
    public static final class ContentLayout implements ViewBinding {
        @NonNull
        private final View root;
        @NonNull
        public final View vgFilterGroups;
        @NonNull
        public final View filterButton;
        @NonNull
        public final RecyclerView filterList;
        @NonNull
        public final View cvBadge;
        @NonNull
        public final TextView badgeCount;
        /**
         * A ViewBinding whose getRoot returns the found loading view, so that view can be passed
         * wherever a binding is expected.
         */
        @NonNull
        public final ViewBinding loadingView;

        /**
         * Built from the view found under R.id.p10_casino_content, and every id is looked up
         * within that view and its children.
         */
        ContentLayout(@NonNull View root) {
            this.root = root;
            vgFilterGroups = find(root, R.id.p10_casino_filter_groups);
            filterButton = find(root, R.id.p10_casino_filter_button);
            filterList = find(root, R.id.p10_casino_filter_list);
            cvBadge = find(root, R.id.p10_casino_filter_badge);
            badgeCount = find(root, R.id.p10_casino_filter_badge_count);
            // The view is held in a local so the lambda below returns the same found view on every
            // call.
            View loading = find(root, R.id.p10_casino_filter_loading);
            loadingView = () -> loading;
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
    public final ContentLayout contentLayout;
    @NonNull
    public final BannerView casinoBannerView;
    @NonNull
    public final BannerView fastGamesBannerView;
    @NonNull
    public final BannerView virtualSportBannerView;
    @NonNull
    public final ViewPager2 vpAllGames;

    private FragmentCasinoBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.p10_casino_toolbar);
        tlAllGames = find(root, R.id.p10_casino_tabs);
        // The container is found under the root first, and ContentLayout then searches for its own
        // ids inside it.
        contentLayout = new ContentLayout(find(root, R.id.p10_casino_content));
        casinoBannerView = find(root, R.id.p10_casino_banners);
        fastGamesBannerView = find(root, R.id.p10_casino_fast_games_banners);
        virtualSportBannerView = find(root, R.id.p10_casino_virtual_sport_banners);
        vpAllGames = find(root, R.id.p10_casino_pager);
    }

    /**
     * Package-private so the nested class can use it too. It throws with the id's resource name
     * when a view is absent.
     */
    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentCasinoBinding bind(@NonNull View view) {
        // The root must be a LinearLayout; any other type fails with a ClassCastException.
        return new FragmentCasinoBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is inflated unattached and added to parent by hand when asked, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_casino, parent, false);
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
