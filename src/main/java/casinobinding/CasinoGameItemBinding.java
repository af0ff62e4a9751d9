/*
 * Inflates the game tile layout without attaching it, then binds it. bind looks up the image and
 * then the spinner, and the first one not found ends the lookup with a NullPointerException that
 * names its resource.
 */
package casinobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of a casino game tile (p10_casino_game_item): the game's picture and the spinner shown
 * while it loads.
 */
public final class CasinoGameItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ProgressBar pbLoading;

    private CasinoGameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
            @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CasinoGameItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still gives the root its layout params from parent; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.p10_casino_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CasinoGameItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the labelled block by break keeps the id of the
        // first missing view.
        missingId: {
            id = R.id.p10_game_item_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.p10_game_item_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new CasinoGameItemBinding((FrameLayout) rootView, ivImage, pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
