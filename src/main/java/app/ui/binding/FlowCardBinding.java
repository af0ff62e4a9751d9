/*
 * Binds a CardView-rooted layout to thirteen typed children: images, a button, a ConstraintLayout
 * Flow helper and five text views. inflate builds the tree without attaching it, optionally adds
 * it to the parent, then calls bind. bind walks the ids in a fixed order, nesting one null check
 * per child, and constructs the binding only after the last one, footnoteText, is found. Any gap
 * stops the walk and raises a NullPointerException naming the first id not found. The resulting
 * object holds only final references, with the root reachable through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.LayoutIds;
import ids.ViewIds;

public final class FlowCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final Button actionButton;

    /**
     * Flow is a ConstraintLayout helper. It is still a View with an id, so bind finds it the same
     * way as the visible children.
     */
    @NonNull
    public final Flow flowLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatImageView flagImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * Private constructor. Only bind calls it, and only after all fourteen references, including
     * the root, are non-null.
     */
    private FlowCardBinding(@NonNull CardView rootCard, @NonNull AppCompatImageView iconLeft, @NonNull Button actionButton,
            @NonNull Flow flowLayout, @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView flagImage,
            @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView checkImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView footnoteText) {
        this.rootCard = rootCard;
        this.iconLeft = iconLeft;
        this.actionButton = actionButton;
        this.flowLayout = flowLayout;
        this.logoImage = logoImage;
        this.flagImage = flagImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.footnoteText = footnoteText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static FlowCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes contentView the card rather than the parent, yet the
        // parent still shapes its layout params. The explicit addView below then attaches when
        // asked, which fails on a null parent.
        View contentView = inflater.inflate(LayoutIds.layoutId07, parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    @NonNull
    public static FlowCardBinding bind(@NonNull View contentView) {
        int targetId;

        // targetId is reassigned before every lookup, so after any failure it equals the id that
        // was not found. Example: with the first five children present and badgeImage absent, the
        // message names viewId21.
        targetId = ViewIds.viewId11;
        AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
        if (iconLeft != null) {
            targetId = ViewIds.viewId12;
            Button actionButton = (Button) ViewBindings.findChildViewById(contentView, targetId);
            if (actionButton != null) {
                targetId = ViewIds.viewId16;
                // The result is cast to Flow. A view with viewId16 that is not a Flow throws
                // ClassCastException instead of the not-found error.
                Flow flowLayout = (Flow) ViewBindings.findChildViewById(contentView, targetId);
                if (flowLayout != null) {
                    targetId = ViewIds.viewId17;
                    AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                    if (logoImage != null) {
                        targetId = ViewIds.viewId19;
                        AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                        if (flagImage != null) {
                            targetId = ViewIds.viewId20;
                            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                            if (arrowImage != null) {
                                targetId = ViewIds.viewId21;
                                AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                                if (badgeImage != null) {
                                    targetId = ViewIds.viewId23;
                                    AppCompatImageView checkImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                                    if (checkImage != null) {
                                        // Lookups are confined to contentView's descendants, so
                                        // reusing ids such as viewId31 across separate layouts
                                        // causes no clash.
                                        targetId = ViewIds.viewId31;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
                                        if (titleText != null) {
                                            targetId = ViewIds.viewId32;
                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
                                            if (subtitleText != null) {
                                                targetId = ViewIds.viewId01;
                                                TextView valueText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
                                                if (valueText != null) {
                                                    targetId = ViewIds.viewId02;
                                                    AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, targetId);
                                                    if (footerText != null) {
                                                        targetId = ViewIds.viewId03;
                                                        AppCompatTextView footnoteText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, targetId);
                                                        if (footnoteText != null) {
                                                            // The root is cast to CardView only once every child
                                                            // is found. A root of another class therefore throws
                                                            // ClassCastException here, after all lookups
                                                            // succeed.
                                                            return new FlowCardBinding(
                                                                (CardView) contentView, iconLeft, actionButton, flowLayout,
                                                                logoImage, flagImage, arrowImage, badgeImage, checkImage,
                                                                titleText, subtitleText, valueText, footerText, footnoteText
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds the message from the resource entry name of the last id tried. If that id is not
        // in the resources, getResourceName throws Resources.NotFoundException first.
        String missingResourceName = contentView.getResources().getResourceName(targetId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
