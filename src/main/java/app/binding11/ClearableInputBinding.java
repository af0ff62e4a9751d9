/*
 * Binds an edit field, its TextInputLayout and a separator that the Layout.clearableInput layout
 * adds directly into a caller's parent. inflate attaches the layout's views to the parent and then
 * binds against the parent, so the parent becomes the binding's root. bind looks up the three
 * views below any given root and throws a NullPointerException naming the first one missing.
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

import brarono.app.core.view.ClearFocusEditText;

public final class ClearableInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ClearFocusEditText input;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final View separator;

    private ClearableInputBinding(@NonNull View rootView, @NonNull ClearFocusEditText input, @NonNull TextInputLayout inputLayout, @NonNull View separator) {
        this.rootView = rootView;
        this.input = input;
        this.inputLayout = inputLayout;
        this.separator = separator;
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
    public static ClearableInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly despite @NonNull: a null parent fails here with the message "parent"
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the views to parent, which is why bind runs on parent and
        // getRoot returns it.
        inflater.inflate(Layout.clearableInput, parent);
        return bind(parent);
    }

    @NonNull
    public static ClearableInputBinding bind(@NonNull View rootView) {
        // The ids use the clearableInput prefix, not the field names; the order input, layout,
        // separator decides which missing view is reported.
        int viewIndex = Id.clearableInput;
        ClearFocusEditText input = ViewBindings.findChildViewById(rootView, viewIndex);
        if (input != null) {
            viewIndex = Id.clearableInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, viewIndex);
            if (inputLayout != null) {
                viewIndex = Id.separator;
                View separator = ViewBindings.findChildViewById(rootView, viewIndex);
                if (separator != null) {
                    return new ClearableInputBinding(rootView, input, inputLayout, separator);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
