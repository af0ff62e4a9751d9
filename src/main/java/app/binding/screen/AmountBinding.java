/*
 * Turns the coupon foot layout into typed fields and finds every required view once, when the
 * binding is built, so callers read fields instead of searching the tree. The LinearLayout root is
 * split into two nested bindings. Each keeps its own sub-root and finds its children only inside
 * that sub-root. The potential win table is found directly under the root. inflate builds the
 * layout and hands it to bind, which runs the constructor; an absent ID stops construction with an
 * exception naming it.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import io.monolith.feature.toto.ui.view.PotentialWinTableView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of the foot of the toto coupon: the stake input with its currency, minimum and variants, the send
 * button and the table of potential wins.
 */
public final class AmountBinding implements ViewBinding {

    /** The stake input: the field, its currency, the minimum stake and the number of variants. */
    public static final class AmountInput implements ViewBinding {
        @NonNull
        private final View root;
        @NonNull
        public final TextInputLayout tilAmount;
        @NonNull
        public final TextView currencyText;
        @NonNull
        public final TextView winText;
        @NonNull
        public final TextView variantText;

        /**
         * Searches start at this sub-root, so these IDs must lie inside the input block. The outer
         * find is reused, so a missing ID throws the same NullPointerException with its resource
         * name.
         */
        AmountInput(@NonNull View root) {
            this.root = root;
            tilAmount = find(root, R.id.p09b_toto_amount_field);
            currencyText = find(root, R.id.p09b_toto_amount_currency);
            winText = find(root, R.id.p09b_toto_amount_min);
            variantText = find(root, R.id.p09b_toto_amount_variants);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The send row with its button. */
    public static final class SendSection implements ViewBinding {
        @NonNull
        private final View root;
        @NonNull
        public final View sendButton;

        SendSection(@NonNull View root) {
            this.root = root;
            sendButton = find(root, R.id.p09b_toto_amount_send_button);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AmountInput amountInput;
    @NonNull
    public final SendSection sendSection;
    @NonNull
    public final PotentialWinTableView potentialWinTable;

    private AmountBinding(@NonNull LinearLayout root) {
        this.root = root;
        // The sub-root is found first and then passed in, and the nested constructor then runs its
        // own lookups. A missing sub-root fails here, before any of its children are checked.
        amountInput = new AmountInput(find(root, R.id.p09b_toto_amount_input));
        sendSection = new SendSection(find(root, R.id.p09b_toto_amount_send));
        potentialWinTable = find(root, R.id.p09b_toto_amount_potential_win);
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
    public static AmountBinding bind(@NonNull View view) {
        return new AmountBinding((LinearLayout) view);
    }

    @NonNull
    public static AmountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.p09b_item_toto_amount, parent, false);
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
