/*
 * Binds or inflates a layout whose FrameLayout root holds one AppCompatButton, exposing the button
 * as a field and the root through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.IdRes;

public final class ButtonFrameBinding implements ViewBinding {
    @NonNull public final AppCompatButton button;
    @NonNull private final FrameLayout rootLayout;

    private ButtonFrameBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatButton button) {
        this.button = button;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonFrameBinding bind(@NonNull View rootView) {
        // With a single required child no labeled block is needed; a missing button throws at once
        // with its resource name.
        int id = IdRes.buttonFrameButton;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ButtonFrameBinding((FrameLayout) rootView, button);
    }

    @NonNull
    public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without attaching, so bind runs on the detached root and attachment happens
        // only when asked.
        View root = inflater.inflate(LayoutRes.buttonFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
