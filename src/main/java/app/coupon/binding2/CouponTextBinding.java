/*
 * Binds a LinearLayout root that has one required text view; CouponDetailsBinding2 uses it as the
 * nested binding for its promo-info sub-tree.
 */
package app.coupon.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewResIds;

public final class CouponTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatTextView label;

    private CouponTextBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView label) {
        this.root = root;
        this.label = label;
    }

    @NonNull
    public static CouponTextBinding bind(@NonNull View view) {
        int id = ViewResIds.couponTextLabel;
        AppCompatTextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.couponTextLabel));
        }
        // The cast comes after the label lookup. A root of another type that has the label fails
        // here with ClassCastException, while a root without the label fails earlier with
        // NullPointerException.
        return new CouponTextBinding((LinearLayout) view, label);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
