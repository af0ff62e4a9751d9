/*
 * Holds typed references to the views of the content layout, with two ways to get them: inflate
 * builds the layout and passes its root to bind, while bind takes an existing root and finds each
 * required child by id. Four children are included layouts, so bind wraps each one in its own
 * binding before storing it. The lookup stops at the first missing view and throws an exception
 * naming its id. On success every field is non-null and never changes.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Flow flow;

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

    private ContentBinding(@NonNull ConstraintLayout containerParam,
            @NonNull ConstraintLayout containerParam2, @NonNull Flow flowParam,
            @NonNull CardItemBinding includedFirstParam, @NonNull SpinnerRowBinding includedSecondParam,
            @NonNull FormBinding2 includedThirdParam, @NonNull OptionRowBinding includedFourthParam,
            @NonNull ViewStub stubParam) {
        this.rootLayout = containerParam;
        this.container = containerParam2;
        this.flow = flowParam;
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
    public static ContentBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view exception below.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id holds the resource of the first view that could not be found
        int id;
        // Each step stores its id before searching, so a break leaves id set to the missing view.
        // The success path returns inside the block, so the code after it runs only on failure. A
        // view found with the wrong type fails its cast instead.
        missingId: {
            id = R.id.flow;
            Flow flowParam = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowParam == null) {
                break missingId;
            }
            id = R.id.cardItem;
            View includedFirst = ViewBindings.findChildViewById(rootView, id);
            if (includedFirst == null) {
                break missingId;
            }
            // Wraps the included layout's root in its own binding before the next id is searched.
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

            return new ContentBinding(container, container, flowParam, includedFirstParam, includedSecondParam,
                    includedThirdParam, includedFourthParam, stubParam);
        }
        // Turns the stored id into its resource name, so the message names the first missing view
        // in lookup order.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a {@link android.view.View} hierarchy from the specified {@code layoutInflater}.
     */
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the root take layout params from
        // viewGroup without being added yet; it is added below only on request. With
        // attachToParent true, a null viewGroup makes addView throw NullPointerException.
        View root = layoutInflater.inflate(R.layout.content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
