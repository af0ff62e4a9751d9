/*
 * Ties the views of the p12_card_item layout to typed fields so callers can use them without
 * repeated lookups. bind checks the required children one at a time and builds the binding only
 * when all seven are found; inflate creates the layout and hands it to bind. The root must itself
 * be a CardView, because bind casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.RatioFrameLayout;

/**
 * Binding для элемента типа CardView
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * The root is private and is exposed through getRoot, which returns it typed as a CardView
     * rather than a plain View.
     */
    @NonNull
    private final CardView rootCardView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final RatioFrameLayout ratioFrame;

    private CardItemBinding(
            @NonNull CardView root,
            @NonNull View divider,
            @NonNull AppCompatButton button,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView value,
            @NonNull RatioFrameLayout ratio) {
        this.rootCardView = root;
        this.divider = divider;
        this.actionButton = button;
        this.iconImage = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.ratioFrame = ratio;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a lookup returns null the message
        // below names that view.
        int id;

        id = R.id.divider;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.actionButton;
            final AppCompatButton button =
                    (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.cardIcon;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.cardTitle;
                    final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.cardSubtitle;
                        final TextView subtitle =
                                (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            // The value TextView is found under R.id.label, not under an id named
                            // after the field.
                            id = R.id.label;
                            final TextView value =
                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (value != null) {
                                id = R.id.ratioFrame;
                                final RatioFrameLayout ratio =
                                        (RatioFrameLayout) ViewBindings.findChildViewById(rootView,
                                                id);
                                if (ratio != null) {
                                    // The root is cast to CardView here, so a root of another type
                                    // throws ClassCastException even when all children were found.
                                    return new CardItemBinding(
                                            (CardView) rootView,
                                            divider,
                                            button,
                                            icon,
                                            title,
                                            subtitle,
                                            value,
                                            ratio);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. For example, if divider and actionButton exist but
        // cardIcon does not, id is R.id.cardIcon and the message ends with its resource name in
        // package:id/cardIcon form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToParent false lets the parent supply layout params
        // while the root stays detached. It is added by hand below, so parent must not be null
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.p12_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
