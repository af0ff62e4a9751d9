/*
 * Holds typed references to the views of one card layout. inflate builds the tree from
 * LayoutIds.layoutMain and hands its root to bind. bind finds each required child by id, binds the
 * nested block through CardInfoBinding.bind, and calls the private constructor only when every
 * view is present. A missing view makes bind throw a NullPointerException that names that
 * resource, so a layout that drops an id fails at bind time.
 */
package app.binding.card;

import app.res.card.ViewIds;
import app.res.card.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Binding for the included block, built from the view found under ViewIds.includedBlock rather
     * than stored as a plain view.
     */
    @NonNull
    public final CardInfoBinding includedBlock;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView badgeText;

    private CardButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull AppCompatButton actionButton,
            @NonNull CardInfoBinding includedBlock,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView subtitleText,
            @NonNull AppCompatTextView badgeText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.includedBlock = includedBlock;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, but that cast runs only after all children are found; a
     * wrong root type then throws ClassCastException.
     */
    @NonNull
    public static CardButtonBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was
        // missing.
        int id;

        // Every break leaves this block and skips the return, so the code after the block runs
        // only for a missing view.
        missingId: {
        id = ViewIds.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = ViewIds.actionButton;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            break missingId;
        }

        id = ViewIds.includedBlock;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
            break missingId;
        }
        // Reaching here means the include exists; its own bind can still throw for a child that
        // the included layout lacks.
        CardInfoBinding includedBlock = CardInfoBinding.bind(view4);

        id = ViewIds.iconImage;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            break missingId;
        }

        id = ViewIds.subtitleText;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = ViewIds.badgeText;
        AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (badgeText == null) {
            break missingId;
        }

        return new CardButtonBinding((ConstraintLayout) rootView, titleText, actionButton,
                includedBlock, iconImage, subtitleText, badgeText);
        }
        // For example, if actionButton is absent, id still holds ViewIds.actionButton, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view yet.
        View root = inflater.inflate(LayoutIds.layoutMain, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
