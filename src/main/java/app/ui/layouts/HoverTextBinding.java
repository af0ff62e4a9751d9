/*
 * Binds an existing hover overlay whose top view is a ConstraintLayout, finding three image
 * buttons, a HoverHelperView and a provider name text under it. There is no inflate here, so the
 * view must already exist; CardBinding.bind calls this on its child with id viewFive. Lookups run
 * in order, and the first missing id throws a NullPointerException that names it.
 */
package app.ui.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.core.view.HoverHelperView;

import app.ids.main.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for hover text layout.
 */
public final class HoverTextBinding implements ViewBinding {
    /**
     * The root is also exposed as vgHover, so both fields refer to the same ConstraintLayout
     * instance.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * Found by viewOne; the hover ids (one, three, four, six, fourteen) do not overlap the card's
     * or shimmer's ids in app.ids.main, so CardBinding's searches of the whole card tree cannot
     * land on a hover child.
     */
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView demoButton;
    @NonNull
    public final AppCompatImageView favoriteButton;
    /**
     * HoverHelperView is a custom view type; if the view with id viewSix is of another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final HoverHelperView hoverHelper;
    @NonNull
    public final TextView providerName;
    @NonNull
    public final ConstraintLayout vgHover;

    private HoverTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView playButton,
            @NonNull AppCompatImageView demoButton, @NonNull AppCompatImageView favoriteButton,
            @NonNull HoverHelperView hoverHelper, @NonNull TextView providerName, @NonNull ConstraintLayout vgHover) {
        this.root = root;
        this.playButton = playButton;
        this.demoButton = demoButton;
        this.favoriteButton = favoriteButton;
        this.hoverHelper = hoverHelper;
        this.providerName = providerName;
        this.vgHover = vgHover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HoverTextBinding bind(@NonNull View view) {
        // Searches the children of view and below, so an id placed on view itself would not be
        // found here.
        int id = ViewIds.viewOne;
        AppCompatImageView playButton = ViewBindings.findChildViewById(view, id);
        if (playButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // demoButton and favoriteButton are looked up by viewThree and viewFour, so the field names
        // do not follow the id names.
        id = ViewIds.viewThree;
        AppCompatImageView demoButton = ViewBindings.findChildViewById(view, id);
        if (demoButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewFour;
        AppCompatImageView favoriteButton = ViewBindings.findChildViewById(view, id);
        if (favoriteButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewSix;
        HoverHelperView hoverHelper = ViewBindings.findChildViewById(view, id);
        if (hoverHelper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // Checked last, so a layout lacking several of these children reports only the earliest
        // one in this order.
        id = ViewIds.viewFourteen;
        TextView providerName = ViewBindings.findChildViewById(view, id);
        if (providerName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // The same view is passed for both root and vgHover, so it must be a ConstraintLayout.
        return new HoverTextBinding((ConstraintLayout) view, playButton, demoButton, favoriteButton,
                hoverHelper, providerName, (ConstraintLayout) view);
    }
}
