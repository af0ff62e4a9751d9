/*
 * Holds typed references to the views of the phone input layout, rooted in a LinearLayout. It
 * holds three included layouts, each wrapped in its own binding, a prefix view and a ViewStub.
 * inflate builds the layout and hands its root to bind, which searches for each child by id. bind
 * returns only once all are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import brarono.app.core.view.PhonePrefixView;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root to this field and to container.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final SpinnerRowBinding includedFirst;

    @NonNull
    public final FormBinding2 includedSecond;

    @NonNull
    public final OptionRowBinding includedThird;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PhonePrefixView prefixView;

    @NonNull
    public final ViewStub stub;

    /**
     * The constructor parameter order differs from the field declaration order: the second root
     * reference comes after the three included bindings.
     */
    private PhoneInputBinding(@NonNull LinearLayout containerParam,
            @NonNull SpinnerRowBinding includedFirstParam, @NonNull FormBinding2 includedSecondParam,
            @NonNull OptionRowBinding includedThirdParam, @NonNull LinearLayout containerParam2,
            @NonNull PhonePrefixView prefixViewParam, @NonNull ViewStub stubParam) {
        this.rootLayout = containerParam;
        this.includedFirst = includedFirstParam;
        this.includedSecond = includedSecondParam;
        this.includedThird = includedThirdParam;
        this.container = containerParam2;
        this.prefixView = prefixViewParam;
        this.stub = stubParam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds the {@link android.view.View} objects that have a matching resource name to the resource fields.
     *
     * @param rootView The root {@link android.view.View} of the layout.
     */
    @NonNull
    public static PhoneInputBinding bind(@NonNull View rootView) {
        // id holds the resource of the first view that could not be found
        int id;
        // id is set before each search, so a break leaves it naming the missing view, and the code
        // after the block runs only on failure.
        missingId: {
            id = R.id.spinnerRow;
            View includedFirst = ViewBindings.findChildViewById(rootView, id);
            if (includedFirst == null) {
                break missingId;
            }
            SpinnerRowBinding includedFirstParam = SpinnerRowBinding.bind(includedFirst);
            id = R.id.formSection;
            View includedSecond = ViewBindings.findChildViewById(rootView, id);
            if (includedSecond == null) {
                break missingId;
            }
            FormBinding2 includedSecondParam = FormBinding2.bind(includedSecond);
            id = R.id.optionRow;
            View includedThird = ViewBindings.findChildViewById(rootView, id);
            if (includedThird == null) {
                break missingId;
            }
            OptionRowBinding includedThirdParam = OptionRowBinding.bind(includedThird);
            // The root cast comes after the three included layouts are found, so a wrong root type
            // with a missing include reports the missing id rather than a ClassCastException.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.prefixView;
            PhonePrefixView prefixViewParam = (PhonePrefixView) ViewBindings.findChildViewById(rootView, id);
            if (prefixViewParam == null) {
                break missingId;
            }
            id = R.id.stub;
            ViewStub stubParam = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubParam == null) {
                break missingId;
            }

            // container is given twice, filling both the private root field and the public
            // container field.
            return new PhoneInputBinding(container, includedFirstParam, includedSecondParam, includedThirdParam, container,
                    prefixViewParam, stubParam);
        }
        // The message carries the resource name of the first view not found in lookup order.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a {@link android.view.View} hierarchy from the specified {@code layoutInflater}.
     */
    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The root takes layout params from viewGroup without being attached, and is added only
        // when attachToParent is true, which then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.phone_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
