/*
 * Wraps a FrameLayout screen that holds a content LinearLayout, a NestedScrollView, a
 * BrandLoadingView and six ViewStubs whose layouts are inflated later. inflate creates the tree
 * from a layout resource and passes it to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up nine children in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException that names the ID it could not find. The
 * fields are final, so the binding keeps pointing at the stub objects even after they have been
 * inflated.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;
import app.resources2.AppLayoutIds;
import app.resources2.AppViewIds;

public final class LoadingStubBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BrandLoadingView loadingView;

    /**
     * A ViewStub removes itself from its parent when it is inflated, so after that this reference
     * still holds the stub object but it is no longer in the hierarchy.
     */
    @NonNull
    public final ViewStub errorStub;

    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final ViewStub retryStub;

    @NonNull
    public final ViewStub headerStub;

    @NonNull
    public final ViewStub footerStub;

    @NonNull
    public final ViewStub overlayStub;

    private LoadingStubBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
                               @NonNull NestedScrollView scrollView, @NonNull BrandLoadingView loadingView,
                               @NonNull ViewStub errorStub, @NonNull ViewStub emptyStub,
                               @NonNull ViewStub retryStub, @NonNull ViewStub headerStub,
                               @NonNull ViewStub footerStub, @NonNull ViewStub overlayStub) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.errorStub = errorStub;
        this.emptyStub = emptyStub;
        this.retryStub = retryStub;
        this.headerStub = headerStub;
        this.footerStub = footerStub;
        this.overlayStub = overlayStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When a parent is given, it supplies layout parameters for the inflated root. Passing
     * attachToParent true with a null parent fails in addView.
     */
    @NonNull
    public static LoadingStubBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.loadingStub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind must run before any stub is inflated, because an inflated stub has left the tree, its
     * lookup would return null and bind would throw.
     */
    @NonNull
    public static LoadingStubBinding bind(@NonNull View rootView) {
        // The non-stub views are looked up first, so a missing content layout is reported before
        // any stub is checked.
        int id = AppViewIds.contentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = AppViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = AppViewIds.loadingView;
                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    // From here each step fills one ViewStub field, and id is updated before each
                    // search, so the message after a miss names the ID that was just tried.
                    id = AppViewIds.errorStub;
                    ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
                    if (errorStub != null) {
                        id = AppViewIds.retryStub;
                        ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
                        if (emptyStub != null) {
                            id = AppViewIds.headerStub;
                            ViewStub retryStub = ViewBindings.findChildViewById(rootView, id);
                            if (retryStub != null) {
                                id = AppViewIds.footerStub;
                                ViewStub headerStub = ViewBindings.findChildViewById(rootView, id);
                                if (headerStub != null) {
                                    id = AppViewIds.overlayStub;
                                    ViewStub footerStub = ViewBindings.findChildViewById(rootView, id);
                                    if (footerStub != null) {
                                        id = AppViewIds.sideStub;
                                        ViewStub overlayStub = ViewBindings.findChildViewById(rootView, id);
                                        if (overlayStub != null) {
                                            // The root is cast without a check, so a root that is
                                            // not a FrameLayout throws ClassCastException here
                                            // after every lookup has succeeded.
                                            return new LoadingStubBinding((FrameLayout) rootView, contentLayout, scrollView,
                                                    loadingView, errorStub, emptyStub, retryStub, headerStub,
                                                    footerStub, overlayStub);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. The nested order means only that first
        // missing ID is reported, even if later ones are also absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
