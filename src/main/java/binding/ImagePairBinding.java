/*
 * Holds the two images of a FrameLayout-rooted layout. Both entry points end in bind, which finds
 * the first image and then the second by id and casts the root. It throws a NullPointerException
 * naming whichever image it could not find first.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.IdRes;

public final class ImagePairBinding implements ViewBinding {
    @NonNull public final AppCompatImageView imageView1;
    /**
     * Private field returned by getRoot; its FrameLayout type comes from the cast in bind.
     */
    @NonNull private final FrameLayout rootLayout;
    @NonNull public final AppCompatImageView imageView2;

    private ImagePairBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatImageView imageView1,
            @NonNull AppCompatImageView imageView2) {
        this.imageView1 = imageView1;
        this.rootLayout = rootLayout;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImagePairBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if only the second image is missing, the first lookup passes, id is then set to
        // imagePairSecond, and the break carries that id to the error.
        missingId: {
            id = IdRes.imagePairFirst;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = IdRes.imagePairSecond;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            return new ImagePairBinding((FrameLayout) rootView, imageView1, imageView2);
        }
        // Uses the resources of the root view to turn the id into a readable name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.imagePair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
