/*
 * Exposes the image and text view of a FrameLayout-rooted layout through a binding object. Callers
 * either inflate the layout, which then binds the new root, or bind an existing root. In both
 * cases each child is located by id, and a missing one ends the call with an exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.IdRes;

public final class ImageTextFrameBinding implements ViewBinding {
    @NonNull public final AppCompatImageView imageView;
    @NonNull private final FrameLayout rootLayout;
    @NonNull public final AppCompatTextView textView;

    private ImageTextFrameBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextFrameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run image first, then text; id always holds the id being searched, which is what
        // the error message reports after a break.
        missingId: {
            id = IdRes.imageTextFrameImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = IdRes.imageTextFrameText;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Only reached with both children found; the root must be a FrameLayout or the cast
            // throws.
            return new ImageTextFrameBinding((FrameLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextFrameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used to generate the new root's layout params here; the root is added to
        // the parent afterwards only when attachToParent is true.
        View root = inflater.inflate(LayoutRes.imageTextFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
