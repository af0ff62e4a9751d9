/*
 * Binds a card whose top view is a CardView by running seven lookups under it. Two of the found
 * children are handed on to HoverTextBinding.bind and ShimmerBinding.bind, so the result nests
 * those bindings, and the other five are kept as plain views. Each id is checked in turn, and the
 * first missing one throws a NullPointerException with its resource name. inflate creates
 * LayoutIds.layoutTwo and binds it the same way.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import brarono.app.core.view.RatioFrameLayout;

import app.ids.main.LayoutIds;
import app.ids.main.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for card item layout.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final HoverTextBinding header;
    /**
     * Same object as root: bind passes the cast view for both, so the card is reachable under this
     * public name while root stays private.
     */
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ShimmerBinding shimmer;
    @NonNull
    public final TextView tvLimits;
    @NonNull
    public final LinearLayout vgBadges;
    @NonNull
    public final RatioFrameLayout ratioLayout;

    private CardBinding(@NonNull CardView root, @NonNull HoverTextBinding header, @NonNull CardView cardContainer,
            @NonNull AppCompatImageView ivImage, @NonNull ImageView ivFlag, @NonNull ShimmerBinding shimmer,
            @NonNull TextView tvLimits, @NonNull LinearLayout vgBadges, @NonNull RatioFrameLayout ratioLayout) {
        this.root = root;
        this.header = header;
        this.cardContainer = cardContainer;
        this.ivImage = ivImage;
        this.ivFlag = ivFlag;
        this.shimmer = shimmer;
        this.tvLimits = tvLimits;
        this.vgBadges = vgBadges;
        this.ratioLayout = ratioLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding bind(@NonNull View view) {
        int id = ViewIds.viewFive;
        // Kept as a plain View because only its nested binding is stored; its type is checked
        // later by the cast inside HoverTextBinding.bind.
        View headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
        // Runs before the remaining card lookups, so a header missing one of its own children
        // fails here, and the message names a hover id such as viewOne rather than a card id.
        HoverTextBinding header = HoverTextBinding.bind(headerLayout);

        id = ViewIds.viewSeven;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewEight;
        ImageView ivFlag = ViewBindings.findChildViewById(view, id);
        if (ivFlag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewNine;
        View shimmerLayout = ViewBindings.findChildViewById(view, id);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
        // ShimmerBinding.bind requires this child to be a ShimmerFrameLayout that holds its three
        // particle views.
        ShimmerBinding shimmer = ShimmerBinding.bind(shimmerLayout);

        id = ViewIds.viewThirteen;
        TextView tvLimits = ViewBindings.findChildViewById(view, id);
        if (tvLimits == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewFifteen;
        LinearLayout vgBadges = ViewBindings.findChildViewById(view, id);
        if (vgBadges == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewSixteen;
        // The lookup's result type is inferred from this variable, so a view with this id that is
        // not a RatioFrameLayout throws ClassCastException on this line rather than returning
        // null.
        RatioFrameLayout ratioLayout = ViewBindings.findChildViewById(view, id);
        if (ratioLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // Both CardView casts act on the same view, so they succeed or fail together.
        return new CardBinding((CardView) view, header, (CardView) view, ivImage, ivFlag,
                shimmer, tvLimits, vgBadges, ratioLayout);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutTwo, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
