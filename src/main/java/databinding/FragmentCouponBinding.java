/*
 * Binds the coupon pager layout under a ConstraintLayout root. Instead of a labelled block, it
 * uses a small find helper that throws as soon as a view is missing. bind calls find once per
 * field in declaration order and constructs the binding from the results; inflate inflates
 * detached, attaches on request, and binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import brarono.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the coupon pager: its toolbar, the coupon type tabs, the pages and the progress.
 */
public final class FragmentCouponBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tlCoupon;

    @NonNull
    public final ViewPager2 vpCoupon;

    @NonNull
    public final ProgressBar progress;

    private FragmentCouponBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull TabLayout tlCoupon, @NonNull ViewPager2 vpCoupon, @NonNull ProgressBar progress) {
        this.root = root;
        this.toolbar = toolbar;
        this.tlCoupon = tlCoupon;
        this.vpCoupon = vpCoupon;
        this.progress = progress;
    }

    /**
     * Generic over the view type, so each call site's assignment fixes T. A wrong declared type
     * therefore shows up as a ClassCastException at that assignment in bind, not inside this
     * method.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // Throws on the first missing id, so the lookups after it in bind are never attempted.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentCouponBinding bind(@NonNull View view) {
        Toolbar toolbar = find(view, R.id.toolbar);
        TabLayout tlCoupon = find(view, R.id.tlCoupon);
        ViewPager2 vpCoupon = find(view, R.id.vpCoupon);
        ProgressBar progress = find(view, R.id.progress);
        // Runs only when all four finds returned. The root must be a ConstraintLayout or this cast
        // throws.
        return new FragmentCouponBinding((ConstraintLayout) view, toolbar, tlCoupon, vpCoupon, progress);
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no inflater-only overload here, so callers always pass parent. It may be null
        // only when attachToParent is false, since addView is called on it otherwise.
        View root = inflater.inflate(R.layout.p09_fragment_coupon, parent, false);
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
