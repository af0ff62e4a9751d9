/*
 * Gathers the name and email fields, their TextInputLayout wrappers, an avatar, a caption and a
 * divider from the form_input layout into one holder. bind checks each id in turn beneath the
 * given view and throws on the first one absent. inflate first adds form_input into the caller's
 * parent and then binds that parent, so the parent is the root. Callers read the public fields
 * directly after either call.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;
import brarono.app.core.view.ClearFocusEditText;

/** Binding do {@code form_input}. */
public final class FormInputBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull public final AppCompatEditText nameInput;
    /**
     * Typed as the app's ClearFocusEditText, so the view with id email_input must be that class or
     * a subclass or the lookup throws ClassCastException.
     */
    @NonNull public final ClearFocusEditText emailInput;
    @NonNull public final ShapeableImageView avatar;
    @NonNull public final TextInputLayout nameLayout;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final AppCompatTextView caption;
    /**
     * Found under the id form_divider, not divider, and typed only as View, so any view class is
     * accepted there.
     */
    @NonNull public final View divider;

    private FormInputBinding(
            @NonNull View root,
            @NonNull AppCompatEditText nameInput,
            @NonNull ClearFocusEditText emailInput,
            @NonNull ShapeableImageView avatar,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull AppCompatTextView caption,
            @NonNull View divider
    ) {
        this.root = root;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatar = avatar;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.caption = caption;
        this.divider = divider;
    }

    @NonNull
    public static FormInputBinding bind(@NonNull View rootView) {
        // Set before each lookup and read by the throw after the block, so the lookup order
        // decides which id gets reported when several are absent.
        int missingId;

        missing: {
            missingId = R.id.name_input;
            AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, missingId);
            if (nameInput == null) break missing;

            missingId = R.id.email_input;
            ClearFocusEditText emailInput = ViewBindings.findChildViewById(rootView, missingId);
            if (emailInput == null) break missing;

            missingId = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, missingId);
            if (avatar == null) break missing;

            missingId = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (nameLayout == null) break missing;

            missingId = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (emailLayout == null) break missing;

            missingId = R.id.caption;
            AppCompatTextView caption = ViewBindings.findChildViewById(rootView, missingId);
            if (caption == null) break missing;

            missingId = R.id.form_divider;
            View divider = ViewBindings.findChildViewById(rootView, missingId);
            if (divider == null) break missing;

            return new FormInputBinding(
                    rootView,
                    nameInput,
                    emailInput,
                    avatar,
                    nameLayout,
                    emailLayout,
                    caption,
                    divider
            );
        }
        // Only a break reaches this. For example, if avatar is absent, name_input and email_input
        // have already been found, missingId holds R.id.avatar, and its resource name ends the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static FormInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which is why bind below is passed parent rather
        // than a returned layout view.
        inflater.inflate(R.layout.form_input, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
