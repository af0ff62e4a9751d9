/*
 * Collects the two Flow helpers and the three icon and label views of the flow_grid layout into
 * one object after checking that each exists. inflate attaches the layout to a supplied parent and
 * hands that parent to bind. bind looks the eight views up in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The parent stays the root returned by
 * getRoot.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/** Binding do {@code flow_grid}. */
public final class FlowGridBinding implements ViewBinding {
    /**
     * Root is the view passed to bind, which after inflate is the caller's parent rather than a
     * view from flow_grid itself.
     */
    @NonNull
    private final View root;

    @NonNull public final Flow firstFlow;
    @NonNull public final Flow secondFlow;
    @NonNull public final AppCompatImageView iconOne;
    @NonNull public final AppCompatImageView iconTwo;
    @NonNull public final AppCompatImageView iconThree;
    @NonNull public final AppCompatTextView labelOne;
    @NonNull public final AppCompatTextView labelTwo;
    @NonNull public final AppCompatTextView labelThree;

    private FlowGridBinding(
            @NonNull View root,
            @NonNull Flow firstFlow,
            @NonNull Flow secondFlow,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatTextView labelOne,
            @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree
    ) {
        this.root = root;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @NonNull
    public static FlowGridBinding bind(@NonNull View rootView) {
        // Each step below overwrites this before its lookup, so when a lookup returns null it
        // still holds that step's id.
        int missingId;

        missing: {
            missingId = R.id.first_flow;
            // The generic result is cast to the declared type at assignment, so a view carrying
            // this id but of another class fails with ClassCastException instead of reaching the
            // break.
            Flow firstFlow = ViewBindings.findChildViewById(rootView, missingId);
            if (firstFlow == null) break missing;

            missingId = R.id.second_flow;
            Flow secondFlow = ViewBindings.findChildViewById(rootView, missingId);
            if (secondFlow == null) break missing;

            missingId = R.id.icon_one;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, missingId);
            if (iconOne == null) break missing;

            missingId = R.id.icon_two;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, missingId);
            if (iconTwo == null) break missing;

            missingId = R.id.icon_three;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, missingId);
            if (iconThree == null) break missing;

            missingId = R.id.label_one;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, missingId);
            if (labelOne == null) break missing;

            missingId = R.id.label_two;
            AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, missingId);
            if (labelTwo == null) break missing;

            missingId = R.id.label_three;
            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, missingId);
            if (labelThree == null) break missing;

            return new FlowGridBinding(
                    rootView,
                    firstFlow,
                    secondFlow,
                    iconOne,
                    iconTwo,
                    iconThree,
                    labelOne,
                    labelTwo,
                    labelThree
            );
        }
        // Reached only by a break; getResourceName turns the recorded integer id into its resource
        // name for the message. For example, a missing icon_two is reported even if label views
        // are also absent, since lookups stop at the first gap.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static FlowGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Guards Java callers that ignore the NonNull annotation, failing with a message naming
        // the parameter before any inflation is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.flow_grid, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
