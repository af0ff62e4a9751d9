/*
 * Wraps a root view that must be a FrameLayout; it looks up no children.
 */
package app.coupon.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for {@link FrameLayout} */
public final class FrameBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootFrame;

    private FrameBinding(@NonNull FrameLayout rootView) {
        this.rootFrame = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // Gives a named failure for null before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a FrameLayout.
        return new FrameBinding((FrameLayout) rootView);
    }
}
