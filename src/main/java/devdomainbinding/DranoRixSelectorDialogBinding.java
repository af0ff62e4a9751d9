/*
 * Wraps the root FrameLayout of the domain selector dialog layout, and exposes no child views. The
 * inflate method creates the layout unattached, adds it to the parent only when asked, and passes
 * it to bind, which checks for null and casts.
 */
package devdomainbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binds the domain selector's own frame: the choices themselves open in alert dialogs, so the frame
 * holds no views of its own.
 */
public final class DranoRixSelectorDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DranoRixSelectorDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DranoRixSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the frame itself; with attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.drano_rix_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DranoRixSelectorDialogBinding bind(@NonNull View rootView) {
        // NonNull is only an annotation, so this explicit check turns a null argument into an
        // exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails with a ClassCastException.
        return new DranoRixSelectorDialogBinding((FrameLayout) rootView);
    }
}
