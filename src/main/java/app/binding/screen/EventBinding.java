/*
 * Turns one coupon event row into typed fields, finding all eleven required views under the
 * LinearLayout root in the constructor. The three outcome views come in the order 1, X, 2, each
 * paired with its percent label, and callers reach them only through these fields. inflate builds
 * the row layout and passes it to bind, whose cast needs the root to be a LinearLayout.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of an event of the toto coupon being filled: tournament, date, teams, the mark of an event left
 * without an outcome, and the three outcome buttons with the share of bets on each.
 */
public final class EventBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView lineSubcategoryTitle;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View errorIcon;
    @NonNull
    public final TextView team1Text;
    @NonNull
    public final TextView team2Text;
    @NonNull
    public final View outcome1Button;
    @NonNull
    public final TextView percentOutcome1;
    @NonNull
    public final View outcomeXButton;
    @NonNull
    public final TextView percentOutcomeX;
    @NonNull
    public final View outcome2Button;
    @NonNull
    public final TextView percentOutcome2;

    private EventBinding(@NonNull LinearLayout root) {
        // Lookups run in field order and stop at the first missing ID, whose resource name goes
        // into the thrown NullPointerException. A view of the wrong class fails its assignment
        // with ClassCastException.
        this.root = root;
        lineSubcategoryTitle = find(root, R.id.p09b_toto_event_subcategory);
        dateText = find(root, R.id.p09b_toto_event_date);
        errorIcon = find(root, R.id.p09b_toto_event_error);
        team1Text = find(root, R.id.p09b_toto_event_team1);
        team2Text = find(root, R.id.p09b_toto_event_team2);
        outcome1Button = find(root, R.id.p09b_toto_event_outcome1);
        percentOutcome1 = find(root, R.id.p09b_toto_event_percent1);
        outcomeXButton = find(root, R.id.p09b_toto_event_outcome_x);
        percentOutcomeX = find(root, R.id.p09b_toto_event_percent_x);
        outcome2Button = find(root, R.id.p09b_toto_event_outcome2);
        percentOutcome2 = find(root, R.id.p09b_toto_event_percent2);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static EventBinding bind(@NonNull View view) {
        return new EventBinding((LinearLayout) view);
    }

    @NonNull
    public static EventBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed so that inflate returns the row itself while still taking layout params
        // from parent when one is given. Attaching is then done by hand, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.p09b_item_toto_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
