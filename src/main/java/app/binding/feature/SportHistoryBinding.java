/*
 * Holds the views of one sport coupon row of the bet history, each looked up once so that an
 * adapter reaches them through final fields. inflate builds the row from its layout and passes it
 * to bind, which casts the root and runs the constructor. The constructor fetches each view
 * through find, which stops with an exception at the first id the layout lacks. getRoot hands back
 * the same LinearLayout that was bound.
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
 * Binding of a sport coupon row of the bet history: header with number, date, status and type, labels,
 * amounts and odds, the expandable list of its bets and the cash-out, insurance and details buttons.
 */
public final class SportHistoryBinding implements ViewBinding {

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
    public final TextView tvBetType;
    @NonNull
    public final ImageView ivSystemCalculation;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivInsuranceLabel;
    @NonNull
    public final TextView tvInsurancePercent;
    @NonNull
    public final TextView tvFreebet;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOdd;
    @NonNull
    public final LinearLayout llNewOdd;
    @NonNull
    public final TextView tvNewOdd;
    @NonNull
    public final TextView tvWinAmount;
    @NonNull
    public final View clHeader;
    @NonNull
    public final View btnExpand;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RecyclerView rvBets;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final TextView btnCashout;
    @NonNull
    public final TextView btnInsurance;
    @NonNull
    public final TextView btnAction;

    /**
     * Lookups run in this order, so when several ids are absent only the first one listed here,
     * counting from the coupon id, is named in the exception.
     */
    private SportHistoryBinding(@NonNull LinearLayout root) {
        this.root = root;
        tvCouponId = find(root, R.id.p09b_sport_coupon_id);
        tvDate = find(root, R.id.p09b_sport_date);
        tvTime = find(root, R.id.p09b_sport_time);
        tvStatus = find(root, R.id.p09b_sport_status);
        tvBetType = find(root, R.id.p09b_sport_bet_type);
        ivSystemCalculation = find(root, R.id.p09b_sport_system_calculation);
        ivVip = find(root, R.id.p09b_sport_vip);
        ivInsuranceLabel = find(root, R.id.p09b_sport_insurance_label);
        tvInsurancePercent = find(root, R.id.p09b_sport_insurance_percent);
        tvFreebet = find(root, R.id.p09b_sport_freebet);
        tvAmount = find(root, R.id.p09b_sport_amount);
        tvOdd = find(root, R.id.p09b_sport_odd);
        llNewOdd = find(root, R.id.p09b_sport_new_odd_row);
        tvNewOdd = find(root, R.id.p09b_sport_new_odd);
        tvWinAmount = find(root, R.id.p09b_sport_win_amount);
        clHeader = find(root, R.id.p09b_sport_header);
        btnExpand = find(root, R.id.p09b_sport_expand);
        ivArrow = find(root, R.id.p09b_sport_arrow);
        rvBets = find(root, R.id.p09b_sport_bets);
        llActions = find(root, R.id.p09b_sport_actions);
        btnCashout = find(root, R.id.p09b_sport_cashout);
        btnInsurance = find(root, R.id.p09b_sport_insurance);
        btnAction = find(root, R.id.p09b_sport_action);
    }

    /**
     * The type comes from where the result is stored, so a view of another class passes here and
     * fails with ClassCastException at the field assignment.
     */
    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            // getResourceName gives the package:type/name form of the id, so the message names the
            // absent view rather than a bare number.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static SportHistoryBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout fails here with ClassCastException before any child is
        // looked up.
        return new SportHistoryBinding((LinearLayout) view);
    }

    @NonNull
    public static SportHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached, so the parent only supplies layout params. It is added
        // by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.p09b_item_sport_history, parent, false);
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
