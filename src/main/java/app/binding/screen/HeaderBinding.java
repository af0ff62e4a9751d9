/*
 * Turns the coupon head layout into typed fields and finds all eight required views under the
 * LinearLayout root in the constructor. The draw labels, the buttons, and the auto-select toggle
 * with its label are all ready before the binding is returned. inflate builds the layout and bind
 * runs the constructor; nothing is looked up again later.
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
 * Binding of the head of the toto coupon: draw number, jackpot, time left to bet, the draw info and terms
 * buttons, the reset button and the auto-select toggle with its label.
 */
public final class HeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView drawingNumberText;
    @NonNull
    public final TextView jackpotText;
    @NonNull
    public final TextView timeLeftText;
    @NonNull
    public final View infoButton;
    @NonNull
    public final View termsButton;
    @NonNull
    public final View resetButton;
    @NonNull
    public final View autoSelectButton;
    @NonNull
    public final TextView autoSelectText;

    private HeaderBinding(@NonNull LinearLayout root) {
        this.root = root;
        // Lookups run in field order, and the first absent ID ends construction with a
        // NullPointerException naming it. A later missing view is therefore reported only after
        // the earlier ones are present.
        drawingNumberText = find(root, R.id.p09b_toto_header_number);
        jackpotText = find(root, R.id.p09b_toto_header_jackpot);
        timeLeftText = find(root, R.id.p09b_toto_header_time_left);
        infoButton = find(root, R.id.p09b_toto_header_info);
        termsButton = find(root, R.id.p09b_toto_header_terms);
        resetButton = find(root, R.id.p09b_toto_header_reset);
        autoSelectButton = find(root, R.id.p09b_toto_header_auto_select);
        autoSelectText = find(root, R.id.p09b_toto_header_auto_select_text);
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
    public static HeaderBinding bind(@NonNull View view) {
        // The cast needs the given view to be a LinearLayout; any other root throws
        // ClassCastException before any lookup.
        return new HeaderBinding((LinearLayout) view);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.p09b_item_toto_header, parent, false);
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
