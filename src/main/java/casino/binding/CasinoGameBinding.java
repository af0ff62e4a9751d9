/*
 * Inflates or binds the casino game screen layout and exposes its six required child views as
 * fields. inflate creates the root from the casino_game layout, attaches it if asked, and passes
 * it to bind. bind looks up the children in a fixed order and throws on the first one it cannot
 * find. Callers only ever get a fully built instance, so every field is set once bind returns.
 */
package casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import casino.R;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;

import brarono.app.core.view.NestedScrollView;
import brarono.app.core.view.progressbar.BrandLoadingView;

public final class CasinoGameBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FabCoupon fabCoupon;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    private CasinoGameBinding(@NonNull CoordinatorLayout rootView, @NonNull FabCoupon fabCoupon,
            @NonNull AppCompatImageView imageView, @NonNull NestedScrollView nestedScrollView,
            @NonNull BrandLoadingView loadingView, @NonNull AppCompatTextView titleText,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.fabCoupon = fabCoupon;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CasinoGameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still lets the inflater use parent for layout params, while
        // attaching is done here explicitly. parent must be non-null when attachToParent is true,
        // or addView fails.
        View root = inflater.inflate(R.layout.casino_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CasinoGameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so when several children are missing, the exception names
        // the first one in this sequence; for example, fabCoupon is reported before imageView.
        missingId: {
            id = R.id.fabCoupon;
            FabCoupon fabCoupon = ViewBindings.findChildViewById(rootView, id);
            if (fabCoupon == null) {
                break missingId;
            }
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.loadingView;
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The root must itself be a CoordinatorLayout for this cast to succeed.
            return new CasinoGameBinding((CoordinatorLayout) rootView, fabCoupon, imageView, nestedScrollView,
                    loadingView, titleText, contentLayout);
        }
        // getResourceName turns the failed numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
