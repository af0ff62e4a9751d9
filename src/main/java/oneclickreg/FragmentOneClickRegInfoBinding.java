/*
 * Holds typed references to the views of the one-click registration info layout, under a scroll
 * view root. inflate builds the layout without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind looks up each child by its id under that root and
 * passes the results in a fixed order to the private constructor. Callers reach the children
 * through the public fields and the root through getRoot.
 */
package oneclickreg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the one-click registration's credentials screen: the login and password with their copy
 * and save buttons, and the e-mail and phone the credentials can be sent to.
 */
public final class FragmentOneClickRegInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final Button copyUsernameButton;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final Button copyPasswordButton;
    @NonNull
    public final Button copyCredentialsButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final Button sendEmailButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button sendSmsButton;
    @NonNull
    public final TextView timerText;

    /**
     * All children after the root are passed by position, so this parameter order must match the
     * order of lookups in bind; swapping two views of the same type would still compile but would
     * bind the wrong view.
     */
    private FragmentOneClickRegInfoBinding(@NonNull ScrollView rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView usernameText, @NonNull Button copyUsernameButton, @NonNull TextView passwordText,
            @NonNull Button copyPasswordButton, @NonNull Button copyCredentialsButton, @NonNull Button saveButton,
            @NonNull EditText emailInput, @NonNull Button sendEmailButton, @NonNull EditText phoneInput,
            @NonNull Button sendSmsButton, @NonNull TextView timerText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.usernameText = usernameText;
        this.copyUsernameButton = copyUsernameButton;
        this.passwordText = passwordText;
        this.copyPasswordButton = copyPasswordButton;
        this.copyCredentialsButton = copyCredentialsButton;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.sendEmailButton = sendEmailButton;
        this.phoneInput = phoneInput;
        this.sendSmsButton = sendSmsButton;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same scroll view that bind received, so the caller should use this view as
        // the screen's content, not one of its children.
        return rootView;
    }

    @NonNull
    public static FragmentOneClickRegInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false still lets the parent's layout params apply to
        // the root, and the view is added at most once, by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_one_click_reg_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneClickRegInfoBinding bind(@NonNull View rootView) {
        // The root is cast to ScrollView, so a layout whose root is any other type throws
        // ClassCastException here; each child lookup searches under the root by the id listed, in
        // constructor order.
        return new FragmentOneClickRegInfoBinding((ScrollView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_progress),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_username),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_copy_username),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_password),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_copy_password),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_copy_all),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_save),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_email),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_send_email),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_phone),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_send_sms),
                ViewBindings.findChildViewById(rootView, R.id.one_click_info_timer));
    }
}
