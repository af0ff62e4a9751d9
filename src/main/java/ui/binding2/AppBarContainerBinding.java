/*
 * Wraps a CoordinatorLayout screen that holds an app bar, a fragment container and a toolbar, and
 * gives typed references to them. inflate builds the view tree from a layout resource and passes
 * it to bind. bind looks up the three children below the root and throws a NullPointerException
 * that names the first one it cannot find. All references are final, and getRoot returns the same
 * view that bind received.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.resources2.AppLayoutIds;
import app.resources2.AppViewIds;

public final class AppBarContainerBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    private AppBarContainerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                   @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated with attachToRoot false, so the parent only supplies layout parameters,
     * and it is added by hand when asked. When attachToParent is true, parent must be non-null or
     * addView fails.
     */
    @NonNull
    public static AppBarContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.appBarContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarContainerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a miss it holds the ID that failed. For
        // example, if the app bar is found but the fragment container is absent, id still holds
        // the container's ID when control reaches the throw.
        int id = AppViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = AppViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = AppViewIds.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast without a check, so a root that is not a CoordinatorLayout
                    // throws ClassCastException here, not the missing-view error.
                    return new AppBarContainerBinding((CoordinatorLayout) rootView, appBarLayout, fragmentContainer, toolbar);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
