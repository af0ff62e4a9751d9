/*
 * Holds a LinearLayout root and the single button found under it by ViewIds.viewTwo; bind does the
 * lookup and cast, and inflate creates LayoutIds.layoutOne from the main id class before binding
 * it.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import app.ids.main.LayoutIds;
import app.ids.main.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppCompatButton button;

    private ButtonLayoutBinding(@NonNull LinearLayout root, @NonNull AppCompatButton button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View view) {
        // Only one child is required here; if it is absent, the NullPointerException names it
        // through getResourceName.
        int id = ViewIds.viewTwo;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
        // view must be a LinearLayout, or the cast throws ClassCastException.
        return new ButtonLayoutBinding((LinearLayout) view, button);
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutOne, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
