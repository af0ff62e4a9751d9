/*
 * Binds a single TextInputLayout that the Layout.inputLayout layout adds into a caller's parent,
 * which then serves as the binding root. inflate attaches the views and calls bind on the parent.
 * bind throws a NullPointerException naming Id.inputLayout when that child is absent.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    private InputLayoutBinding(@NonNull View rootView, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent, then binds views.
     */
    @NonNull
    public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views join parent through the two-argument inflate, so bind searches below parent.
        inflater.inflate(Layout.inputLayout, parent);
        return bind(parent);
    }

    @NonNull
    public static InputLayoutBinding bind(@NonNull View rootView) {
        // With a single lookup, the failure path can only name Id.inputLayout.
        int viewIndex = Id.inputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, viewIndex);
        if (inputLayout != null) {
            return new InputLayoutBinding(rootView, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
