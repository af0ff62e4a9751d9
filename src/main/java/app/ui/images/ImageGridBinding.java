/*
 * Wraps an inflated image grid: bind looks up five image views by id under a given root view and
 * keeps them, with the root, in final fields. It fails fast with a NullPointerException that names
 * the first id it cannot find. inflate creates the layout from LayoutIds.layoutOne and then
 * delegates to bind, so both paths give either a fully filled binding or an exception.
 */
package app.ui.images;

import app.ids.primary.LayoutIds;
import app.ids.primary.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for image grid layout.
 */
public final class ImageGridBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it, so this is the view callers add to or show in
     * their hierarchy.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * The five image fields are filled from ids viewOne through viewFive in order, read from
     * app.ids.primary.ViewIds rather than the main id class used under app.ui.layouts.
     */
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;
    @NonNull
    public final AppCompatImageView fifthImage;

    private ImageGridBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
            @NonNull AppCompatImageView fourthImage, @NonNull AppCompatImageView fifthImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself, and returns null when view is not a ViewGroup; id is reused so each error
        // message names whichever lookup failed.
        int id = ViewIds.viewOne;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(view, id);
        if (firstImage == null) {
            // getResourceName turns the int id into a readable name of the form
            // package:type/entry, so the crash points at the missing child; lookups stop at the
            // first failure and later ids go unchecked.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewTwo;
        AppCompatImageView secondImage = ViewBindings.findChildViewById(view, id);
        if (secondImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewThree;
        AppCompatImageView thirdImage = ViewBindings.findChildViewById(view, id);
        if (thirdImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewFour;
        AppCompatImageView fourthImage = ViewBindings.findChildViewById(view, id);
        if (fourthImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewFive;
        AppCompatImageView fifthImage = ViewBindings.findChildViewById(view, id);
        if (fifthImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException if the bound view is not a ConstraintLayout, so bind
        // only fits layouts whose top view is of that type.
        return new ImageGridBinding((ConstraintLayout) view, firstImage, secondImage, thirdImage, fourthImage, fifthImage);
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own top view rather than parent,
        // which is what bind needs; parent is still passed so it can supply layout params for the
        // new view.
        View root = inflater.inflate(LayoutIds.layoutOne, parent, false);
        // Adding the view by hand after inflation keeps the returned root the same whether or not
        // it is attached.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
