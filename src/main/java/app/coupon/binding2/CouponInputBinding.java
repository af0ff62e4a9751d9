/*
 * Binds a ConstraintLayout root holding an edit field, an icon, a text input layout and a nested
 * ListScreenBinding. bind casts the root first, then resolves three views and one nested binding
 * in order, throwing on the first id it cannot find. The root is passed as both root and
 * container, so those two fields share one object.
 */
package app.coupon.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.ViewResIds;

import brarono.app.core.view.ClearFocusEditText;

public final class CouponInputBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ClearFocusEditText input;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * Nested binding built by ListScreenBinding.bind from the view at couponInputInfo; its own
     * checks run during this class's bind.
     */
    @NonNull
    public final ListScreenBinding infoBinding;
    @NonNull
    public final TextInputLayout inputLayout;

    private CouponInputBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
        @NonNull ClearFocusEditText input,
        @NonNull AppCompatImageView icon,
        @NonNull ListScreenBinding infoBinding,
        @NonNull TextInputLayout inputLayout
    ) {
        this.root = root;
        this.container = container;
        this.input = input;
        this.icon = icon;
        this.infoBinding = infoBinding;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static CouponInputBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any id is searched.
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) view;
        int id = ViewResIds.couponInputField;
        ClearFocusEditText input = ViewBindings.findChildViewById(view, id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.couponInputField));
        }
        id = ViewResIds.couponInputIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.couponInputIcon));
        }
        id = ViewResIds.couponInputInfo;
        View infoView = ViewBindings.findChildViewById(view, id);
        if (infoView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.couponInputInfo));
        }
        // Any exception thrown by ListScreenBinding.bind propagates, and the couponInputLayout
        // lookup after it never runs.
        ListScreenBinding infoBinding = ListScreenBinding.bind(infoView);
        id = ViewResIds.couponInputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.couponInputLayout));
        }
        // root fills both the root and the container slots, so container and getRoot() are the
        // same view.
        return new CouponInputBinding(root, root, input, icon, infoBinding, inputLayout);
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
