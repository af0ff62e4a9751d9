/*
 * Wraps an already inflated action card layout so callers reach its views through typed fields
 * instead of repeated lookups. The layout has a ConstraintLayout root with a button, four text
 * views and three nested ConstraintLayouts. The static bind method searches the root for each
 * required child by id in a fixed order, then passes every found view to the private constructor.
 * The first missing view aborts the build with an exception naming its resource.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import brarono.app.core.view.GradientTextView;

public final class ActionCardBinding implements ViewBinding {
    @NonNull public final Button button;
    /**
     * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout
     * because bind casts the root to that type.
     */
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final GradientTextView gradientText;
    @NonNull public final TextView footerText;
    @NonNull public final ConstraintLayout contentLayout1;
    @NonNull public final ConstraintLayout contentLayout2;
    @NonNull public final ConstraintLayout contentLayout3;

    private ActionCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull GradientTextView gradientText, @NonNull TextView footerText, @NonNull ConstraintLayout contentLayout1, @NonNull ConstraintLayout contentLayout2, @NonNull ConstraintLayout contentLayout3) {
        this.button = button;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gradientText = gradientText;
        this.footerText = footerText;
        this.contentLayout1 = contentLayout1;
        this.contentLayout2 = contentLayout2;
        this.contentLayout3 = contentLayout3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActionCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the id before searching, so after a break the variable names exactly
        // the view that was absent; if several are missing, the one checked earliest here,
        // starting with the button, is reported.
        missingId: {
            id = IdRes.actionCardButton;
            // ViewBindings.findChildViewById searches the children of rootView, so the root itself
            // never matches one of these ids.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = IdRes.actionCardTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.actionCardSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.actionCardGradientText;
            GradientTextView gradientText = ViewBindings.findChildViewById(rootView, id);
            if (gradientText == null) {
                break missingId;
            }

            id = IdRes.actionCardFooter;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = IdRes.actionCardFirstContent;
            ConstraintLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout1 == null) {
                break missingId;
            }

            id = IdRes.actionCardSecondContent;
            ConstraintLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout2 == null) {
                break missingId;
            }

            id = IdRes.actionCardThirdContent;
            ConstraintLayout contentLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout3 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActionCardBinding((ConstraintLayout) rootView, button, titleText, subtitleText, gradientText, footerText, contentLayout1, contentLayout2, contentLayout3);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message
        // identifies the view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
