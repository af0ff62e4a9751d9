/*
 * Binds the coupon list page: a coordinator layout root that holds a loading view and a recycler
 * view. bind checks for the loading view and then the recycler, and otherwise throws with the
 * missing view's resource name. inflate builds the page layout and passes its root to bind. The
 * content field and getRoot return the same root object.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class CouponOrdinarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout content;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final CoordinatorLayout root;

    private CouponOrdinarBinding(@NonNull CoordinatorLayout root, @NonNull CoordinatorLayout content,
            @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.content = content;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CouponOrdinarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content is the root itself cast, not a looked-up child, so a root that is not a
            // CoordinatorLayout throws ClassCastException before any id lookup.
            CoordinatorLayout content = (CoordinatorLayout) rootView;

            // Each lookup sets id first so that the failure path below reports the right resource
            // name.
            id = ViewResIds.couponListLoading;
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewResIds.couponListRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CouponOrdinarBinding((CoordinatorLayout) rootView, content, loadingView, recyclerView);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CouponOrdinarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that parent's layout params apply, and it is added
        // only when asked. parent must be non-null in that case.
        View root = inflater.inflate(LayoutResIds.couponListPage, parent, false);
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
