/*
 * Binds a constraint layout holding one image and one text view to typed fields. inflate builds
 * the tree from a layout resource and hands its root to bind. bind finds the image and then the
 * text by id, returning a binding over both or throwing with the id of the first one missing. The
 * root is cast to ConstraintLayout without a check.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIdRes;
import app.resid.ViewIdRes;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView text;

    private ImageTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
            @NonNull TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent false here, the parent only supplies layout parameters; the addView
        // below does the attaching.
        View root = inflater.inflate(LayoutIdRes.imageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.textImage;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            // Runs only if the image was found, so when both are absent the exception names
            // textImage.
            id = ViewIdRes.imageText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missing_id;
            }

            // Requires a ConstraintLayout root; the cast comes after both lookups.
            return new ImageTextBinding((ConstraintLayout) rootView, image, text);
        }
        // The id still holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
