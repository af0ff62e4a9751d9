/*
 * Wraps the icon_input layout's start and end icons and its TextInputLayout in one object. inflate
 * inflates the layout into the given parent and binds that parent. bind searches the supplied view
 * for the three ids in order and throws naming the first one that is absent.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/** Binding do {@code icon_input}. */
public final class IconInputBinding implements ViewBinding {
    /**
     * Holds the view given to bind, which after inflate is the parent passed in, so getRoot
     * returns that parent.
     */
    @NonNull
    private final View root;

    @NonNull public final AppCompatImageView startIcon;
    @NonNull public final AppCompatImageView endIcon;
    @NonNull public final TextInputLayout inputLayout;

    private IconInputBinding(
            @NonNull View root,
            @NonNull AppCompatImageView startIcon,
            @NonNull AppCompatImageView endIcon,
            @NonNull TextInputLayout inputLayout
    ) {
        this.root = root;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static IconInputBinding bind(@NonNull View rootView) {
        int missingId;

        // The labeled block lets every failed lookup jump to the single throw below with missingId
        // still set to the id that was not found.
        missing: {
            missingId = R.id.start_icon;
            AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, missingId);
            if (startIcon == null) break missing;

            missingId = R.id.end_icon;
            AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, missingId);
            if (endIcon == null) break missing;

            missingId = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (inputLayout == null) break missing;

            return new IconInputBinding(
                    rootView,
                    startIcon,
                    endIcon,
                    inputLayout
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static IconInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Checked explicitly despite the annotation, since Java callers can still pass null; the
        // exception then names the parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.icon_input, parent);
        return bind(parent);
    }

    /**
     * Returns the stored root unchanged, so every call gives the same instance.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
