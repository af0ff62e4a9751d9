/*
 * Turns the draw summary layout into typed fields, finding its five text labels and the two views
 * heading the winnings table under the LinearLayout root in the constructor. bind casts the root
 * and runs every lookup, and inflate builds the layout before calling bind. Every returned binding
 * therefore has all seven views.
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
 * Binding of the summary of a toto draw: title, jackpot, prize fund, coupons and bet sets, and the heading
 * of the winnings table.
 */
public final class SummaryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView jackpotText;
    @NonNull
    public final TextView prizeFundText;
    @NonNull
    public final TextView couponsText;
    @NonNull
    public final TextView betSetsText;
    @NonNull
    public final View winningLabel;
    @NonNull
    public final View winningList;

    private SummaryBinding(@NonNull LinearLayout root) {
        this.root = root;
        // Lookups follow field order. The first missing ID ends construction with a
        // NullPointerException carrying its resource name, for example the title ID if that label
        // is absent.
        titleText = find(root, R.id.p09b_toto_summary_title);
        jackpotText = find(root, R.id.p09b_toto_summary_jackpot);
        prizeFundText = find(root, R.id.p09b_toto_summary_prize_fund);
        couponsText = find(root, R.id.p09b_toto_summary_coupons);
        betSetsText = find(root, R.id.p09b_toto_summary_bet_sets);
        winningLabel = find(root, R.id.p09b_toto_summary_winning_label);
        winningList = find(root, R.id.p09b_toto_summary_winning_header);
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
    public static SummaryBinding bind(@NonNull View view) {
        return new SummaryBinding((LinearLayout) view);
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the summary root itself. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.p09b_item_toto_summary, parent, false);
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
