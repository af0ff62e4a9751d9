/*
 * Binds the summary layout: a ConstraintLayout root with a nested icon row and four text values.
 * inflate creates and optionally attaches the tree, then calls bind. bind binds the row through
 * IconRowBinding.bind and then the four values, throwing a NullPointerException with the name of
 * the first ID not found. Its shape matches DetailSummaryBinding, but it reads its values from
 * summary_value IDs.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the summary layout.
 */
public final class SummaryBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nested binding over the view under R.id.summary_icon.
     */
    @NonNull
    public final IconRowBinding header;

    /**
     * Values one to four come from R.id.summary_value_one through R.id.summary_value_four, in that
     * order.
     */
    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final AppCompatTextView valueThree;

    @NonNull
    public final AppCompatTextView valueFour;

    private SummaryBinding(@NonNull ConstraintLayout root,
            @NonNull IconRowBinding header,
            @NonNull AppCompatTextView valueOne,
            @NonNull AppCompatTextView valueTwo,
            @NonNull AppCompatTextView valueThree,
            @NonNull AppCompatTextView valueFour) {
        this.rootLayout = root;
        this.header = header;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.summary_icon;
            View summary_icon = ViewBindings.findChildViewById(root, id);
            if (summary_icon == null) {
                break missingId;
            }
            // Binding the row first means a missing icon or label inside it surfaces before the
            // value lookups run.
            IconRowBinding header = IconRowBinding.bind(summary_icon);
            id = R.id.summary_value_one;
            AppCompatTextView valueOne = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueOne == null) {
                break missingId;
            }
            id = R.id.summary_value_two;
            AppCompatTextView valueTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueTwo == null) {
                break missingId;
            }
            id = R.id.summary_value_three;
            AppCompatTextView valueThree = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueThree == null) {
                break missingId;
            }
            id = R.id.summary_value_four;
            AppCompatTextView valueFour = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueFour == null) {
                break missingId;
            }
            return new SummaryBinding(
                (ConstraintLayout) root,
                header,
                valueOne,
                valueTwo,
                valueThree,
                valueFour);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is only dereferenced when attachToParent is true, so it may be null otherwise.
     */
    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind needs,
        // because attaching during inflate would return parent instead.
        View root = inflater.inflate(R.layout.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
