/*
 * Wraps a layout whose FrameLayout root has no bound children, so binding is just a null check and
 * a cast.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;

public final class FrameRootBinding implements ViewBinding {
    @NonNull private final FrameLayout rootLayout;

    private FrameRootBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FrameRootBinding bind(@NonNull View rootView) {
        // Needed because no child lookup touches rootView here; without it a null root would pass
        // the cast and produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new FrameRootBinding((FrameLayout) rootView);
    }

    @NonNull
    public static FrameRootBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.frameRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
