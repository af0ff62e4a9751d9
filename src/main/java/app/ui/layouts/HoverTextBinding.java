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
     * The root is also exposed as layout, so both fields refer to the same ConstraintLayout
     * instance.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final HoverHelperView hoverHelper;
    @NonNull
    public final TextView text;
    @NonNull
    public final ConstraintLayout layout;

    private HoverTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
            @NonNull HoverHelperView hoverHelper, @NonNull TextView text, @NonNull ConstraintLayout layout) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.hoverHelper = hoverHelper;
        this.text = text;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Has no inflate method; it is bound to a view already inflated, for example the header inside
     * CardBinding.
     */
    @NonNull
    public static HoverTextBinding bind(@NonNull View view) {
        int id = ViewIds.viewOne;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(view, id);
        if (firstImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // secondImage and thirdImage are looked up by viewThree and viewFour, so the field names
        // do not follow the id names.
        id = ViewIds.viewThree;
        AppCompatImageView secondImage = ViewBindings.findChildViewById(view, id);
        if (secondImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewFour;
        AppCompatImageView thirdImage = ViewBindings.findChildViewById(view, id);
        if (thirdImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // hoverHelper must be a HoverHelperView; a different view type under this id fails at the
        // assignment with ClassCastException.
        id = ViewIds.viewSix;
        HoverHelperView hoverHelper = ViewBindings.findChildViewById(view, id);
        if (hoverHelper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewFourteen;
        TextView text = ViewBindings.findChildViewById(view, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // The same view is passed for both root and layout, so it must be a ConstraintLayout.
        return new HoverTextBinding((ConstraintLayout) view, firstImage, secondImage, thirdImage,
                hoverHelper, text, (ConstraintLayout) view);
    }
}
