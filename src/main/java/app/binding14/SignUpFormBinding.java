/*
 * Abstract base binding for the contact sign-up layout, holding the input, button and text views
 * and the ContactViewModel that ContactFormBinding binds into them.
 */
package app.binding14;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import contact.ContactViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SignUpFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final AppCompatTextView titleView;
    // variables
    protected ContactViewModel mViewModel;

    /**
     * ContactFormBinding fills these from its bindings array: index 9 (submit_error) as titleView,
     * 7 as saveButton, and 6, 2 and 4 as the name, email and phone inputs.
     */
    protected SignUpFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleView
            , MaterialButton saveButton
            , TextInputEditText nameInput
            , TextInputEditText emailInput
            , TextInputEditText phoneInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @NonNull
    public static SignUpFormBinding inflate(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpFormBinding bind(@NonNull View root, Object bindingComponent) {
        // The cast fails if the library's binding for R.layout.contact_signup is not a
        // SignUpFormBinding.
        return (SignUpFormBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.contact_signup);
    }
}
