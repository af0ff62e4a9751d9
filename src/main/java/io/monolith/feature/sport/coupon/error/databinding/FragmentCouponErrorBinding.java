/*
 * View binding for the fragment_coupon_error layout. inflate builds the layout, optionally adds it
 * to the parent, and hands the root to bind. bind looks up the title and the confirm button by id
 * among the root's children and fails fast if either is absent. The root must be a
 * ConstraintLayout, and it serves both as the binding's root and as vgContent.
 */
package io.monolith.feature.sport.coupon.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of the coupon error sheet: the error text and the confirm button in one content layout.
 */
public final class FragmentCouponErrorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout vgContent;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button confirmButton;

    private FragmentCouponErrorBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
            @NonNull Button confirmButton) {
        this.root = root;
        // vgContent and root are the same object, the layout's top ConstraintLayout.
        this.vgContent = root;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static FragmentCouponErrorBinding bind(@NonNull View view) {
        // The order of these ids fixes the indexes used below: views[0] is the title TextView and
        // views[1] is the confirm Button.
        int[] ids = {R.id.coupon_error_title, R.id.coupon_error_confirm};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // A null lookup means the layout lacks that id, and its full resource name is put
                // into the exception message.
                String missingId = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast throws ClassCastException if the layout's view has a different type.
        return new FragmentCouponErrorBinding((ConstraintLayout) view, (TextView) views[0], (Button) views[1]);
    }

    @NonNull
    public static FragmentCouponErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with the parent's layout params but not attached; it is added only
        // when asked, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_coupon_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
