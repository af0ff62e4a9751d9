/*
 * Binds a free bet list item whose root is a FreebetTimerLayout holding one CouponFreebetView.
 * inflate creates the item unattached and passes it to bind, which finds the card and builds the
 * binding through the private constructor, or throws when the card is missing.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import io.monolith.feature.sport.coupon.details.ui.view.CouponFreebetView;
import io.monolith.feature.sport.coupon.details.ui.view.FreebetTimerLayout;

/**
 * Binding of a free bet in the coupon's free bet list: the counting frame and the card it holds.
 */
public final class DradalorItemBinding implements ViewBinding {

    @NonNull
    private final FreebetTimerLayout root;

    @NonNull
    public final CouponFreebetView dradalorView;

    private DradalorItemBinding(@NonNull FreebetTimerLayout root, @NonNull CouponFreebetView dradalorView) {
        this.root = root;
        this.dradalorView = dradalorView;
    }

    @NonNull
    public static DradalorItemBinding bind(@NonNull View view) {
        // Searches below the root only, so an id placed on the root itself would not be found.
        CouponFreebetView dradalorView = ViewBindings.findChildViewById(view, R.id.dradalorView);
        if (dradalorView == null) {
            String missingId = view.getResources().getResourceName(R.id.dradalorView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the item's root is not a FreebetTimerLayout.
        return new DradalorItemBinding((FreebetTimerLayout) view, dradalorView);
    }

    @NonNull
    public static DradalorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the item itself; attaching here would return
        // the parent instead, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.p09_item_dradalor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FreebetTimerLayout getRoot() {
        return root;
    }
}
