/*
 * Binds a container layout made of two sections, each wrapped in its own binding class. bind finds
 * the content view and binds it, then finds the input view and binds that, so the work follows
 * that order. inflate expands the container layout into a parent and binds the parent, which
 * becomes the root.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

/**
 * View binding for the {@link LayoutResIds#container} layout.
 */
public final class ContainerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Built from the child with id ViewResIds.content.
     */
    @NonNull
    public final CouponDetailsBinding2 firstSection;

    /**
     * Built from the child with id ViewResIds.input.
     */
    @NonNull
    public final CouponInputBinding secondSection;

    private ContainerBinding(
            @NonNull View rootView,
            @NonNull CouponDetailsBinding2 firstSection,
            @NonNull CouponInputBinding secondSection
    ) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        int viewId;
        // A missing content or input view breaks out here, with viewId naming whichever lookup
        // failed.
        missingId: {
            viewId = ViewResIds.content;
            View view1 = ViewBindings.findChildViewById(rootView, viewId);
            if (view1 == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates at once, before the input view is
            // looked up.
            CouponDetailsBinding2 firstSection = CouponDetailsBinding2.bind(view1);
            viewId = ViewResIds.input;
            View view2 = ViewBindings.findChildViewById(rootView, viewId);
            if (view2 == null) {
                break missingId;
            }
            // Runs only after firstSection has been bound, so a failure here leaves no partly
            // built ContainerBinding behind.
            CouponInputBinding secondSection = CouponInputBinding.bind(view2);
            return new ContainerBinding(rootView, firstSection, secondSection);
        }
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which is then searched for both sections.
        inflater.inflate(LayoutResIds.container, parent);
        return bind(parent);
    }

}
