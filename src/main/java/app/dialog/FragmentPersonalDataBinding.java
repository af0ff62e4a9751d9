/*
 * Gives the personal data screen direct references to its twenty required child views plus the
 * root, so the fragment never looks a view up by id itself. inflate builds the layout and hands
 * its root to bind, which finds each child by id one after another and builds the binding only
 * when every lookup succeeds. The first missing id stops the search and is reported by resource
 * name in a NullPointerException. All fields are final and set once in the private constructor, so
 * a binding exists only after every view was found.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the personal data screen: the profile's fields, the entries to the phone, e-mail, security
 * question and password screens, and the save button.
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the outermost view of the layout, which
     * bind casts to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The fragment shows this container and the progress bar alternately, depending on whether the
     * state has content to show.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final EditText nicknameInput;
    /**
     * The fragment reads the checked id of this group and compares it with the ids of the two
     * radio buttons below to decide which value it reports.
     */
    @NonNull
    public final RadioGroup sexGroup;
    @NonNull
    public final RadioButton maleButton;
    @NonNull
    public final RadioButton femaleButton;
    @NonNull
    public final TextView birthDateText;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText passportInput;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView securityQuestionText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final Button changePasswordButton;
    @NonNull
    public final Button saveButton;

    /**
     * Private, so the only caller is bind, which passes views it has already checked against null.
     */
    private FragmentPersonalDataBinding(@NonNull FrameLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout contentLayout,
            @NonNull EditText firstNameInput,
            @NonNull EditText lastNameInput,
            @NonNull EditText nicknameInput,
            @NonNull RadioGroup sexGroup,
            @NonNull RadioButton maleButton,
            @NonNull RadioButton femaleButton,
            @NonNull TextView birthDateText,
            @NonNull EditText cityInput,
            @NonNull EditText passportInput,
            @NonNull TextView countryText,
            @NonNull TextView phoneText,
            @NonNull TextView emailText,
            @NonNull TextView securityQuestionText,
            @NonNull TextView accountText,
            @NonNull TextView currencyText,
            @NonNull Button changePasswordButton,
            @NonNull Button saveButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.nicknameInput = nicknameInput;
        this.sexGroup = sexGroup;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.birthDateText = birthDateText;
        this.cityInput = cityInput;
        this.passportInput = passportInput;
        this.countryText = countryText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.securityQuestionText = securityQuestionText;
        this.accountText = accountText;
        this.currencyText = currencyText;
        this.changePasswordButton = changePasswordButton;
        this.saveButton = saveButton;
    }

    /**
     * Required by ViewBinding; the fragment uses this root as the screen's view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach false so that it returns the layout's own root rather
        // than the parent; attaching, when asked for, happens in a separate step. bind then
        // searches inside that root.
        View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break the error names exactly the
        // view that was missing.
        int id;
        // Any null lookup breaks out of this labelled block to the throw below; falling through to
        // the return means every view was found.
        missingId: {
            // Lookups stop at the first failure, so only one id is reported: if both
            // personalDataSex and personalDataSave were absent, the message would name
            // personalDataSex alone.
            id = R.id.personalDataToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.personalDataProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.personalDataContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.personalDataFirstName;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = R.id.personalDataLastName;
            EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }
            id = R.id.personalDataNickname;
            EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }
            id = R.id.personalDataSex;
            RadioGroup sexGroup = ViewBindings.findChildViewById(rootView, id);
            if (sexGroup == null) {
                break missingId;
            }
            id = R.id.personalDataMale;
            RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
            if (maleButton == null) {
                break missingId;
            }
            id = R.id.personalDataFemale;
            RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
            if (femaleButton == null) {
                break missingId;
            }
            id = R.id.personalDataBirthDate;
            TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateText == null) {
                break missingId;
            }
            id = R.id.personalDataCity;
            EditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }
            id = R.id.personalDataPassport;
            EditText passportInput = ViewBindings.findChildViewById(rootView, id);
            if (passportInput == null) {
                break missingId;
            }
            id = R.id.personalDataCountry;
            TextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }
            id = R.id.personalDataPhone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.personalDataEmail;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.personalDataSecurityQuestion;
            TextView securityQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (securityQuestionText == null) {
                break missingId;
            }
            id = R.id.personalDataAccount;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.personalDataCurrency;
            TextView currencyText = ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
                break missingId;
            }
            id = R.id.personalDataChangePassword;
            Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordButton == null) {
                break missingId;
            }
            id = R.id.personalDataSave;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here, even when every child was found.
            return new FragmentPersonalDataBinding((FrameLayout) rootView, toolbar, progressBar, contentLayout, firstNameInput, lastNameInput, nicknameInput, sexGroup, maleButton, femaleButton, birthDateText, cityInput, passportInput, countryText, phoneText, emailText, securityQuestionText, accountText, currencyText, changePasswordButton, saveButton);
        }
        // Turns the numeric id of the failed lookup back into its full resource name, so the
        // message says which view is absent instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view means the layout and this binding disagree, so no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
