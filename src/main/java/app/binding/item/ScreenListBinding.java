/*
 * Binds a list screen whose root is a FrameLayout: a background image, the item list, a
 * placeholder header bound through ShimmerPlaceholderBinding, an empty-state text and a content
 * ConstraintLayout. inflate builds the tree from Layouts.layoutMain and passes the root to bind.
 * bind fails with a NullPointerException naming the first required id it cannot find.
 */
package app.binding.item;

import app.res.resources.ViewIds;
import app.res.resources.Layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final RecyclerView itemsList;

    /**
     * Nested binding, so its nineteen particle views are checked whenever this screen is bound.
     */
    @NonNull
    public final ShimmerPlaceholderBinding includedHeader;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout contentLayout;

    private ScreenListBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView backgroundImage,
            @NonNull RecyclerView itemsList,
            @NonNull ShimmerPlaceholderBinding includedHeader,
            @NonNull TextView emptyText,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.itemsList = itemsList;
        this.includedHeader = includedHeader;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; the error path reads it after a break.
        int id;

        missingId: {
        id = ViewIds.backgroundImage;
        AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
            break missingId;
        }

        id = ViewIds.itemsList;
        RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (itemsList == null) {
            break missingId;
        }

        id = ViewIds.includedHeader;
        // Only the include's root is checked here; ShimmerPlaceholderBinding.bind then verifies
        // its children and throws its own message if one is missing.
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
            break missingId;
        }
        // This runs before emptyText and contentLayout are looked up, so a broken header is
        // reported ahead of a missing empty text.
        ShimmerPlaceholderBinding includedHeader = ShimmerPlaceholderBinding.bind(view4);

        id = ViewIds.emptyText;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            break missingId;
        }

        id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        // The FrameLayout cast runs only after all five children are found.
        return new ScreenListBinding((FrameLayout) rootView, backgroundImage, itemsList,
                includedHeader, emptyText, contentLayout);
        }
        // For example, if itemsList is absent, backgroundImage was already found, id equals
        // ViewIds.itemsList, and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent without attaching lets the inflater apply parent-based layout params; the
        // view is attached below only on request, and a null parent then fails.
        View root = inflater.inflate(Layouts.layoutMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
