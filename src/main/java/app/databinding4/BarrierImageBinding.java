/*
 * Gives typed access to a barrier, an image view and a text view under one root, each found by id
 * once and kept in a final field. inflate adds the layout's views to the given parent and then
 * binds that parent, so the parent itself becomes the root. bind can also be called directly on a
 * view that already holds the three children. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

public final class BarrierImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    private BarrierImageBinding(@NonNull View rootView,
                                @NonNull Barrier barrier,
                                @NonNull AppCompatImageView imageView,
                                @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static BarrierImageBinding bind(@NonNull View rootView) {
        // Each lookup returns the child view with the given id, or null when it is missing
        int id = R.ResourceIds.imageBarrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            // id is reassigned before every lookup, so when a lookup returns null it still holds
            // the id that failed. With the barrier present but no image view, the error names
            // barrierImageView and the text lookup never runs.
            id = R.ResourceIds.barrierImageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.ResourceIds.barrierText;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new BarrierImageBinding(rootView, barrier, imageView, textView);
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        @NonNull
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BarrierImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent
    ) {
        // @NonNull is not checked at run time, so a null parent is rejected here with the message
        // "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, inflate attaches the new views to parent and returns parent, so
        // the return value is dropped and parent is what gets bound.
        inflater.inflate(R.Layouts.barrierImage, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent, not a view created by the inflater.
        return rootView;
    }
}
