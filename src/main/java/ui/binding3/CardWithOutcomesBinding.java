/*
 * Gives typed access to the children of a card layout whose root is a FrameLayout, with the
 * included outcomes row wrapped in its own OutcomesRowBinding. inflate builds the view tree from
 * ResourceLayouts.cardWithOutcomes, optionally adds it to the parent, then hands it to bind. bind
 * looks the children up by ResourceIds values in a fixed order. It either throws at the first
 * absent one or passes all of them to the private constructor, so every field of a built instance
 * is non-null.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import brarono.app.core.view.FavoriteView;

public final class CardWithOutcomesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CardView card;

    /**
     * A nested binding over the included row view, not the row view itself; its fields reach the
     * row's own children.
     */
    @NonNull
    public final OutcomesRowBinding includeItemLine;

    @NonNull
    public final FavoriteView ivFavoriteSubCategory;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvLineStatus;

    @NonNull
    public final AppCompatTextView value;

    /**
     * Filled from ResourceIds.separator; typed as plain View, so any widget class with that id is
     * accepted.
     */
    @NonNull
    public final View divider;

    private CardWithOutcomesBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
            @NonNull OutcomesRowBinding outcomesRow, @NonNull FavoriteView favorite,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView value, @NonNull View divider) {
        this.root = rootView;
        this.card = card;
        this.includeItemLine = outcomesRow;
        this.ivFavoriteSubCategory = favorite;
        this.ivIcon = icon;
        this.tvLineStatus = title;
        this.value = value;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardWithOutcomesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it instead, so parent may be null only when
        // attachToParent is false.
        View rootView = inflater.inflate(ResourceLayouts.cardWithOutcomes, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static CardWithOutcomesBinding bind(@NonNull View rootView) {
        int id;
        View view;
        // Left with the id of the first missing view.
        missingView: {
            id = ResourceIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingView;
            }
            id = ResourceIds.outcomesRow;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingView;
            }
            // Built as soon as the row is found, so a missing view inside the row throws from
            // OutcomesRowBinding.bind before favorite, icon and the rest are even checked.
            OutcomesRowBinding outcomesRow = OutcomesRowBinding.bind(view);
            id = ResourceIds.favoriteView;
            FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingView;
            }
            id = ResourceIds.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingView;
            }
            id = ResourceIds.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingView;
            }
            id = ResourceIds.text;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingView;
            }
            id = ResourceIds.separator;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingView;
            } else {
                // The root must be a FrameLayout; any other class throws ClassCastException here,
                // after every lookup has passed.
                return new CardWithOutcomesBinding((FrameLayout)rootView, card, outcomesRow,
                        favorite, icon, title, value, view);
            }
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(s).toString());
    }
}
