/*
 * Wraps a single required TextInputLayout found by id under a root view. bind throws a
 * NullPointerException naming the id when the view is absent. inflate attaches the layout to the
 * given parent and then binds that parent, which becomes the root returned by getRoot.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    private TextInputBinding(@NonNull View rootView, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static TextInputBinding bind(@NonNull View rootView) {
        int id = R.ResourceIds.inputLayout;
        // Returns the child view with the given id, or null when it is missing
        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        // With only one lookup, id always names inputLayout when this branch runs.
        if (inputLayout == null) {
            @NonNull
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The casted lookup result stands; a view of another class under inputLayout would already
        // have thrown ClassCastException above.
        return new TextInputBinding(rootView, inputLayout);
    }

    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent
    ) {
        // @NonNull is not enforced at run time, so a null parent is rejected here.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes inflate attach the views to parent, so bind can find inputLayout
        // beneath it.
        inflater.inflate(R.Layouts.textInput, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
