/*
 * Binds an AppCompatEditText and its TextInputLayout that the Layout.editInput layout adds into a
 * caller's parent, so the parent serves as the binding root. inflate attaches the views, then bind
 * looks up both children below the parent and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import com.google.android.material.textfield.TextInputLayout;

public final class EditInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    private EditInputBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
                             @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.editText = editText;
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
    public static EditInputBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        // Explicit guard: a null parent fails at once with the message "parent" instead of inside
        // the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the views, so binding against
        // parent finds them as its descendants.
        inflater.inflate(Layout.editInput, parent);
        return bind(parent);
    }

    @NonNull
    public static EditInputBinding bind(@NonNull View rootView) {
        // editText is looked up first, so when both views are absent the message names
        // Id.editInput.
        int viewIndex = Id.editInput;
        AppCompatEditText editText = ViewBindings.findChildViewById(rootView, viewIndex);
        if (editText != null) {
            viewIndex = Id.editInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, viewIndex);
            if (inputLayout != null) {
                return new EditInputBinding(rootView, editText, inputLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
