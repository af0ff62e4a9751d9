/*
 * Binds a row layout whose root is a LinearLayout holding an image and a text view. Three entry
 * points lead to the same bind step: bind on an existing view, inflate with a parent, and a
 * one-argument inflate that passes no parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.IdRes;

public final class ImageTextRowBinding implements ViewBinding {
    /**
     * Private root returned by getRoot, typed as LinearLayout by the cast in bind.
     */
    @NonNull private final LinearLayout rootLayout;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final TextView textView;

    private ImageTextRowBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A failed image lookup reports imageTextRowImage and a failed text lookup reports
        // imageTextRowText, since id is updated before each search.
        missingId: {
            id = IdRes.imageTextRowImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = IdRes.imageTextRowText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ImageTextRowBinding((LinearLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout params from, and
        // attachToParent false means addView is never called.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.imageTextRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws while the root is already in
        // the parent.
        return bind(root);
    }
}
