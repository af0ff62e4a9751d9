/*
 * Holds typed references to the views of the form layout: two text fields with their input
 * layouts, a Flow helper, four included layouts and a ViewStub. inflate builds the layout and
 * hands its root to bind. bind casts the root, then looks up each child by id in a fixed order and
 * wraps each included layout in its own binding. It only constructs the object once every lookup
 * has succeeded. Otherwise it throws a NullPointerException naming the first id not found, so a
 * caller never receives a partly filled binding.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as container, because bind passes its cast root
     * to both.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText firstInput;

    @NonNull
    public final AppCompatEditText secondInput;

    @NonNull
    public final Flow flow;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final CardItemBinding includedFirst;

    @NonNull
    public final SpinnerRowBinding includedSecond;

    @NonNull
    public final FormBinding2 includedThird;

    @NonNull
    public final OptionRowBinding includedFourth;

    @NonNull
    public final ViewStub stub;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FormBinding(@NonNull ConstraintLayout containerParam,
            @NonNull ConstraintLayout containerParam2, @NonNull AppCompatEditText firstInputParam,
            @NonNull AppCompatEditText secondInputParam, @NonNull Flow flowParam, @NonNull TextInputLayout firstLayoutParam,
            @NonNull TextInputLayout secondLayoutParam, @NonNull CardItemBinding includedFirstParam,
            @NonNull SpinnerRowBinding includedSecondParam, @NonNull FormBinding2 includedThirdParam,
            @NonNull OptionRowBinding includedFourthParam, @NonNull ViewStub stubParam) {
        this.rootLayout = containerParam;
        this.container = containerParam2;
        this.firstInput = firstInputParam;
        this.secondInput = secondInputParam;
        this.flow = flowParam;
        this.firstLayout = firstLayoutParam;
        this.secondLayout = secondLayoutParam;
        this.includedFirst = includedFirstParam;
        this.includedSecond = includedSecondParam;
        this.includedThird = includedThirdParam;
        this.includedFourth = includedFourthParam;
        this.stub = stubParam;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds the {@link android.view.View} objects that have a matching resource name to the resource fields.
     *
     * @param rootView The root {@link android.view.View} of the layout.
     */
    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // child is searched.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id holds the resource of the first view that could not be found
        int id;
        // id is assigned before each search, so breaking out of the labelled block leaves it
        // naming the missing view. Reaching the code after the block therefore always means a
        // failure. For example, with the first input present but the second absent, id ends as
        // R.id.secondInput.
        missingId: {
            id = R.id.firstInput;
            // The cast trusts the layout: a view with this id but another type throws
            // ClassCastException rather than the missing-view exception.
            AppCompatEditText firstInputParam = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (firstInputParam == null) {
                break missingId;
            }
            id = R.id.secondInput;
            AppCompatEditText secondInputParam = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (secondInputParam == null) {
                break missingId;
            }
            id = R.id.flow;
            Flow flowParam = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowParam == null) {
                break missingId;
            }
            id = R.id.firstLayout;
            // The text fields are searched before their surrounding input layouts, so a layout
            // missing both reports the first input field.
            TextInputLayout firstLayoutParam = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayoutParam == null) {
                break missingId;
            }
            id = R.id.secondLayout;
            TextInputLayout secondLayoutParam = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayoutParam == null) {
                break missingId;
            }
            id = R.id.cardItem;
            View includedFirst = ViewBindings.findChildViewById(rootView, id);
            if (includedFirst == null) {
                break missingId;
            }
            // Each included view is bound as soon as it is found; its binding's own checks run
            // before the next id here is searched.
            CardItemBinding includedFirstParam = CardItemBinding.bind(includedFirst);
            id = R.id.spinnerRow;
            View includedSecond = ViewBindings.findChildViewById(rootView, id);
            if (includedSecond == null) {
                break missingId;
            }
            SpinnerRowBinding includedSecondParam = SpinnerRowBinding.bind(includedSecond);
            id = R.id.formSection;
            View includedThird = ViewBindings.findChildViewById(rootView, id);
            if (includedThird == null) {
                break missingId;
            }
            FormBinding2 includedThirdParam = FormBinding2.bind(includedThird);
            id = R.id.optionRow;
            View includedFourth = ViewBindings.findChildViewById(rootView, id);
            if (includedFourth == null) {
                break missingId;
            }
            OptionRowBinding includedFourthParam = OptionRowBinding.bind(includedFourth);
            id = R.id.stub;
            ViewStub stubParam = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubParam == null) {
                break missingId;
            }

            // container fills both the private root field and the public container field.
            return new FormBinding(container, container, firstInputParam, secondInputParam, flowParam, firstLayoutParam,
                    secondLayoutParam, includedFirstParam, includedSecondParam, includedThirdParam, includedFourthParam,
                    stubParam);
        }
        // The resource name, not the raw integer, goes into the message, which keeps the failure
        // readable in logs.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a {@link android.view.View} hierarchy from the specified {@code layoutInflater}.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The root is inflated against viewGroup without attaching, so it gets layout params from
        // the parent. It is attached only when attachToParent is true, which then requires a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
