/*
 * Binds the four required child views of a card info layout to typed fields. bind looks up logo,
 * title, value and caption in that order and stops at the first one missing, throwing a
 * NullPointerException that names its resource. Only when all four are found does it wrap
 * rootView, cast to ConstraintLayout, in a new instance. CardButtonBinding.bind uses it for its
 * included block.
 */
package app.binding.card;

import app.res.card.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    private CardInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView logoImage,
            @NonNull AppCompatTextView titleText,
            @NonNull TextView valueText,
            @NonNull TextView captionText
    ) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull View rootView) {
        int id;

        // Breaking out skips the return and lands on the error path, with id set to the view that
        // failed.
        missingId: {
        id = ViewIds.logoImage;
        AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            break missingId;
        }

        // The title is looked up under ViewIds.infoTitleText, not ViewIds.titleText, so the field
        // name and the id differ.
        id = ViewIds.infoTitleText;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = ViewIds.valueText;
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            break missingId;
        }

        id = ViewIds.captionText;
        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) {
            break missingId;
        }

        // The ConstraintLayout cast happens last, so a wrong root type is reported only after all
        // four children exist.
        return new CardInfoBinding((ConstraintLayout) rootView, logoImage, titleText, valueText, captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
