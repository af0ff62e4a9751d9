/*
 * Exposes the list layout's views, whose root is a CoordinatorLayout. bind first finds the app
 * bar, then casts the root and looks up the loading view, recycler view, toolbar and content
 * frame, stopping at the first that is absent. The root is stored as both rootView and
 * coordinator. inflate builds the tree detached, adds it to parent on request, and binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;

import res.LayoutId;
import res.ViewId;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    private ListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator, @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a break can report which child was missing.
        int id;
        missingId: {
            id = ViewId.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // Cast only after appBar is found. A missing app bar reports NullPointerException
                // whatever the root type, while a non-CoordinatorLayout root with an app bar
                // throws ClassCastException.
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                id = ViewId.loadingView;
                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = ViewId.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewId.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = ViewId.contentFrame;
                            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                            if (contentFrame != null) {
                                // coordinator fills both the private root and the public
                                // coordinator field.
                                return new ListBinding(coordinator, appBar, coordinator, loadingView, recyclerView, toolbar, contentFrame);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if appBar and loadingView exist but recyclerView does not, id is
        // ViewId.recyclerView and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the CoordinatorLayout root rather than parent, and parent
        // only lends layout params.
        View root = inflater.inflate(LayoutId.list, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
