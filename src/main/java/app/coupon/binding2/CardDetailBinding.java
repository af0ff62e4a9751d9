/*
 * Holds typed references to the views of a card-detail layout whose root is a ConstraintLayout.
 * The static bind method looks up each required child by id in a fixed order and casts the root.
 * It then either builds a binding whose fields never change or throws, naming the first id it
 * could not find. Because bind passes the root for two constructor arguments, getRoot and
 * contentLayout refer to the same view.
 */
package app.coupon.binding2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewResIds;

/**
 * View binding rooted at a {@link ConstraintLayout}.
 */
public final class CardDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot; filled from the first constructor argument.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final View divider;

    /**
     * The first argument is stored in rootLayout and the second in contentLayout. The constructor
     * is private and bind supplies the same root layout for both, so the two fields always point
     * to one view.
     */
    private CardDetailBinding(
            @NonNull ConstraintLayout contentView,
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView image,
            @NonNull Space space,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView detailText,
            @NonNull View divider
    ) {
        this.rootLayout = contentView;
        this.contentLayout = rootView;
        this.cardView = cardView;
        this.image = image;
        this.space = space;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View rootView) {
        int viewId;
        // Each failed lookup breaks out of this labeled block with viewId still holding the id
        // just tried, so the code after the block can name the missing view. For example, if card
        // is found but detailImage is not, viewId equals ViewResIds.detailImage when the message
        // is built.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout contentView = (ConstraintLayout) rootView;
            viewId = ViewResIds.card;
            // findChildViewById searches beneath rootView rather than rootView itself, and returns
            // null when nothing matches.
            CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
            if (cardView == null) {
                break missingId;
            }
            viewId = ViewResIds.detailImage;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, viewId);
            if (image == null) {
                break missingId;
            }
            viewId = ViewResIds.space;
            Space space = ViewBindings.findChildViewById(rootView, viewId);
            if (space == null) {
                break missingId;
            }
            viewId = ViewResIds.detailTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) {
                break missingId;
            }
            viewId = ViewResIds.detailSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText == null) {
                break missingId;
            }
            viewId = ViewResIds.detailText;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, viewId);
            if (detailText == null) {
                break missingId;
            }
            viewId = ViewResIds.topDivider;
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view.
            return new CardDetailBinding(contentView, contentView, cardView, image, space, titleText, subtitleText, detailText, divider);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message;
        // lookups after the failing one never ran.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
