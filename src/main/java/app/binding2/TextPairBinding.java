/*
 * Binds a ConstraintLayout root to two TextViews and a separator of plain View type. bind, the
 * only factory here, searches them in order and throws at the first one not found.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;

public final class TextPairBinding implements ViewBinding {
    @NonNull

    private final ConstraintLayout rootView;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    /**
     * Typed as View, so any view class under Ids.separator satisfies the lookup.
     */
    @NonNull

    public final View separator;

    private TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View separator) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        id = Ids.pairFirstText;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            // Ids.pairSecondText is the same id IconTextBinding searches for its text child.
            id = Ids.pairSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                // The separator is searched last, so a layout lacking both texts and the separator
                // reports only Ids.pairFirstText.
                id = Ids.separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    return new TextPairBinding((ConstraintLayout)rootView, firstText, secondText, separator);
                }
            }
        }
        // getResourceName resolves id through the root's Resources into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
