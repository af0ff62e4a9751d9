/*
 * Binds a coordinator-layout screen to typed fields. bind looks up seventeen child views by ID
 * under a given root and builds the binding only if every one is found; otherwise it throws with
 * the missing ID's resource name. inflate creates the layout from its resource, optionally adds it
 * to a parent, and then runs bind on it. getRoot returns the root the binding was made from.
 */
package ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import resources.LayoutRes;
import resources.ViewIdsRes;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.TextInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBinding implements ViewBinding {
    /**
     * The view bind was called on, kept so getRoot can return it with its concrete type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field holds a child found by ID in bind, and none is null because bind throws
     * before construction if any lookup fails.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextInputView firstInput;

    @NonNull
    public final TextInputView secondInput;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatImageView icon4;

    @NonNull
    public final AppCompatImageView icon5;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    /**
     * Private so that bind, which has already checked every view, is the only way to build a
     * binding.
     */
    private LayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                          @NonNull AppCompatButton button, @NonNull ConstraintLayout contentLayout,
                          @NonNull CardView card, @NonNull TextInputView firstInput,
                          @NonNull TextInputView secondInput, @NonNull AppCompatImageView icon1,
                          @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
                          @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
                          @NonNull Toolbar toolbar, @NonNull TextView text1,
                          @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
                          @NonNull TextView text5) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.contentLayout = contentLayout;
        this.card = card;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.toolbar = toolbar;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that was not found
        // and the error can name it.
        int id;
        // Each lookup that returns null breaks out of this labelled block to the error code below;
        // the block returns only when all seventeen succeed. Lookups run in field order, so when
        // several views are missing, the first one in this order is reported.
        missingId: {
            id = ViewIdsRes.appBar;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has the ID; the result is cast to the declared type, so a view of another
            // class with that ID raises ClassCastException here.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIdsRes.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIdsRes.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIdsRes.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ViewIdsRes.firstInput;
            TextInputView firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = ViewIdsRes.secondInput;
            TextInputView secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = ViewIdsRes.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = ViewIdsRes.icon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = ViewIdsRes.icon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = ViewIdsRes.icon4;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = ViewIdsRes.icon5;
            AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = ViewIdsRes.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIdsRes.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = ViewIdsRes.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = ViewIdsRes.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = ViewIdsRes.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = ViewIdsRes.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            // The root itself is cast to CoordinatorLayout, so binding a root of another class
            // throws ClassCastException even when all children are present.
            return new LayoutBinding((CoordinatorLayout) rootView, appBar, button, contentLayout, card,
                    firstInput, secondInput, icon1, icon2, icon3, icon4, icon5, toolbar, text1,
                    text2, text3, text4, text5);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
        // form, and throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root rather than the parent;
        // passing parent still lets the inflater create layout params for the root.
        View root = inflater.inflate(LayoutRes.layout, parent, false);
        if (attachToParent) {
            // Adding the view here instead of through the inflater keeps root pointing at the
            // layout's own top view for bind.
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required child.
        return bind(root);
    }
}
