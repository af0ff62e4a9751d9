/*
 * Collects the listToolbar layout's views, rooted in a CoordinatorLayout: an app bar, toolbar,
 * empty view, loading view, swipe-refresh layout, list and content frame. bind resolves seven
 * children in order, casting the root right after the app bar is found. It stops at the first
 * absent child and throws with its resource name. The root is stored twice, as rootView and
 * coordinator; inflate creates the tree and delegates to bind.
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

import brarono.app.core.view.EmptyView;
import brarono.app.core.view.SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Looked up second, right after the app bar and the root cast.
     */
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final BrandLoadingView loadingView;
    /**
     * A RecyclerView despite the name, found under ViewId.listView.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    private ListToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator, @NonNull EmptyView emptyView, @NonNull BrandLoadingView loadingView, @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListToolbarBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup; after a break, its value is the id of the child that was
        // not found.
        int id;
        missingId: {
            id = ViewId.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // The cast runs once appBar is present, so a root of another type throws
                // ClassCastException before the remaining six children are checked.
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                id = ViewId.emptyView;
                EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = ViewId.loadingView;
                    BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        id = ViewId.listView;
                        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                        if (listView != null) {
                            id = ViewId.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefresh != null) {
                                id = ViewId.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = ViewId.contentFrame;
                                    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                                    if (contentFrame != null) {
                                        // coordinator is passed for both rootView and the
                                        // coordinator field.
                                        return new ListToolbarBinding(coordinator, appBar, coordinator, emptyView, loadingView, listView, swipeRefresh, toolbar, contentFrame);
                                    }
                                    break missingId;
                                }
                                break missingId;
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
        // With appBar and emptyView present and loadingView absent, id stays ViewId.loadingView
        // and that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the inflater returns the layout root for bind and only borrows
        // parent's layout params.
        View root = inflater.inflate(LayoutId.listToolbar, parent, false);
        // When attaching, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A bind failure happens after attaching, leaving the view in parent.
        return bind(root);
    }
}
