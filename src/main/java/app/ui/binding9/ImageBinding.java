/*
 * Wraps a layout whose root is a single image view, so there are no child views to look up; bind
 * only checks the root for null and casts it, and inflate creates the layout and binds it.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class ImageBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private ImageBinding(@NonNull AppCompatImageView appCompatImageView) {
        this.rootView = appCompatImageView;
    }

    @NonNull
    public static ImageBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not an
        // AppCompatImageView fails the cast with ClassCastException.
        if (view != null) {
            return new ImageBinding(
                (AppCompatImageView) view
            );
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean attachToParent
    ) {
        View root = layoutInflater.inflate(
            LayoutIds.image,
            viewGroup,
            false
        );
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
