/*
 * Wraps a FrameLayout screen that holds a content LinearLayout, a NestedScrollView, a
 * BrandLoadingView and eight ViewStubs that callers can inflate on demand. inflate builds the tree
 * from a layout resource and hands it to bind, and bind also accepts a view inflated elsewhere.
 * bind checks eleven children one after another and returns a binding only when all eleven are
 * found; otherwise it throws a NullPointerException with the resource name of the first miss. Each
 * field is final, so the binding keeps referring to the stub objects after they are inflated and
 * leave the tree.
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

public final class ProgressStubsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BrandLoadingView loadingView;

    /**
     * Holds the stub itself, not the view it produces. ViewStub.inflate returns the new view,
     * which callers must keep themselves if they need it.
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

    @NonNull
    public final ViewStub bottomStub;

    @NonNull
    public final ViewStub sideStub;

    private ProgressStubsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
                                 @NonNull NestedScrollView scrollView, @NonNull BrandLoadingView loadingView,
                                 @NonNull ViewStub errorStub, @NonNull ViewStub emptyStub, @NonNull ViewStub retryStub,
                                 @NonNull ViewStub headerStub, @NonNull ViewStub footerStub,
                                 @NonNull ViewStub overlayStub, @NonNull ViewStub bottomStub, @NonNull ViewStub sideStub) {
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
        this.bottomStub = bottomStub;
        this.sideStub = sideStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parent, when non-null, is used only for layout parameters during inflation. The view is
     * attached afterwards, and only when attachToParent is true, which then requires a non-null
     * parent.
     */
    @NonNull
    public static ProgressStubsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.progressStubs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Call this before inflating any of the stubs, because an inflated ViewStub is removed from
     * its parent, so its lookup here would return null and end in the exception.
     */
    @NonNull
    public static ProgressStubsBinding bind(@NonNull View rootView) {
        // The three plain views are checked first, so with a missing content layout the stubs are
        // never searched and the message names the content layout.
        int id = AppViewIds.contentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = AppViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = AppViewIds.loadingView;
                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    // Each stub lookup sets id first, so a miss anywhere in the following chain
                    // reports the ID that was just searched.
                    id = AppViewIds.errorStub;
                    ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
                    if (errorStub != null) {
                        id = AppViewIds.emptyStub;
                        ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
                        if (emptyStub != null) {
                            id = AppViewIds.retryStub;
                            ViewStub retryStub = ViewBindings.findChildViewById(rootView, id);
                            if (retryStub != null) {
                                id = AppViewIds.headerStub;
                                ViewStub headerStub = ViewBindings.findChildViewById(rootView, id);
                                if (headerStub != null) {
                                    id = AppViewIds.footerStub;
                                    ViewStub footerStub = ViewBindings.findChildViewById(rootView, id);
                                    if (footerStub != null) {
                                        id = AppViewIds.overlayStub;
                                        ViewStub overlayStub = ViewBindings.findChildViewById(rootView, id);
                                        if (overlayStub != null) {
                                            // bottomStub and sideStub are checked last. With all
                                            // earlier views present, a missing side stub leaves
                                            // sideStub's ID for the message.
                                            id = AppViewIds.bottomStub;
                                            ViewStub bottomStub = ViewBindings.findChildViewById(rootView, id);
                                            if (bottomStub != null) {
                                                id = AppViewIds.sideStub;
                                                ViewStub sideStub = ViewBindings.findChildViewById(rootView, id);
                                                if (sideStub != null) {
                                                    // The root is cast without a check, so a root that
                                                    // is not a FrameLayout throws ClassCastException
                                                    // only after all eleven lookups succeed.
                                                    return new ProgressStubsBinding((FrameLayout) rootView, contentLayout,
                                                            scrollView, loadingView, errorStub, emptyStub, retryStub,
                                                            headerStub, footerStub, overlayStub, bottomStub, sideStub);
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
        }
        // Reached only through a null lookup. When several children are missing, the nested order
        // means only the earliest one in the chain is named.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
