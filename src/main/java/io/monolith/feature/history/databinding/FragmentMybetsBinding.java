/*
 * Binds the my bets screen: bind casts the root to LinearLayout, and the constructor resolves the
 * toolbar, tabs, date selector, filters row and pager with find. find throws a
 * NullPointerException naming any missing ID. The filters row is found first as one container and
 * then wrapped in IncludedLayout, whose lookups search only inside that container. Its apply
 * button is exposed as a ViewBinding wrapping the found view.
 */
package io.monolith.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of "my bets": toolbar, period tabs, the start and end dates of the period tab, the row of bet
 * filters (includedLayout) and the pager of history pages.
 */
public final class FragmentMybetsBinding implements ViewBinding {

    /** The row of bet filters: the groups, the active-filter badge, apply and clear-dates buttons. */
    public static final class IncludedLayout implements ViewBinding {
        @NonNull
        private final View root;
        @NonNull
        public final View vgFilterGroups;
        @NonNull
        public final RecyclerView filterRecycler;
        @NonNull
        public final View cvBadge;
        @NonNull
        public final TextView badgeCount;
        @NonNull
        public final ViewBinding filterApply;
        @NonNull
        public final View clearDatesButton;

        /**
         * Package-visible, so only code in this package builds it; it calls the outer find, so
         * each ID must lie within root or its descendants, and a missing one aborts the outer
         * constructor too.
         */
        IncludedLayout(@NonNull View root) {
            this.root = root;
            vgFilterGroups = find(root, R.id.p09b_my_bets_filter_groups);
            filterRecycler = find(root, R.id.p09b_my_bets_filter_list);
            cvBadge = find(root, R.id.p09b_my_bets_filter_badge);
            badgeCount = find(root, R.id.p09b_my_bets_filter_badge_count);
            View apply = find(root, R.id.p09b_my_bets_filter_apply);
            // ViewBinding's single method getRoot is implemented by this lambda, which returns the
            // captured apply view.
            filterApply = () -> apply;
            clearDatesButton = find(root, R.id.p09b_my_bets_clear_dates);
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
    public final TabLayout tlMyBets;
    @NonNull
    public final View vgDateSelector;
    @NonNull
    public final View rightPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View leftPanel;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final IncludedLayout includedLayout;
    @NonNull
    public final ViewPager2 vpMyBets;

    private FragmentMybetsBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.p09b_my_bets_toolbar);
        tlMyBets = find(root, R.id.p09b_my_bets_tabs);
        vgDateSelector = find(root, R.id.p09b_my_bets_date_selector);
        // rightPanel holds the start panel and titleText the start date; leftPanel and balanceText
        // below hold the end panel and the end date.
        rightPanel = find(root, R.id.p09b_my_bets_start_panel);
        titleText = find(root, R.id.p09b_my_bets_start_date);
        leftPanel = find(root, R.id.p09b_my_bets_end_panel);
        balanceText = find(root, R.id.p09b_my_bets_end_date);
        // The container must be found before IncludedLayout can search inside it; a child missing
        // from the container throws from within this line.
        includedLayout = new IncludedLayout(find(root, R.id.p09b_my_bets_filters));
        vpMyBets = find(root, R.id.p09b_my_bets_pager);
    }

    /**
     * findViewById searches the view and all its descendants; the generic return is cast at each
     * assignment, so a view of the wrong class fails there with ClassCastException.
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
    public static FragmentMybetsBinding bind(@NonNull View view) {
        return new FragmentMybetsBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentMybetsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching is done next, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.p09b_fragment_my_bets, parent, false);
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
