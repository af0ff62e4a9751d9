/*
 * Binds a ConstraintLayout-rooted layout to an image, a RecyclerView, a title text and a CardView.
 * inflate creates the tree unattached, optionally adds it, and calls bind. bind casts the root up
 * front, then resolves the four children in a fixed order and throws with the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.LayoutIds;
import ids.ViewIds;

public final class RecyclerCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Set from the same root as rootLayout, so both refer to one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final CardView cardView;

    private RecyclerCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
            @NonNull CardView cardView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, which keeps contentView as this layout's root. An explicit
        // addView follows only when attachToParent is true, and it needs a non-null parent.
        View contentView = inflater.inflate(LayoutIds.layoutId02, parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    @NonNull
    public static RecyclerCardBinding bind(@NonNull View contentView) {
        int targetId;
        ConstraintLayout root = (ConstraintLayout) contentView;

        // targetId records each id before its lookup. If the image and list resolve but the title
        // does not, the exception names viewId04.
        targetId = ViewIds.viewId18;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
        if (iconView != null) {
            targetId = ViewIds.viewId27;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(contentView, targetId);
            if (recyclerView != null) {
                targetId = ViewIds.viewId04;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, targetId);
                if (titleText != null) {
                    targetId = ViewIds.viewId06;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(contentView, targetId);
                    if (cardView != null) {
                        return new RecyclerCardBinding(root, root, iconView, recyclerView, titleText, cardView);
                    }
                }
            }
        }

        // The resource name of the last id tried becomes part of the message. An id absent from
        // the resources makes getResourceName throw Resources.NotFoundException.
        String missingResourceName = contentView.getResources().getResourceName(targetId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
