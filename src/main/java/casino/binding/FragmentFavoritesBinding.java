/*
 * Binds the tabs_screen layout, which holds a toolbar, a tab strip and a view pager under a
 * CoordinatorLayout root. inflate creates the root and attaches it if asked, then bind looks up
 * the three children by id. bind throws an exception naming the first child that is missing.
 */
package casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import casino.R;

import io.monolith.feature.toolbar.Toolbar;

public final class FragmentFavoritesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout tlFavorites;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 vpFavorites;

    private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull TabLayout tlFavorites, @NonNull Toolbar toolbar, @NonNull ViewPager2 vpFavorites) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.tlFavorites = tlFavorites;
        this.toolbar = toolbar;
        this.vpFavorites = vpFavorites;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout inflated here is tabs_screen. parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.tabs_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException before the missing-id path can run.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.tabLayout;
            TabLayout tlFavorites = ViewBindings.findChildViewById(rootView, id);
            if (tlFavorites == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 vpFavorites = ViewBindings.findChildViewById(rootView, id);
            if (vpFavorites == null) {
                break missingId;
            }
            // Lookup order is tabLayout, toolbar, viewPager, which decides the id reported when
            // more than one is absent.
            return new FragmentFavoritesBinding((CoordinatorLayout) rootView, coordinatorLayout, tlFavorites, toolbar,
                    vpFavorites);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
