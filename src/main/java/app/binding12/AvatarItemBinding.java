/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to an image and
 * two text views inside it. The static bind method looks up each child by resource ID and stops at
 * the first one that is absent. It builds the instance only after all three lookups succeed, so
 * the constructor only receives non-null views.
 */
package app.binding12;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for an avatar with a name and a description.
 */
public final class AvatarItemBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Looked up under R.id.card_avatar.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView description;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private AvatarItemBinding(@NonNull LinearLayout root,
            @NonNull ShapeableImageView avatar,
            @NonNull TextView name,
            @NonNull TextView description) {
        this.rootLayout = root;
        this.avatar = avatar;
        this.name = name;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View root) {
        // Set before each lookup, so after a break it still names the view that was not found, and
        // the error message below uses it.
        int id;
        missingId: {
            id = R.id.card_avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            // A null result jumps past the return straight to the exception at the end of the
            // method.
            if (avatar == null) {
                break missingId;
            }
            id = R.id.card_name;
            TextView name = (TextView) ViewBindings.findChildViewById(root, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.card_description;
            TextView description = (TextView) ViewBindings.findChildViewById(root, id);
            if (description == null) {
                break missingId;
            }
            // The cast to LinearLayout happens only here, so a root of another type fails with
            // ClassCastException even when all three children were found.
            return new AvatarItemBinding(
                (LinearLayout) root,
                avatar,
                name,
                description);
        }
        // Converts the numeric ID into its resource name so the message says which view is
        // missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
