/*
 * Binds an input form laid out in a ConstraintLayout that holds ten child views, among them a text
 * input, two icons and two ConstraintLayout Group helpers. bind resolves the ten IDs one after
 * another and returns only when all of them are found. The first miss throws a
 * NullPointerException naming the absent ID. There is no inflate method, so callers pass in an
 * already inflated view, as FragmentBinding does with its form_container child.
 */
package app.binding12;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the input form.
 */
public final class FormBinding2 implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under R.id.form_submit.
     */
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Found under R.id.form_group and cast to CardView; a view of another type under that ID gives
     * ClassCastException.
     */
    @NonNull
    public final CardView card;

    /**
     * Found under R.id.input.
     */
    @NonNull
    public final AppCompatEditText input;

    /**
     * A ConstraintLayout Group, a helper that applies visibility to the views it references; found
     * under R.id.input_group.
     */
    @NonNull
    public final Group inputGroup;

    /**
     * Found under R.id.input_icon_start; iconEnd comes from R.id.input_icon_end.
     */
    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    /**
     * A second Group helper, found under R.id.error_group.
     */
    @NonNull
    public final Group errorGroup;

    /**
     * Material text field container found under R.id.input_layout.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Found under R.id.label_hint.
     */
    @NonNull
    public final AppCompatTextView hint;

    /**
     * Found under R.id.helper_text.
     */
    @NonNull
    public final AppCompatTextView helper;

    private FormBinding2(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton submitButton,
            @NonNull CardView card,
            @NonNull AppCompatEditText input,
            @NonNull Group inputGroup,
            @NonNull AppCompatImageView iconStart,
            @NonNull AppCompatImageView iconEnd,
            @NonNull Group errorGroup,
            @NonNull TextInputLayout inputLayout,
            @NonNull AppCompatTextView hint,
            @NonNull AppCompatTextView helper) {
        this.rootLayout = root;
        this.submitButton = submitButton;
        this.card = card;
        this.input = input;
        this.inputGroup = inputGroup;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.errorGroup = errorGroup;
        this.inputLayout = inputLayout;
        this.hint = hint;
        this.helper = helper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormBinding2 bind(@NonNull View root) {
        // Reassigned before every lookup so that, after a break, it holds the ID whose view was
        // not found.
        int id;
        missingId: {
            id = R.id.form_submit;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.form_group;
            CardView card = (CardView) ViewBindings.findChildViewById(root, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.input;
            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.input_group;
            // Group is a View subclass, so findChildViewById returns it like any other child and
            // the cast succeeds.
            Group inputGroup = (Group) ViewBindings.findChildViewById(root, id);
            if (inputGroup == null) {
                break missingId;
            }
            id = R.id.input_icon_start;
            AppCompatImageView iconStart = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (iconStart == null) {
                break missingId;
            }
            id = R.id.input_icon_end;
            AppCompatImageView iconEnd = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.error_group;
            Group errorGroup = (Group) ViewBindings.findChildViewById(root, id);
            if (errorGroup == null) {
                break missingId;
            }
            id = R.id.input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.label_hint;
            AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.helper_text;
            AppCompatTextView helper = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (helper == null) {
                break missingId;
            }
            // root is cast only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException after all ten lookups have passed.
            return new FormBinding2(
                (ConstraintLayout) root,
                submitButton,
                card,
                input,
                inputGroup,
                iconStart,
                iconEnd,
                errorGroup,
                inputLayout,
                hint,
                helper);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
