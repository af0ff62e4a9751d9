/*
 * Binds the detail_summary layout: a ConstraintLayout root holding an icon-row section and four
 * text values. inflate creates the view tree and passes it to bind. bind resolves the nested row
 * through IconRowBinding.bind and then each text view, throwing a NullPointerException with the
 * resource name of the first ID not found. Callers may also call bind directly on a view they have
 * already inflated.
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
 * View binding for the detail summary layout.
 */
public final class DetailSummaryBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nested binding over the view under R.id.summary_icon; SummaryBinding uses the same ID for
     * its header row.
     */
    @NonNull
    public final IconRowBinding header;

    /**
     * Found under R.id.value_one; valueTwo comes from R.id.value_two.
     */
    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    /**
     * Found under R.id.detail_value_one; valueFour comes from R.id.detail_value_two, so check the
     * ID rather than the field name when editing the layout.
     */
    @NonNull
    public final AppCompatTextView valueThree;

    @NonNull
    public final AppCompatTextView valueFour;

    private DetailSummaryBinding(@NonNull ConstraintLayout root,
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
    public static DetailSummaryBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.summary_icon;
            View detail_icon = ViewBindings.findChildViewById(root, id);
            if (detail_icon == null) {
                break missingId;
            }
            // Built before the four values are checked, so a missing view inside the row is
            // reported ahead of any missing value.
            IconRowBinding header = IconRowBinding.bind(detail_icon);
            id = R.id.value_one;
            AppCompatTextView valueOne = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueOne == null) {
                break missingId;
            }
            id = R.id.value_two;
            AppCompatTextView valueTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueTwo == null) {
                break missingId;
            }
            id = R.id.detail_value_one;
            AppCompatTextView valueThree = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueThree == null) {
                break missingId;
            }
            id = R.id.detail_value_two;
            AppCompatTextView valueFour = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (valueFour == null) {
                break missingId;
            }
            return new DetailSummaryBinding(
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
     * parent may be null when attachToParent is false; if attachToParent is true and parent is
     * null, addView throws NullPointerException.
     */
    @NonNull
    public static DetailSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root, while false keeps
        // the inflater from attaching it; attaching is done below instead.
        View root = inflater.inflate(R.layout.detail_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding whether or not the root was attached.
        return bind(root);
    }

}
