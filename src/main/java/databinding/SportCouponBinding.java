/*
 * Wraps a view tree whose root is a CoordinatorLayout and exposes ten of its child views as typed
 * final fields, so callers need no repeated lookups. Either inflate builds the tree from
 * CouponLayouts.sportCoupon and hands its root to bind, or a caller with an already inflated view
 * calls bind directly. bind looks up each child by its CouponViewIds entry in a fixed order. It
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * that was not found. Once built, the object only holds references, and getRoot returns the top of
 * the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import coupon.CouponLayouts;
import coupon.CouponViewIds;

import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.EmptyView;
import brarono.app.core.view.ViewPager2SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once by the private constructor, so an instance keeps pointing at the views it was bound
 * to.
 */
public final class SportCouponBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view passed to bind, cast to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final BottomSheetOneClick oneClickSheet;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final io.monolith.feature.sport.coupon.fab.presentation.FabCoupon coupon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final ViewPager2SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Private, so instances come only from bind, which has already checked every child-view
     * argument for null.
     */
    private SportCouponBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull BottomSheetOneClick oneClickSheet,
                               @NonNull AppCompatButton button,
                               @NonNull EmptyView emptyView,
                               @NonNull io.monolith.feature.sport.coupon.fab.presentation.FabCoupon coupon,
                               @NonNull LinearLayout layout,
                               @NonNull BrandLoadingView loadingView,
                               @NonNull ViewPager2SwipeRefreshLayout swipeRefresh,
                               @NonNull TabLayout tabs,
                               @NonNull Toolbar toolbar,
                               @NonNull ViewPager2 pager) {
        this.root = rootView;
        this.oneClickSheet = oneClickSheet;
        this.button = button;
        this.emptyView = emptyView;
        this.coupon = coupon;
        this.layout = layout;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @NonNull
    public static SportCouponBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup. Each lookup sets it before searching, so after a
        // failure it names exactly the view not found. For example, if the tabs lookup returns
        // null, id equals CouponViewIds.tabs when the exception is built.
        int id;
        id = CouponViewIds.oneClickSheet;
        // findChildViewById searches the descendants of rootView and returns null when none has
        // the id. Its generic result is cast to the variable's type here, so a view of another
        // class that carries this id throws ClassCastException rather than yielding null.
        BottomSheetOneClick oneClickSheet = ViewBindings.findChildViewById(rootView, id);
        if (oneClickSheet != null) {
            id = CouponViewIds.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = CouponViewIds.emptyView;
                EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = CouponViewIds.coupon;
                    io.monolith.feature.sport.coupon.fab.presentation.FabCoupon coupon = ViewBindings.findChildViewById(rootView, id);
                    if (coupon != null) {
                        id = CouponViewIds.layout;
                        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
                        if (layout != null) {
                            id = CouponViewIds.loadingView;
                            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = CouponViewIds.swipeRefresh;
                                ViewPager2SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefresh != null) {
                                    id = CouponViewIds.tabs;
                                    TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                    if (tabs != null) {
                                        id = CouponViewIds.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = CouponViewIds.pager;
                                            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                            if (pager != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast needs the root to be a CoordinatorLayout; any
                                                // other root type throws ClassCastException even
                                                // though every child was found.
                                                return new SportCouponBinding(
                                                        (CoordinatorLayout) rootView,
                                                        oneClickSheet,
                                                        button,
                                                        emptyView,
                                                        coupon,
                                                        layout,
                                                        loadingView,
                                                        swipeRefresh,
                                                        tabs,
                                                        toolbar,
                                                        pager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Leaving any nested if lands here with id still set to the failed lookup. getResourceName
        // turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static SportCouponBinding inflate(@NonNull LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // parameters without attaching. The call then returns the inflated root itself, not
        // parent, and adding it by hand below keeps that root as the view that gets bound.
        View root = inflater.inflate(CouponLayouts.sportCoupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a required child is missing, this throws after the
        // root has already been added to parent.
        return SportCouponBinding.bind(root);
    }

    /**
     * Returns the stored root on every call, without a new lookup.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
