/*
 * Binds a CoordinatorLayout that holds only an app bar and a toolbar. inflate creates it from
 * LayoutIds.appBarToolbar, and bind fills both fields or throws naming the id it could not find.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class AppBarToolbarBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    private AppBarToolbarBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarToolbarBinding bind(@NonNull View view) {
        // The app bar is looked up first and the toolbar only after it is found. viewID always
        // holds the id of the lookup in progress.
        int viewID = MoreViewIds.appBar;
        AppBarLayout appBarView = ViewBindings.findChildViewById(view, viewID);
        if (appBarView != null) {
            viewID = MoreViewIds.toolbar;
            Toolbar toolbarView = ViewBindings.findChildViewById(view, viewID);
            if (toolbarView != null) {
                return new AppBarToolbarBinding(
                        (CoordinatorLayout) view,
                        appBarView,
                        toolbarView
                );
            }
        }
        // When the app bar is missing, viewID is still MoreViewIds.appBar, so the exception
        // message reports that resource and not the toolbar.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static AppBarToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // A null parent works only with attachToParent false, because addView is called on parent
        // when attaching.
        View root = inflater.inflate(LayoutIds.appBarToolbar, parent, false);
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
