/*
 * Holds typed references to every view of the profile form layout, rooted in a ScrollView. These
 * include buttons, images, text views, a text field with its input layout, a prefix view, a
 * loading view, a spacer and three plain views. inflate builds the layout and passes its root to
 * bind. bind searches for each child by id in a fixed order and casts it to its field's type. It
 * constructs the object only when all lookups succeed, and otherwise throws a NullPointerException
 * naming the first id it did not find. Several fields are looked up under ids whose names differ
 * from the field names.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.core.view.PhonePrefixView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton buttonOne;

    @NonNull
    public final AppCompatButton buttonTwo;

    @NonNull
    public final AppCompatButton buttonThree;

    @NonNull
    public final AppCompatButton buttonFour;

    @NonNull
    public final AppCompatButton buttonFive;

    /**
     * Filled from the view with id R.id.contentLayout, so changes to that id in the layout affect
     * this field.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CardView card;

    /**
     * Filled from the view with id R.id.firstInput.
     */
    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    /**
     * Filled in lookup order after imageThree, which itself comes from R.id.iconImage.
     */
    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    @NonNull
    public final PhonePrefixView prefixView;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    /**
     * These three are stored as plain View, so bind applies no cast to them and any view type with
     * the matching id is accepted.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ProfileFormBinding(@NonNull ScrollView rootViewParam, @NonNull AppCompatButton buttonOneParam,
            @NonNull AppCompatButton buttonTwoParam, @NonNull AppCompatButton buttonThreeParam,
            @NonNull AppCompatButton buttonFourParam, @NonNull AppCompatButton buttonFiveParam,
            @NonNull ConstraintLayout layoutParam, @NonNull CardView cardParam,
            @NonNull AppCompatEditText inputParam, @NonNull AppCompatImageView imageOneParam,
            @NonNull AppCompatImageView imageTwoParam, @NonNull AppCompatImageView imageThreeParam,
            @NonNull AppCompatImageView imageFourParam, @NonNull AppCompatImageView imageFiveParam,
            @NonNull PhonePrefixView prefixViewParam, @NonNull BrandLoadingView loadingViewParam,
            @NonNull Space spacerParam, @NonNull TextInputLayout inputLayoutParam,
            @NonNull AppCompatTextView textOneParam, @NonNull AppCompatTextView textTwoParam,
            @NonNull AppCompatTextView textThreeParam, @NonNull AppCompatTextView textFourParam,
            @NonNull AppCompatTextView textFiveParam, @NonNull AppCompatTextView textSixParam,
            @NonNull AppCompatTextView textSevenParam, @NonNull View viewOneParam,
            @NonNull View viewTwoParam, @NonNull View viewThreeParam) {
        this.rootView = rootViewParam;
        this.buttonOne = buttonOneParam;
        this.buttonTwo = buttonTwoParam;
        this.buttonThree = buttonThreeParam;
        this.buttonFour = buttonFourParam;
        this.buttonFive = buttonFiveParam;
        this.layout = layoutParam;
        this.card = cardParam;
        this.input = inputParam;
        this.imageOne = imageOneParam;
        this.imageTwo = imageTwoParam;
        this.imageThree = imageThreeParam;
        this.imageFour = imageFourParam;
        this.imageFive = imageFiveParam;
        this.prefixView = prefixViewParam;
        this.loadingView = loadingViewParam;
        this.spacer = spacerParam;
        this.inputLayout = inputLayoutParam;
        this.textOne = textOneParam;
        this.textTwo = textTwoParam;
        this.textThree = textThreeParam;
        this.textFour = textFourParam;
        this.textFive = textFiveParam;
        this.textSix = textSixParam;
        this.textSeven = textSevenParam;
        this.viewOne = viewOneParam;
        this.viewTwo = viewTwoParam;
        this.viewThree = viewThreeParam;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Binds the {@link android.view.View} objects that have a matching resource name to the resource fields.
     *
     * @param rootView The root {@link android.view.View} of the layout.
     */
    @NonNull
    public static ProfileFormBinding bind(@NonNull View rootView) {
        // id holds the resource of the first view that could not be found
        int id;
        // Each id is assigned before its search, so a break leaves id naming the missing view. The
        // return sits inside the block, so the code after it runs only on failure. For example, if
        // the buttons exist but the view with R.id.contentLayout does not, id ends as
        // R.id.contentLayout and no later view is searched.
        missingId: {
            id = R.id.buttonOne;
            // Each cast trusts the layout: a view with this id but a different type throws
            // ClassCastException, not the missing-view exception.
            AppCompatButton buttonOneParam = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonOneParam == null) {
                break missingId;
            }
            id = R.id.buttonTwo;
            AppCompatButton buttonTwoParam = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTwoParam == null) {
                break missingId;
            }
            id = R.id.buttonThree;
            AppCompatButton buttonThreeParam = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonThreeParam == null) {
                break missingId;
            }
            id = R.id.buttonFour;
            AppCompatButton buttonFourParam = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonFourParam == null) {
                break missingId;
            }
            id = R.id.buttonFive;
            AppCompatButton buttonFiveParam = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonFiveParam == null) {
                break missingId;
            }
            // The lookup id differs from the field name: this result is stored in layout.
            id = R.id.contentLayout;
            ConstraintLayout layoutParam = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutParam == null) {
                break missingId;
            }
            id = R.id.card;
            CardView cardParam = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardParam == null) {
                break missingId;
            }
            // Looked up by R.id.firstInput but stored in input.
            id = R.id.firstInput;
            AppCompatEditText inputParam = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputParam == null) {
                break missingId;
            }
            id = R.id.imageOne;
            AppCompatImageView imageOneParam = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOneParam == null) {
                break missingId;
            }
            id = R.id.imageTwo;
            AppCompatImageView imageTwoParam = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwoParam == null) {
                break missingId;
            }
            // Looked up by R.id.iconImage but stored in imageThree, keeping the image fields in
            // their numbered order.
            id = R.id.iconImage;
            AppCompatImageView imageThreeParam = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThreeParam == null) {
                break missingId;
            }
            id = R.id.imageFour;
            AppCompatImageView imageFourParam = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFourParam == null) {
                break missingId;
            }
            id = R.id.imageFive;
            AppCompatImageView imageFiveParam = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFiveParam == null) {
                break missingId;
            }
            id = R.id.prefixView;
            PhonePrefixView prefixViewParam = (PhonePrefixView) ViewBindings.findChildViewById(rootView, id);
            if (prefixViewParam == null) {
                break missingId;
            }
            id = R.id.loadingView;
            // A project view type. If the view found has another type, this cast fails before the
            // spacer is searched.
            BrandLoadingView loadingViewParam = (BrandLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingViewParam == null) {
                break missingId;
            }
            id = R.id.spacer;
            Space spacerParam = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerParam == null) {
                break missingId;
            }
            id = R.id.inputLayout;
            TextInputLayout inputLayoutParam = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutParam == null) {
                break missingId;
            }
            id = R.id.textOne;
            AppCompatTextView textOneParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textOneParam == null) {
                break missingId;
            }
            id = R.id.textTwo;
            AppCompatTextView textTwoParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwoParam == null) {
                break missingId;
            }
            id = R.id.textThree;
            AppCompatTextView textThreeParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textThreeParam == null) {
                break missingId;
            }
            id = R.id.textFour;
            AppCompatTextView textFourParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFourParam == null) {
                break missingId;
            }
            id = R.id.textFive;
            AppCompatTextView textFiveParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFiveParam == null) {
                break missingId;
            }
            id = R.id.textSix;
            AppCompatTextView textSixParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textSixParam == null) {
                break missingId;
            }
            id = R.id.textSeven;
            AppCompatTextView textSevenParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textSevenParam == null) {
                break missingId;
            }
            id = R.id.viewOne;
            // No cast is needed because the field type is View itself.
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }
            id = R.id.viewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }
            id = R.id.viewThree;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // ScrollView therefore fails here with ClassCastException, but only when no view is
            // missing.
            ScrollView rootViewParam = (ScrollView) rootView;
            // Arguments follow the constructor's parameter order, which matches the field
            // declaration order, so reordering either side must keep them aligned.
            return new ProfileFormBinding(rootViewParam, buttonOneParam, buttonTwoParam, buttonThreeParam, buttonFourParam,
                    buttonFiveParam, layoutParam, cardParam, inputParam, imageOneParam, imageTwoParam, imageThreeParam,
                    imageFourParam, imageFiveParam, prefixViewParam, loadingViewParam, spacerParam, inputLayoutParam,
                    textOneParam, textTwoParam, textThreeParam, textFourParam, textFiveParam, textSixParam, textSevenParam,
                    viewOne, viewTwo, viewThree);
        }
        // Converts the stored id to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a {@link android.view.View} hierarchy from the specified {@code layoutInflater}.
     */
    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The root gets layout params from viewGroup without being attached, and it is added only
        // when attachToParent is true. In that case a null viewGroup makes addView throw
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.profile_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
