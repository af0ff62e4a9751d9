/*
 * Binds a CardView-rooted layout to eight typed child references: four images, one button and
 * three text views. inflate creates the view tree from a layout id and passes it to bind. bind
 * looks up each child by id in a fixed order, and only when all eight are found does it build the
 * object. Otherwise it throws with the resource name of the first absent id. All references are
 * public final and set once, and the root is exposed only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.LayoutIds;
import ids.ViewIds;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatImageView flagImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    private CardItemBinding(@NonNull CardView rootCard, @NonNull AppCompatImageView badgeIcon, @NonNull Button actionButton,
            @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView flagImage,
            @NonNull AppCompatImageView arrowImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText) {
        this.rootCard = rootCard;
        this.badgeIcon = badgeIcon;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.flagImage = flagImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so contentView is the card itself.
        // Parent still provides layout params. When attachToParent is true the card is added
        // afterwards, which needs a non-null parent.
        View contentView = inflater.inflate(LayoutIds.layoutId05, parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View contentView) {
        int targetId;

        // Each found view unlocks the next lookup, and targetId tracks the current one. If
        // badgeIcon, actionButton and logoImage resolve but flagImage does not, the loop of checks
        // stops and the thrown message names viewId19.
        targetId = ViewIds.viewId11;
        AppCompatImageView badgeIcon = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
        if (badgeIcon != null) {
            targetId = ViewIds.viewId12;
            // findChildViewById returns a plain View that is then cast. A child that has the id
            // but is a different class throws ClassCastException rather than the not-found error.
            Button actionButton = (Button) ViewBindings.findChildViewById(contentView, targetId);
            if (actionButton != null) {
                targetId = ViewIds.viewId17;
                AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                if (logoImage != null) {
                    targetId = ViewIds.viewId19;
                    AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                    if (flagImage != null) {
                        targetId = ViewIds.viewId20;
                        AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                        if (arrowImage != null) {
                            // The search covers only views beneath contentView, so other layouts'
                            // bindings can reuse viewId31 without conflict.
                            targetId = ViewIds.viewId31;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
                            if (titleText != null) {
                                targetId = ViewIds.viewId32;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
                                if (subtitleText != null) {
                                    targetId = ViewIds.viewId01;
                                    TextView valueText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
                                    if (valueText != null) {
                                        // contentView itself is cast to CardView only at this
                                        // point, so a root of another type surfaces as
                                        // ClassCastException after all children were found.
                                        return new CardItemBinding(
                                            (CardView) contentView, badgeIcon, actionButton, logoImage,
                                            flagImage, arrowImage, titleText, subtitleText, valueText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // targetId is still the last id tried, which is the one that was not found. Its resource
        // name is appended to the message. An id unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingResourceName = contentView.getResources().getResourceName(targetId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
