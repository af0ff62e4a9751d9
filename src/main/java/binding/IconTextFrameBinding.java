/*
 * Binds or inflates a FrameLayout-rooted layout holding an icon image and a text view, exposing
 * both as fields. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, and then delegates to bind. bind looks up the two children by id and fails on the first
 * that is missing.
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

public final class IconTextFrameBinding implements ViewBinding {
    @NonNull public final AppCompatImageView imageView;
    @NonNull private final FrameLayout rootLayout;
    @NonNull public final AppCompatTextView textView;

    private IconTextFrameBinding(@NonNull FrameLayout rootLayout,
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
    public static IconTextFrameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The image is checked first, so if both children are absent the error names the icon id.
        missingId: {
            id = IdRes.iconTextFrameIcon;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = IdRes.iconTextFrameText;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a different root type throws ClassCastException.
            return new IconTextFrameBinding((FrameLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconTextFrameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.iconTextFrame, parent, false);
        // Adding the root after inflating keeps attachment separate from binding, so bind sees the
        // same root whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
