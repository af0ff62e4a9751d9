/*
 * Binds a layout whose root is itself an AnyShapeView and has no children to look up, so the
 * binding only gives typed access to that root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import brarono.app.core.view.AnyShapeView;
import resources.Layouts;

public final class ShapeViewBinding implements ViewBinding {
    @NonNull

    private final AnyShapeView rootView;

    private ShapeViewBinding(@NonNull AnyShapeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AnyShapeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShapeViewBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this explicit null test and the cast below,
        // which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ShapeViewBinding((AnyShapeView)rootView);
        }
    }

    @NonNull
    public static ShapeViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.shapeView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
