/*
 * Binds a ConstraintLayout root to four AppCompatTextView children named first through fourth.
 * Only bind is offered, so callers supply an already inflated root. The four ids are searched in
 * order, and the binding exists only if all of them resolve.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;

public final class TextBlockBinding implements ViewBinding {
    @NonNull

    private final ConstraintLayout rootView;
    @NonNull

    public final AppCompatTextView firstText;
    @NonNull

    public final AppCompatTextView secondText;
    @NonNull

    public final AppCompatTextView thirdText;
    @NonNull

    public final AppCompatTextView fourthText;

    private TextBlockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextBlockBinding bind(@NonNull View rootView) {
        // id is assigned before every search, so the failure path always reads an id that was
        // actually looked up.
        int id;
        id = Ids.blockFirstText;
        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = Ids.blockSecondText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = Ids.blockThirdText;
                AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // The fourth search runs only after the other three succeeded. If it alone
                    // fails, the message names Ids.blockFourthText.
                    id = Ids.blockFourthText;
                    AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
                    if (fourthText != null) {
                        return new TextBlockBinding((ConstraintLayout)rootView, firstText, secondText, thirdText, fourthText);
                    }
                }
            }
        }
        // Every path that did not return reaches this point, with id naming the single child that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
