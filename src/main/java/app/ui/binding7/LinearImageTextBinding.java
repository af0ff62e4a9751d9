/*
 * Binds a linear layout holding an image and two text views to typed fields, and exposes the root
 * a second time as container. inflate builds the tree from a layout resource and passes the root
 * to bind. bind finds the image, casts the root, then finds title and subtitle, throwing for the
 * first missing id. Because the cast happens between lookups, a non-LinearLayout root throws
 * ClassCastException once the image has been found, before the text lookups run.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIdRes;
import app.resid.ViewIdRes;

public final class LinearImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView image;
    /**
     * Set to the root itself, so container and getRoot() return the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private LinearImageTextBinding(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull LinearLayout container, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only; the addView below attaches the view when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIdRes.linearImageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearImageTextBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            // The first lookup; its failure is reported before the root's type is ever checked.
            id = ViewIdRes.linearImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            // The root layout itself serves as the container.
            LinearLayout container = (LinearLayout) rootView;

            // Reached only after the root was cast successfully to LinearLayout.
            id = ViewIdRes.linearTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missing_id;
            }

            id = ViewIdRes.linearSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missing_id;
            }

            // Both the root argument and container refer to rootView, so the two fields hold one
            // object.
            return new LinearImageTextBinding((LinearLayout) rootView, image, container, titleText,
                    subtitleText);
        }
        // Names the id left by the failed lookup in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
