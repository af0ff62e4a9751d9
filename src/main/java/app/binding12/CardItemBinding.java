/*
 * Binds a ConstraintLayout-rooted card whose children are a divider, a nested avatar section, an
 * image and a text. bind finds each child by ID in order and hands the nested section's view to
 * AvatarItemBinding.bind, so a card binds only when that inner layout is complete too. The first
 * ID that cannot be found ends in a NullPointerException naming it.
 */
package app.binding12;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a card item with avatar details.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Kept as a plain View because only its presence is checked; looked up under R.id.divider.
     */
    @NonNull
    public final View divider;

    /**
     * Nested binding built over the view under R.id.details, giving access to that section's
     * avatar, name and description.
     */
    @NonNull
    public final AvatarItemBinding details;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView caption;

    private CardItemBinding(@NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AvatarItemBinding details,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView caption) {
        this.rootLayout = root;
        this.divider = divider;
        this.details = details;
        this.icon = icon;
        this.caption = caption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.divider;
            View card_divider = ViewBindings.findChildViewById(root, id);
            if (card_divider == null) {
                break missingId;
            }
            id = R.id.details;
            View details = ViewBindings.findChildViewById(root, id);
            if (details == null) {
                break missingId;
            }
            // Runs before the icon and caption checks, so if the nested layout lacks one of its
            // views, the exception names that inner ID even when icon or caption is also absent.
            AvatarItemBinding avatarItemDetails = AvatarItemBinding.bind(details);
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.caption;
            AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (caption == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all lookups succeed; another root
            // type gives ClassCastException here.
            return new CardItemBinding(
                (ConstraintLayout) root,
                card_divider,
                avatarItemDetails,
                icon,
                caption);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
