/*
 * Binds the views of a card-grid layout to typed fields, so callers can reach them without
 * repeated lookups. The static bind method looks up each required child of a given root by id, in
 * a fixed order, and stops at the first one that is absent. Only when every lookup succeeds does
 * it call the private constructor, which stores the root and all children in final fields. getRoot
 * then hands back the same root that bind received. An instance is never built with a missing
 * view: a failed lookup ends in an exception that names the id.
 */
package ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;

/**
 * Every field is final and set once in the constructor, so a binding holds the views as they were
 * found at bind time. Views added or replaced in the tree later are not reflected here.
 */
public final class CardGridBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper rather than a visible child, yet it is required like the others:
     * bind fails if the layout lacks it.
     */
    @NonNull
    public final Barrier stateBarrier;

    @NonNull
    public final Button actionButton;

    /**
     * The three cards, ten icons and eight labels are each found under their own Ids constant.
     * Their order here matches both the constructor parameters and the lookup order in bind.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final AppCompatImageView iconSix;

    @NonNull
    public final AppCompatImageView iconSeven;

    @NonNull
    public final AppCompatImageView iconEight;

    @NonNull
    public final AppCompatImageView iconNine;

    @NonNull
    public final AppCompatImageView iconTen;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument was found. Arguments are positional and many share a type, so swapping two
     * icons or labels in a call would compile but wire the wrong views.
     */
    private CardGridBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier stateBarrier,
                            @NonNull Button actionButton, @NonNull CardView cardOne,
                            @NonNull CardView cardTwo, @NonNull CardView cardThree,
                            @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
                            @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
                            @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
                            @NonNull AppCompatImageView iconSeven, @NonNull AppCompatImageView iconEight,
                            @NonNull AppCompatImageView iconNine, @NonNull AppCompatImageView iconTen,
                            @NonNull TextView labelOne, @NonNull TextView labelTwo,
                            @NonNull TextView labelThree, @NonNull TextView labelFour,
                            @NonNull TextView labelFive, @NonNull TextView labelSix,
                            @NonNull TextView labelSeven, @NonNull TextView labelEight) {
        this.rootView = rootView;
        this.stateBarrier = stateBarrier;
        this.actionButton = actionButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    /**
     * Meets ViewBinding with the narrower ConstraintLayout return type, which Java's covariant
     * returns allow. It returns the exact view passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException after all lookups have succeeded. ViewBindings.findChildViewById searches
     * the views below rootView and skips rootView itself.
     */
    @NonNull
    public static CardGridBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. Each step assigns it just before searching.
        int id;
        // A labeled block serves as a single failure exit: any break skips the return and falls
        // through to the exception below. To add a view, repeat the same shape of assignment,
        // lookup and null check.
        missingId: {
            id = Ids.stateBarrier;
            Barrier stateBarrier = ViewBindings.findChildViewById(rootView, id);
            if (stateBarrier == null) {
                break missingId;
            }

            id = Ids.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.cardOne;
            CardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = Ids.cardTwo;
            CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = Ids.cardThree;
            CardView cardThree = ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }

            id = Ids.iconOne;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = Ids.iconTwo;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            // For example, if iconOne is found but iconTwo is not, id was last set to Ids.iconTwo.
            // The break skips every later lookup, and the message names iconTwo's resource.
            if (iconTwo == null) {
                break missingId;
            }

            id = Ids.iconThree;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = Ids.iconFour;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = Ids.iconFive;
            AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = Ids.iconSix;
            AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            id = Ids.iconSeven;
            AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
            if (iconSeven == null) {
                break missingId;
            }

            id = Ids.iconEight;
            AppCompatImageView iconEight = ViewBindings.findChildViewById(rootView, id);
            if (iconEight == null) {
                break missingId;
            }

            id = Ids.iconNine;
            AppCompatImageView iconNine = ViewBindings.findChildViewById(rootView, id);
            if (iconNine == null) {
                break missingId;
            }

            id = Ids.iconTen;
            AppCompatImageView iconTen = ViewBindings.findChildViewById(rootView, id);
            if (iconTen == null) {
                break missingId;
            }

            id = Ids.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = Ids.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = Ids.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = Ids.labelFour;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = Ids.labelFive;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = Ids.labelSix;
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = Ids.labelSeven;
            TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            id = Ids.labelEight;
            TextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null. The root is cast here,
            // after the lookups, so a wrong root type surfaces only once every child exists.
            return new CardGridBinding((ConstraintLayout) rootView, stateBarrier, actionButton,
                    cardOne, cardTwo, cardThree, iconOne, iconTwo, iconThree, iconFour, iconFive,
                    iconSix, iconSeven, iconEight, iconNine, iconTen, labelOne, labelTwo, labelThree,
                    labelFour, labelFive, labelSix, labelSeven, labelEight);
        }
        // Turns the numeric id into its full resource name through rootView's Resources, so the
        // message is readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        // The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
