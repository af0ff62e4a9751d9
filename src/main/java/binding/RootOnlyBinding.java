/*
 * Wraps a layout's root view with no children bound, accepting any View type since no cast is
 * made.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;

public final class RootOnlyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private RootOnlyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RootOnlyBinding bind(@NonNull View rootView) {
        // Without this check a null root would be stored silently, as nothing else here
        // dereferences it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RootOnlyBinding(rootView);
    }

    @NonNull
    public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate builds the tree without attaching, adds it when requested, then wraps it.
        View root = inflater.inflate(LayoutRes.rootOnly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
