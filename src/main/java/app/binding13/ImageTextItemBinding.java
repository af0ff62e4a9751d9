/*
 * Binds the icon and title of the image_text_item layout, whose root must be a LinearLayout.
 * inflate builds a detached copy of the layout, optionally adds it to the given parent, and then
 * binds the new view, so the layout's own root becomes the binding's root.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/** Binding do {@code image_text_item}. */
public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView title;

    private ImageTextItemBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        int missingId;

        missing: {
            missingId = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, missingId);
            if (icon == null) break missing;

            missingId = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, missingId);
            if (title == null) break missing;

            // Casts the bound view itself, so bind throws ClassCastException if handed a view that
            // is not a LinearLayout even when both children exist.
            return new ImageTextItemBinding(
                    (LinearLayout) rootView,
                    icon,
                    title
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static ImageTextItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Passing root while not attaching lets the inflater build layout parameters from root
        // without adding the view. root may be null here, but attachToRoot true then needs a
        // non-null root for addView.
        View view = inflater.inflate(R.layout.image_text_item, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
