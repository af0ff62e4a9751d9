/*
 * Holds typed references to a card-summary layout rooted at a ConstraintLayout, including layout
 * helpers (a barrier and two groups) next to the visible views. bind looks up nine children by id
 * in a fixed order and stops at the first one missing. It throws with that view's resource name,
 * or returns a binding whose fields never change. The root is passed for both rootLayout and
 * contentLayout, so they are one object.
 */
package app.coupon.binding2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewResIds;

/**
 * View binding rooted at a {@link ConstraintLayout}.
 */
public final class CardSummaryBinding implements ViewBinding {

    /**
     * Returned by getRoot; set from the first constructor argument.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Barrier barrier;

    /**
     * Always the same object as rootLayout, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Private, so bind is the only way to create an instance and every field is non-null once
     * built.
     */
    private CardSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ConstraintLayout contentView,
            @NonNull CardView cardView,
            @NonNull Group firstGroup,
            @NonNull Group secondGroup,
            @NonNull AppCompatImageView image,
            @NonNull Space spacer,
            @NonNull AppCompatTextView title,
            @NonNull View topDivider,
            @NonNull View bottomDivider
    ) {
        this.rootLayout = rootView;
        this.barrier = barrier;
        this.contentLayout = contentView;
        this.cardView = cardView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.image = image;
        this.spacer = spacer;
        this.title = title;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardSummaryBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is updated before each lookup, so on a break it still names the view that was not
        // found; the statements after the block depend on that.
        missingId: {
            // The barrier is looked up before the root is cast. A missing barrier is therefore
            // reported as a missing view even when the root is not a ConstraintLayout.
            viewId = ViewResIds.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, viewId);
            if (barrier == null) {
                break missingId;
            }
            // Throws ClassCastException for any other root type; every later failure is reported
            // as a missing id.
            ConstraintLayout contentView = (ConstraintLayout) rootView;
            viewId = ViewResIds.card;
            CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
            if (cardView == null) {
                break missingId;
            }
            // Both groups must be present. If firstGroup is missing, secondGroup and all later ids
            // are never looked up.
            viewId = ViewResIds.firstGroup;
            Group firstGroup = ViewBindings.findChildViewById(rootView, viewId);
            if (firstGroup == null) {
                break missingId;
            }
            viewId = ViewResIds.secondGroup;
            Group secondGroup = ViewBindings.findChildViewById(rootView, viewId);
            if (secondGroup == null) {
                break missingId;
            }
            viewId = ViewResIds.summaryImage;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, viewId);
            if (image == null) {
                break missingId;
            }
            viewId = ViewResIds.space;
            Space spacer = ViewBindings.findChildViewById(rootView, viewId);
            if (spacer == null) {
                break missingId;
            }
            viewId = ViewResIds.summaryTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId;
            }
            viewId = ViewResIds.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, viewId);
            if (topDivider == null) {
                break missingId;
            }
            viewId = ViewResIds.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, viewId);
            if (bottomDivider == null) {
                break missingId;
            }
            // contentView appears twice, filling both rootLayout and contentLayout.
            return new CardSummaryBinding(contentView, barrier, contentView, cardView, firstGroup, secondGroup, image, spacer, title, topDivider, bottomDivider);
        }
        // For example, a layout without bottomDivider reaches here with viewId equal to
        // ViewResIds.bottomDivider, and its resource name ends up in the message.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
