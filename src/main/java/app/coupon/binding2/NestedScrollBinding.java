/*
 * Binds a scrolling form screen to typed fields: two text input layouts and their edit texts, two
 * images, two icons, three divider views, five text views, a card, a button, a loading view and a
 * constraint container. bind resolves these twenty views in a fixed order, each by its id, and the
 * first one that is absent aborts the lookup with an exception naming that id. inflate creates the
 * layout and passes its root to bind. The NestedScrollView root is kept private and exposed only
 * through getRoot.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

import brarono.app.core.view.progressbar.BrandLoadingView;

/**
 * Fields are final and set once by the private constructor, so a binding holds the views present
 * at bind time; a child replaced later in the tree is not reflected here.
 */
public final class NestedScrollBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final CardView cardView;
    /**
     * The three dividers are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    /**
     * The edit texts are found by their own ids rather than through inputLayoutFirst and
     * inputLayoutSecond, so each can be reached directly.
     */
    @NonNull
    public final AppCompatEditText inputFirst;
    @NonNull
    public final AppCompatEditText inputSecond;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final TextInputLayout inputLayoutFirst;
    @NonNull
    public final TextInputLayout inputLayoutSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    private final NestedScrollView root;

    /**
     * Argument order here follows the lookup order in bind (images first, then button and
     * container), not the field declaration order above. A call written in field order would put
     * views in the wrong fields, and where neighbouring parameters share a type the compiler would
     * not catch it.
     */
    private NestedScrollBinding(@NonNull NestedScrollView root, @NonNull AppCompatImageView imageFirst,
            @NonNull AppCompatImageView imageSecond, @NonNull AppCompatButton button,
            @NonNull ConstraintLayout layoutContainer, @NonNull CardView cardView, @NonNull View dividerFirst,
            @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull AppCompatEditText inputFirst,
            @NonNull AppCompatEditText inputSecond, @NonNull AppCompatImageView iconFirst,
            @NonNull AppCompatImageView iconSecond, @NonNull BrandLoadingView loadingView,
            @NonNull TextInputLayout inputLayoutFirst, @NonNull TextInputLayout inputLayoutSecond,
            @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
            @NonNull TextView textFourth, @NonNull TextView textFifth) {
        this.root = root;
        this.button = button;
        this.layoutContainer = layoutContainer;
        this.cardView = cardView;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.loadingView = loadingView;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    @NonNull
    public static NestedScrollBinding bind(@NonNull View rootView) {
        // id is rewritten before each lookup so that, on a break, it holds the id of the missing
        // view for the error message.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so only the first missing view
            // is reported even when several are absent.
            id = ViewResIds.viewIdLowerJ;
            AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerK;
            AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerP;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerU;
            ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            // The same id constant names the card view in BelbeVanOddGratitudeBinding; each
            // binding searches only its own inflated tree.
            id = ViewResIds.viewIdLowerV;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // With View as the target type, any view carrying this id satisfies the check.
            id = ViewResIds.viewIdLowerY;
            View dividerFirst = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerZ;
            View dividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (dividerSecond == null) {
                break missingId;
            }

            id = ViewResIds.viewIdA;
            View dividerThird = ViewBindings.findChildViewById(rootView, id);
            if (dividerThird == null) {
                break missingId;
            }

            id = ViewResIds.viewIdC;
            AppCompatEditText inputFirst = ViewBindings.findChildViewById(rootView, id);
            if (inputFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdE;
            AppCompatEditText inputSecond = ViewBindings.findChildViewById(rootView, id);
            if (inputSecond == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerG0;
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            // viewIdLowerW0 is also the second icon's id in BelbeVanOddGratitudeBinding, while
            // this layout's first icon uses viewIdLowerG0 instead.
            id = ViewResIds.viewIdLowerW0;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            // The loading view is required like the others, so a layout without it fails here in
            // bind rather than when it is first used.
            id = ViewResIds.viewIdI0;
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewResIds.viewIdR0;
            TextInputLayout inputLayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdS0;
            TextInputLayout inputLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutSecond == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerA1;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerF1;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // viewIdLowerL1 and viewIdP1 below also serve in BelbeVanOddGratitudeBinding, where
            // they bind textFirst and textSecond rather than the third and fifth text.
            id = ViewResIds.viewIdLowerL1;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = ViewResIds.viewIdA1;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = ViewResIds.viewIdP1;
            TextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a NestedScrollView throws
            // ClassCastException only after all twenty lookups succeed.
            return new NestedScrollBinding((NestedScrollView) rootView, imageFirst, imageSecond, button,
                    layoutContainer, cardView, dividerFirst, dividerSecond, dividerThird, inputFirst, inputSecond,
                    iconFirst, iconSecond, loadingView, inputLayoutFirst, inputLayoutSecond, textFirst, textSecond,
                    textThird, textFourth, textFifth);
        }
        // getResourceName converts the numeric id of the failed lookup into its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the parent supplies layout params without adding the view.
        // addView below attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(LayoutResIds.layoutResA, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
