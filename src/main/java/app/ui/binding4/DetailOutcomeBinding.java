/*
 * Binds a ConstraintLayout root to nine typed child views (three buttons, two image views and four
 * text views) and also exposes the root itself as contentLayout. inflate builds the view tree from
 * a layout id and hands it to bind. bind looks up every child by id and wraps them all in one
 * immutable holder, and getRoot returns the same root. Any missing child stops binding with an
 * exception, so callers never receive a partly filled binding.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.balance.dialog.Ids;
import app.balance.dialog.Layouts;

public final class DetailOutcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatButton tertiaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView footerView;

    /**
     * Argument order follows the lookup order in bind, not the field order. The text found under
     * endFlowId becomes subtitleView, the one under firstPickerId becomes valueView, and the one
     * under secondPickerId becomes footerView. Reordering parameters here silently changes which
     * text view a caller writes to.
     */
    private DetailOutcomeBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton firstButton,
            @NonNull Button secondButton, @NonNull AppCompatButton thirdButton,
            @NonNull ConstraintLayout content, @NonNull AppCompatImageView topFlow,
            @NonNull ImageView midFlow, @NonNull TextView headerText,
            @NonNull TextView footerText, @NonNull TextView subtitleText,
            @NonNull TextView footerText2) {
        this.rootLayout = root;
        this.primaryButton = firstButton;
        this.secondaryButton = secondButton;
        this.tertiaryButton = thirdButton;
        this.contentLayout = content;
        this.iconView = topFlow;
        this.imageView = midFlow;
        this.headerView = headerText;
        this.subtitleView = footerText;
        this.valueView = subtitleText;
        this.footerView = footerText2;
    }

    @NonNull
    public static DetailOutcomeBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the nested chain falls through it still
        // holds the id of the first child not found. For example, if topFlowId is absent, the
        // message names that resource and no later id is searched.
        int id = Ids.dialogTitleId;
        // Each cast assumes the layout declares that widget type under that id; a different type
        // throws ClassCastException instead of the missing-view exception.
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = Ids.dialogSubtitleId;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = Ids.contentLayoutId;
                AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (thirdButton != null) {
                    // The root is cast only after the three buttons are found, and a root that is
                    // not a ConstraintLayout fails here with ClassCastException. The same object
                    // is passed as both rootLayout and contentLayout.
                    ConstraintLayout self = (ConstraintLayout) view;
                    id = Ids.topFlowId;
                    AppCompatImageView topFlow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (topFlow != null) {
                        id = Ids.middleFlowId;
                        ImageView midFlow = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (midFlow != null) {
                            id = Ids.bottomFlowId;
                            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (headerText != null) {
                                id = Ids.endFlowId;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (footerText != null) {
                                    id = Ids.firstPickerId;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        id = Ids.secondPickerId;
                                        TextView footerText2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (footerText2 != null) {
                                            return new DetailOutcomeBinding(self, firstButton,
                                                    secondButton, thirdButton, self,
                                                    topFlow, midFlow, headerText,
                                                    footerText, subtitleText, footerText2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    @NonNull
    public static DetailOutcomeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        int layoutId = Layouts.payoutLayoutId;
        // Passing parent with attach set to false lets the parent supply layout params while
        // attachment is left to the explicit addView below. parent must be non-null when
        // attachToParent is true, or addView throws.
        View itemView = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        // bind runs after any attachment, so a missing child throws even though the view has
        // already been added to parent.
        return bind(itemView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
