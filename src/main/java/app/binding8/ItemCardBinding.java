/*
 * Gives typed access to the views of an item card layout: a ConstraintLayout root holding two
 * CardViews, five ImageViews, four TextViews and two AppCompatTextViews. inflate turns the layout
 * resource into a view tree and hands it to bind. bind looks up every child by ID, one after
 * another, and calls the private constructor only after all thirteen are found, so a built
 * instance never holds a null view. If any lookup fails, bind stops at that view and throws with
 * its resource name. The object keeps no other state, and its fields are final and set once.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.itemids.BindingLayoutIds;
import app.res.itemids.BindingViewIds;

/**
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class ItemCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The public view fields are filled once by bind, so callers read them directly instead of
     * calling findViewById.
     */
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * priceText and actionText are typed as AppCompatTextView, so bind fails with a
     * ClassCastException if the view found under that ID is not one at runtime.
     */
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Only stores the views it is given; bind has already checked each one, so no null checks are
     * repeated here.
     */
    private ItemCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView firstCard,
            @NonNull CardView secondCard,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull ImageView imageFour,
            @NonNull ImageView imageFive,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull AppCompatTextView priceText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull AppCompatTextView actionText
    ) {
        this.rootLayout = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    /**
     * Meets the ViewBinding contract, and the ConstraintLayout return type spares callers a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be the inflated item card root; its children are searched and the root itself
     * is cast in the return.
     */
    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a lookup fails it still names that view
        // for the error below. For example, if both cards are found but imageOne is not, id is
        // imageOneId and the message names that resource.
        int id = BindingViewIds.firstCardId;
        // findChildViewById searches below rootView, not rootView itself, and returns null when
        // nothing matches; a view of another class under the ID fails with a ClassCastException at
        // this assignment.
        CardView firstCard = ViewBindings.findChildViewById(rootView, id);
        if (firstCard != null) {
            id = BindingViewIds.secondCardId;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard != null) {
                id = BindingViewIds.imageOneId;
                ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                if (imageOne != null) {
                    id = BindingViewIds.imageTwoId;
                    ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                    if (imageTwo != null) {
                        id = BindingViewIds.imageThreeId;
                        ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
                        if (imageThree != null) {
                            id = BindingViewIds.imageFourId;
                            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
                            if (imageFour != null) {
                                id = BindingViewIds.imageFiveId;
                                ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
                                if (imageFive != null) {
                                    id = BindingViewIds.titleTextId;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = BindingViewIds.subtitleTextId;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = BindingViewIds.priceTextId;
                                            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
                                            if (priceText != null) {
                                                id = BindingViewIds.dateTextId;
                                                TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                if (dateText != null) {
                                                    id = BindingViewIds.statusTextId;
                                                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusText != null) {
                                                        id = BindingViewIds.actionTextId;
                                                        AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
                                                        if (actionText != null) {
                                                            // Reached only when all lookups succeeded; the cast
                                                            // needs rootView to be a ConstraintLayout or it
                                                            // throws a ClassCastException.
                                                            return new ItemCardBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    firstCard,
                                                                    secondCard,
                                                                    imageOne,
                                                                    imageTwo,
                                                                    imageThree,
                                                                    imageFour,
                                                                    imageFive,
                                                                    titleText,
                                                                    subtitleText,
                                                                    priceText,
                                                                    dateText,
                                                                    statusText,
                                                                    actionText
                                                            );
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
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/name form for the message.
        String detail = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so the result of bind never needs a null check.
        throw new NullPointerException("Missing required view with ID: ".concat(detail));
    }

    /**
     * parentView may be null only when attachToParent is false, because the attach step calls
     * addView on it.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater hostInflater, ViewGroup parentView, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs, rather
        // than parentView; parentView still supplies layout parameters for that root.
        View contentView = hostInflater.inflate(BindingLayoutIds.itemCardLayoutId, parentView, false);
        if (attachToParent) {
            // Attaching is done by hand, appending the view as the parent's last child.
            parentView.addView(contentView);
        }
        return bind(contentView);
    }
}
