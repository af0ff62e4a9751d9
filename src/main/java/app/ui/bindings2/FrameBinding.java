/*
 * Binds a layout whose root is a FrameLayout, exposing that same root both through getRoot and as
 * contentFrame.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final FrameLayout contentFrame;

    private FrameBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout contentFrame) {
        this.rootFrame = rootFrame;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and never attaches, so the caller must add the returned root to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(feature.FeatureLayouts.frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View view) {
        // The explicit check keeps the failure a NullPointerException naming rootView even when a
        // caller ignores the @NonNull hint.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // Both fields get the same object, and a root that is not a FrameLayout fails the
            // cast.
            return new FrameBinding((FrameLayout) view, (FrameLayout) view);
        }
    }
}
