/*
 * Turns one winning-category row of a draw result into typed fields, finding its four text views
 * under the LinearLayout root in the constructor. inflate builds the row and passes it to bind.
 * Each binding holds only views, with no text or state of its own.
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
 * Binding of one winning category of a toto draw: guessed events, winning bet sets, win per unit and fund.
 */
public final class ResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView winningBetSetsText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView prizeFundText;

    private ResultBinding(@NonNull LinearLayout root) {
        this.root = root;
        positionText = find(root, R.id.p09b_toto_result_position);
        winningBetSetsText = find(root, R.id.p09b_toto_result_bet_sets);
        amountText = find(root, R.id.p09b_toto_result_amount);
        prizeFundText = find(root, R.id.p09b_toto_result_prize_fund);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // findViewById also checks the starting view. Because of the generic T, the caller's
        // assignment casts the result, so a view of another class throws ClassCastException at the
        // field rather than inside find.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static ResultBinding bind(@NonNull View view) {
        return new ResultBinding((LinearLayout) view);
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A parent, when given, supplies layout params; the row is attached with addView only when
        // asked.
        View root = inflater.inflate(R.layout.p09b_item_toto_result, parent, false);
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
