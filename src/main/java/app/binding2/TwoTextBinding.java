/*
 * Binds a ConstraintLayout root to a primary and a secondary AppCompatTextView, exposed as
 * firstText and secondText. Only bind is offered; it searches the two ids in order and builds the
 * binding only when both exist.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;

public final class TwoTextBinding implements ViewBinding {
    @NonNull

    private final ConstraintLayout rootView;
    @NonNull

    public final AppCompatTextView firstText;
    @NonNull

    public final AppCompatTextView secondText;

    private TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        // firstText comes from Ids.primaryText and secondText from Ids.secondaryText, so the field
        // names and id names differ.
        id = Ids.primaryText;
        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = Ids.secondaryText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                // The cast succeeds only for a ConstraintLayout root; any other root throws
                // ClassCastException even when both texts were found.
                return new TwoTextBinding((ConstraintLayout)rootView, firstText, secondText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
