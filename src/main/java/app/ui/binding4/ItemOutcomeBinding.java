/*
 * Binds a ConstraintLayout root to one button, two image views and two text views, each found by
 * id. inflate builds the tree from a layout id, optionally attaches it, then calls bind. bind
 * wraps the five children in an immutable holder or throws, naming the first id it could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.balance.dialog.Ids;
import app.balance.dialog.Layouts;

public final class ItemOutcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView upArrow;
    @NonNull
    public final AppCompatImageView downArrow;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    private ItemOutcomeBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton button,
            @NonNull AppCompatImageView upFlow, @NonNull AppCompatImageView downFlow,
            @NonNull TextView titleText, @NonNull TextView secondText) {
        this.rootLayout = root;
        this.actionButton = button;
        this.upArrow = upFlow;
        this.downArrow = downFlow;
        this.titleView = titleText;
        this.valueView = secondText;
    }

    @NonNull
    public static ItemOutcomeBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, and when a lookup returns null the chain falls through
        // to the throw with that id. For example, a missing middleFlowId is reported as
        // middleFlowId, and bottomFlowId is never searched.
        int id = Ids.dialogTitleId;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = Ids.topFlowId;
            AppCompatImageView upFlow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (upFlow != null) {
                id = Ids.middleFlowId;
                AppCompatImageView downFlow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (downFlow != null) {
                    id = Ids.bottomFlowId;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = Ids.secondPickerId;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (secondText != null) {
                            // The root is cast only after all five children are found, so a wrong
                            // root type shows up as ClassCastException only for layouts that are
                            // otherwise complete.
                            return new ItemOutcomeBinding((ConstraintLayout) view, actionButton,
                                    upFlow, downFlow, titleText, secondText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ItemOutcomeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        int layoutId = Layouts.pickerLayoutId;
        // parent only supplies layout params here, and attachment happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View itemView = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        // bind runs after attachment, so a missing child throws after the view is already inside
        // parent.
        return bind(itemView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
