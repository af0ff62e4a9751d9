/*
 * Wraps a layout whose whole content is one AppCompatImageView, inflated from
 * LayoutResources.outcomeListLayout. The image is both the root and the only view, so bind does no
 * child lookups.
 */
package app.binding.misc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.ui.resources.LayoutResources;

public final class ImageBinding implements ViewBinding {

    @NonNull
    private final AppCompatImageView imageView;

    private ImageBinding(@NonNull AppCompatImageView imageView) {
        this.imageView = imageView;
    }

    @NonNull
    public static ImageBinding bind(@NonNull View view) {
        // A null view fails with a NullPointerException whose message is rootView; any other view
        // must be an AppCompatImageView or the cast below throws.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageBinding((AppCompatImageView) view);
    }

    @NonNull
    public static ImageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutResources.outcomeListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return imageView;
    }
}
