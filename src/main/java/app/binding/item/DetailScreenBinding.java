/*
 * Binds the views of a detail layout to typed fields. inflate builds the tree from
 * Layouts.layoutDetail and hands its root to bind. bind looks up eight required children in a
 * fixed order and throws a NullPointerException naming the first missing id. Field names do not
 * all match the ids they are filled from: btnAddToCoupon takes the view found under closeButton,
 * ivIcon and ivArrow take leftIcon and rightIcon, and clDailyExpress is the root itself rather
 * than a child.
 */
package app.binding.item;

import app.res.resources.ViewIds;
import app.res.resources.Layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAddToCoupon;

    /**
     * Refers to the same object as rootView, so changes made through either one affect the root
     * layout.
     */
    @NonNull
    public final ConstraintLayout clDailyExpress;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Typed as a plain View, so any view class under that id is accepted without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Parameter names follow the ids used in bind; the assignments below map them onto differently
     * named fields.
     */
    private DetailScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button closeButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull RecyclerView list,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText,
            @NonNull View dividerTop,
            @NonNull View dividerBottom
    ) {
        this.rootView = rootView;
        this.btnAddToCoupon = closeButton;
        this.clDailyExpress = contentLayout;
        this.ivIcon = leftIcon;
        this.ivArrow = rightIcon;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; after a break it is the one that came back null.
        int id;

        missingId: {
        id = ViewIds.closeButton;
        Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            break missingId;
        }

        // Once closeButton is found, a root that is not a ConstraintLayout throws
        // ClassCastException here, before any other child is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = ViewIds.leftIcon;
        AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) {
            break missingId;
        }

        id = ViewIds.rightIcon;
        AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
            break missingId;
        }

        id = ViewIds.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            break missingId;
        }

        id = ViewIds.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = ViewIds.subtitleText;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = ViewIds.footerText;
        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            break missingId;
        }

        id = ViewIds.dividerTop;
        View dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null) {
            break missingId;
        }

        id = ViewIds.dividerBottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) {
            break missingId;
        }

        // contentLayout is passed twice: once as the root and once as the clDailyExpress field.
        return new DetailScreenBinding(contentLayout, closeButton, contentLayout, leftIcon,
                rightIcon, list, titleText, subtitleText, footerText, dividerTop, dividerBottom);
        }
        // For example, with footerText absent the lookups stop there, id holds ViewIds.footerText
        // for the message, and the dividers are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout params here; the view is added below when requested.
        View root = inflater.inflate(Layouts.layoutDetail, parent, false);
        // addView is called on parent, so attachToParent set to true with a null parent fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
