/*
 * Wraps an already-inflated view whose descendants include a BonusProgressView and three text
 * views, and exposes them as final fields. There is no inflate method, so the view tree must come
 * from elsewhere, such as WebPageBinding, which passes its bonus_progress view here. bind checks
 * the four children in order and throws on the first one that is absent.
 */
package app.ui.binding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.R;

import brarono.app.core.view.BonusProgressView;

public final class BonusProgressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BonusProgressView progress;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView limitText;

    /**
     * Private, so bind is the only caller, and each argument it passes has already been found and
     * checked for null.
     */
    private BonusProgressBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull BonusProgressView progress,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView valueText,
                                 @NonNull AppCompatTextView limitText) {
        this.rootView = rootView;
        this.progress = progress;
        this.titleText = titleText;
        this.valueText = valueText;
        this.limitText = limitText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusProgressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run progress, title_text, value_text, then limit_text. The first null result
        // leaves the block, so IDs later in that order are never searched.
        missingId: {
            id = R.id.progress;
            // The assignment to BonusProgressView casts the found view, so a view of another class
            // under this ID fails with ClassCastException here rather than being reported as
            // missing.
            BonusProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.limit_text;
            AppCompatTextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BonusProgressBinding((ConstraintLayout) rootView, progress, titleText,
                    valueText, limitText);
        }
        // When this method is called from WebPageBinding.bind, the exception passes through that
        // method unchanged, so the message names this layout's missing child and not
        // bonus_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
