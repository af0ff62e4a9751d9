/*
 * Holds the views of one toto coupon row of the bet history, found once when the binding is made
 * and kept in final fields for the adapter. inflate builds the row from its layout and hands it to
 * bind, which casts the root and runs the constructor. There find fetches each view and throws on
 * the first id the layout lacks. getRoot returns the same root LinearLayout.
 */
package app.binding.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of a toto coupon row of the bet history: header with number, date, status and drawing, amounts,
 * one cell per event of the drawing (llOutcomes, coloured by result) and the expandable list of events.
 */
public final class TotoHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvCouponId;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvDrawing;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBetSetsCount;
    @NonNull
    public final TextView tvOutcomesGuessed;
    @NonNull
    public final TextView tvWinAmountToto;
    @NonNull
    public final LinearLayout llOutcomes;
    @NonNull
    public final View clHeader;
    @NonNull
    public final View btnExpand;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RecyclerView rvBets;

    /**
     * Views are looked up in field order, so only the first missing id, counted from the coupon id
     * down to the bets list, reaches the exception message.
     */
    private TotoHistoryBinding(@NonNull LinearLayout root) {
        this.root = root;
        tvCouponId = find(root, R.id.p09b_toto_coupon_id);
        tvDate = find(root, R.id.p09b_toto_date);
        tvTime = find(root, R.id.p09b_toto_time);
        tvStatus = find(root, R.id.p09b_toto_status);
        tvDrawing = find(root, R.id.p09b_toto_drawing);
        tvAmount = find(root, R.id.p09b_toto_amount);
        tvBetSetsCount = find(root, R.id.p09b_toto_bet_sets);
        tvOutcomesGuessed = find(root, R.id.p09b_toto_outcomes_guessed);
        tvWinAmountToto = find(root, R.id.p09b_toto_win_amount);
        llOutcomes = find(root, R.id.p09b_toto_outcomes);
        clHeader = find(root, R.id.p09b_toto_header);
        btnExpand = find(root, R.id.p09b_toto_expand);
        ivArrow = find(root, R.id.p09b_toto_arrow);
        rvBets = find(root, R.id.p09b_toto_bets);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // A view of the wrong class is not caught here; the cast to the field's type happens at
        // the assignment and throws ClassCastException there.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static TotoHistoryBinding bind(@NonNull View view) {
        // Casting first means a root that is not a LinearLayout fails before any lookup.
        return new TotoHistoryBinding((LinearLayout) view);
    }

    @NonNull
    public static TotoHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached, so parent only supplies layout params. Attaching it by
        // hand below needs a non-null parent.
        View root = inflater.inflate(R.layout.p09b_item_toto_history, parent, false);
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
