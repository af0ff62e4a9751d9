/*
 * Exposes two images and two text views of a ConstraintLayout-rooted layout. bind resolves the
 * four children by id in the order first image, second image, first text, second text. It fails
 * with the resource name of the first one missing, and otherwise passes them with the cast root to
 * the private constructor. inflate only creates and optionally attaches the tree before calling
 * bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.IdRes;

public final class TwoImageTextBinding implements ViewBinding {
    @NonNull public final AppCompatImageView imageView1;
    @NonNull public final AppCompatImageView imageView2;
    @NonNull public final AppCompatTextView textView1;
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView textView2;

    /**
     * Parameters are positional and come in same-typed pairs, so swapping the images or the texts
     * here or in bind compiles but wires the wrong views.
     */
    private TwoImageTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2) {
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.rootLayout = rootLayout;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoImageTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // mainImage is the same id DrawerBinding uses for its first image; the search is
            // limited to this root, so the layouts do not interfere.
            id = IdRes.mainImage;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = IdRes.twoImageTextSecondImage;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = IdRes.twoImageTextFirstText;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = IdRes.twoImageTextSecondText;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new TwoImageTextBinding((ConstraintLayout) rootView, imageView1, imageView2, textView1, textView2);
        }
        // id still holds the id of the failing lookup; getResourceName gives its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.twoImageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
