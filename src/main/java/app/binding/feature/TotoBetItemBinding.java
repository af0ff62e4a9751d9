/*
 * Holds the views of one event line inside an expanded toto coupon, looked up once when the
 * binding is made. inflate builds the line from its layout and hands it to bind, which casts the
 * root and runs the constructor. There find fetches each view and throws on the first id the
 * layout lacks.
 */
package app.binding.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of one event of a toto coupon in the bet history: sport, tournament, match, date, score and the
 * three outcome cells (home, draw, away).
 */
public final class TotoBetItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivSport;
    @NonNull
    public final TextView tvSubcategoryTitle;
    @NonNull
    public final TextView tvMatchTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvPlayer1;
    @NonNull
    public final TextView tvPlayerNone;
    @NonNull
    public final TextView tvPlayer2;

    /**
     * Lookups follow field order, starting with the divider, and the first absent id is the one
     * reported.
     */
    private TotoBetItemBinding(@NonNull LinearLayout root) {
        this.root = root;
        divider = find(root, R.id.p09b_toto_bet_divider);
        ivSport = find(root, R.id.p09b_toto_bet_sport);
        tvSubcategoryTitle = find(root, R.id.p09b_toto_bet_subcategory);
        tvMatchTitle = find(root, R.id.p09b_toto_bet_match);
        tvDate = find(root, R.id.p09b_toto_bet_date);
        tvScore = find(root, R.id.p09b_toto_bet_score);
        tvPlayer1 = find(root, R.id.p09b_toto_bet_player1);
        // tvPlayerNone takes the view with the draw id.
        tvPlayerNone = find(root, R.id.p09b_toto_bet_draw);
        tvPlayer2 = find(root, R.id.p09b_toto_bet_player2);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // A view of another class is not caught here; the cast to the field's type happens at the
        // assignment and throws ClassCastException there.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static TotoBetItemBinding bind(@NonNull View view) {
        // Throws ClassCastException for a root that is not a LinearLayout.
        return new TotoBetItemBinding((LinearLayout) view);
    }

    @NonNull
    public static TotoBetItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here. With attachToParent true the row is added to
        // it afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.p09b_item_toto_bet, parent, false);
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
