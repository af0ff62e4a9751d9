/*
 * Binds an express outcome row whose root is a FrameLayout holding eight required children and an
 * overlay frame. The constructor resolves every child through find, so a binding exists only once
 * all nine are present, and a missing id throws during construction. The overlay gets a small
 * binding of its own, so it can be passed wherever a ViewBinding is expected while sharing this
 * row's view tree.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of an outcome row of an express coupon: sport icon, match, live mark, market and outcome, the
 * odds, the delete button and the overlay raised over an outcome that can no longer be bet on.
 */
public final class OutcomeOrdinaryBinding implements ViewBinding {

    /** The overlay over the row, a frame of its own. */
    public static final class Overlay implements ViewBinding {
        /**
         * The same view object that the outer binding found by id, not a separate inflation.
         */
        @NonNull
        private final FrameLayout root;

        /**
         * Package-private, so only code in this package can wrap a frame; outside callers get an
         * Overlay only through the outer binding.
         */
        Overlay(@NonNull FrameLayout root) {
            this.root = root;
        }

        @NonNull
        @Override
        public FrameLayout getRoot() {
            return root;
        }
    }

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView tvLive;
    @NonNull
    public final TextView groupText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final AppCompatTextView tvOutcomeOdd;
    @NonNull
    public final View deleteButton;
    @NonNull
    public final Overlay overlay;

    /**
     * Lookups run in field order, so when several ids are missing, ivIcon's lookup reports first.
     */
    private OutcomeOrdinaryBinding(@NonNull FrameLayout root) {
        this.root = root;
        ivIcon = find(root, R.id.p09b_express_outcome_icon);
        titleText = find(root, R.id.p09b_express_outcome_title);
        subTitleText = find(root, R.id.p09b_express_outcome_subtitle);
        tvLive = find(root, R.id.p09b_express_outcome_live);
        groupText = find(root, R.id.p09b_express_outcome_group);
        typeText = find(root, R.id.p09b_express_outcome_type);
        // Typed as AppCompatTextView, so a plain TextView under this id passes find and then fails
        // on assignment with ClassCastException.
        tvOutcomeOdd = find(root, R.id.p09b_express_outcome_odd);
        deleteButton = find(root, R.id.p09b_express_outcome_delete);
        // find infers FrameLayout from Overlay's constructor, so an overlay view of any other
        // class throws ClassCastException here.
        overlay = new Overlay(find(root, R.id.p09b_express_outcome_overlay));
    }

    /**
     * A package-private copy of the helper in LanneTroBinding. Because it uses findViewById, it
     * can match the root or any descendant, and it throws only when the id is absent.
     */
    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static OutcomeOrdinaryBinding bind(@NonNull View view) {
        return new OutcomeOrdinaryBinding((FrameLayout) view);
    }

    @NonNull
    public static OutcomeOrdinaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached, so bind receives the row itself, as its FrameLayout cast
        // needs.
        View root = inflater.inflate(R.layout.p09b_item_coupon_express_outcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
