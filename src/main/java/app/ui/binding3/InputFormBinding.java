/*
 * Binds an inflated ConstraintLayout form into one object whose final fields expose two buttons, a
 * ClearFocusEditText field, an icon, a TextInputLayout and a message view. bind looks the six
 * views up by ID in declaration order. It returns the object only when all six are found, and
 * otherwise throws with the resource name of the first ID that failed.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.core.view.ClearFocusEditText;

import viewres.ViewIds;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    /**
     * findChildViewById casts to the declared type, so a view of another class under
     * ViewIds.inputField causes a ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ClearFocusEditText inputField;

    @NonNull
    public final AppCompatImageView inputIcon;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView messageView;

    private InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton positiveButton,
                             @NonNull AppCompatButton negativeButton, @NonNull ClearFocusEditText inputField,
                             @NonNull AppCompatImageView inputIcon, @NonNull TextInputLayout inputLayout,
                             @NonNull AppCompatTextView messageView) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputField = inputField;
        this.inputIcon = inputIcon;
        this.inputLayout = inputLayout;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup: with both buttons found but inputField missing, the block
        // breaks with id equal to ViewIds.inputField, and that name goes into the exception.
        int id;
        missingId: {
            id = ViewIds.positiveButton;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = ViewIds.negativeButton;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = ViewIds.inputField;
            ClearFocusEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // The icon is looked up under ViewIds.imageView, the same ID IconTextPairBinding reads
            // for its image, so the field name and the layout ID differ here.
            id = ViewIds.imageView;
            AppCompatImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
            if (inputIcon == null) {
                break missingId;
            }

            id = ViewIds.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // Likewise, the message view comes from ViewIds.secondaryText, the ID
            // IconTextPairBinding uses for its second text.
            id = ViewIds.secondaryText;
            AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            return new InputFormBinding((ConstraintLayout) rootView, positiveButton, negativeButton, inputField,
                    inputIcon, inputLayout, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
