/*
 * Binds a coordinator layout screen made of an app bar, a toolbar, a tab strip, a ViewPager2 and a
 * loading view. bind finds the five children in order and reports the first missing one by
 * resource name through an exception. inflate builds the layout and passes its root to bind. The
 * root is cast to CoordinatorLayout only when the binding is constructed.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.monolith.feature.toolbar.Toolbar;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final TabLayout tabs;
    /**
     * Toolbar is the class from io.monolith.feature.toolbar, not the platform or AppCompat
     * toolbar, so code using this field works with that type's API.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    private final CoordinatorLayout root;

    private TabbedPagerBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull BrandLoadingView loadingView, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
            @NonNull ViewPager2 pager) {
        this.root = root;
        this.appBar = appBar;
        this.loadingView = loadingView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @NonNull
    public static TabbedPagerBinding bind(@NonNull View rootView) {
        // id carries the id of the current lookup out of the labeled block, so the error path can
        // name the view that was missing.
        int id;
        missingId: {
            id = ViewResIds.viewIdLowerE;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewResIds.viewIdJ0;
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // viewIdV0 and viewIdW0 are different constants from viewIdLowerV and viewIdLowerW0,
            // which the other bindings in this package use.
            id = ViewResIds.viewIdV0;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = ViewResIds.viewIdW0;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerC2;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout throws ClassCastException here, after every
            // child was found.
            return new TabbedPagerBinding((CoordinatorLayout) rootView, appBar, loadingView, tabs, toolbar, pager);
        }
        // Reached only through a break; the message carries the resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent without attaching so that its layout params apply.
        // parent.addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutResIds.layoutResC, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
