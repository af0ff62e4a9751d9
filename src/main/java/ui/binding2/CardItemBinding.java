/*
 * Binds a list-item view rooted in a LinearLayout with eighteen required children: a button, two
 * cards, six image views, a ConstraintLayout, a plain divider view, six text views and a
 * LinearLayout. Only bind is offered, so the item view must already be inflated elsewhere. bind
 * searches for each child below the root in a fixed order, with one nested check per child, and
 * returns a binding only when every search succeeds. The first search that returns null ends the
 * chain and produces a NullPointerException that carries that child's resource name.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.AppViewIds;

/**
 * Every reference is final and set once through the private constructor, so a binding always
 * describes the tree it was built from. A different item view needs its own call to bind.
 */
public final class CardItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView logoView;

    @NonNull
    public final AppCompatImageView arrowView;

    @NonNull
    public final AppCompatImageView flagView;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CardView footerCard;

    /**
     * The constructor is private, so instances come only from bind, which passes a child only
     * after its lookup has returned non-null.
     */
    private CardItemBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
                            @NonNull CardView cardView, @NonNull AppCompatImageView iconView,
                            @NonNull AppCompatImageView badgeIcon, @NonNull ConstraintLayout container,
                            @NonNull AppCompatImageView logoView, @NonNull AppCompatImageView arrowView,
                            @NonNull AppCompatImageView flagView, @NonNull AppCompatImageView menuIcon,
                            @NonNull View dividerView, @NonNull TextView titleView,
                            @NonNull TextView subtitleView, @NonNull TextView valueView,
                            @NonNull TextView detailView, @NonNull TextView statusView,
                            @NonNull TextView footerView, @NonNull LinearLayout footerLayout,
                            @NonNull CardView footerCard) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.container = container;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.flagView = flagView;
        this.menuIcon = menuIcon;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
        this.footerCard = footerCard;
    }

    /**
     * Returns the LinearLayout that was passed to bind, the same object the lookups searched.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * ViewBindings.findChildViewById searches the root's children and their descendants but not
     * the root itself, so the root's own ID never satisfies a lookup.
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // The actionButton field is filled from the cardButton ID, so the layout must keep that ID
        // on the button.
        int id = AppViewIds.cardButton;
        // The generic result type is inferred from the variable. A view with this ID that is not a
        // Button therefore raises ClassCastException at this assignment instead of the
        // missing-view error.
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = AppViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                // If the card is found but the icon is missing, id holds iconView's ID when the
                // chain falls through to the throw.
                id = AppViewIds.iconView;
                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = AppViewIds.badgeIcon;
                    AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (badgeIcon != null) {
                        // The ConstraintLayout is searched from the root like every other child,
                        // so the views nested inside it are found directly and not through this
                        // reference.
                        id = AppViewIds.container;
                        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = AppViewIds.logoView;
                            AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
                            if (logoView != null) {
                                id = AppViewIds.arrowView;
                                AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
                                if (arrowView != null) {
                                    id = AppViewIds.flagView;
                                    AppCompatImageView flagView = ViewBindings.findChildViewById(rootView, id);
                                    if (flagView != null) {
                                        id = AppViewIds.menuIcon;
                                        AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (menuIcon != null) {
                                            // dividerView is typed as a plain View, so a view of
                                            // any class that carries this ID satisfies the lookup.
                                            id = AppViewIds.dividerView;
                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerView != null) {
                                                // Six text views follow. When several are missing,
                                                // only the first in this order, titleView, is
                                                // reported, because the later searches never run.
                                                id = AppViewIds.titleView;
                                                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                                if (titleView != null) {
                                                    id = AppViewIds.subtitleView;
                                                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitleView != null) {
                                                        id = AppViewIds.valueView;
                                                        TextView valueView = ViewBindings.findChildViewById(rootView, id);
                                                        if (valueView != null) {
                                                            id = AppViewIds.detailView;
                                                            TextView detailView = ViewBindings.findChildViewById(rootView, id);
                                                            if (detailView != null) {
                                                                id = AppViewIds.statusView;
                                                                TextView statusView = ViewBindings.findChildViewById(rootView, id);
                                                                if (statusView != null) {
                                                                    id = AppViewIds.footerView;
                                                                    TextView footerView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerView != null) {
                                                                        // footerLayout and footerCard are separate lookups
                                                                        // from the root, so how they are nested in the
                                                                        // layout does not affect binding.
                                                                        id = AppViewIds.footerLayout;
                                                                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerLayout != null) {
                                                                            id = AppViewIds.footerCard;
                                                                            CardView footerCard = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerCard != null) {
                                                                                // The root is cast without a check, so a root that
                                                                                // is not a LinearLayout throws ClassCastException,
                                                                                // and it does so only after all eighteen lookups
                                                                                // have succeeded.
                                                                                return new CardItemBinding((LinearLayout) rootView, actionButton, cardView,
                                                                                        iconView, badgeIcon, container, logoView, arrowView, flagView, menuIcon, dividerView,
                                                                                        titleView, subtitleView, valueView, detailView, statusView, footerView, footerLayout, footerCard);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then names that child. For example,
        // if only the last search fails, the message carries footerCard's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
