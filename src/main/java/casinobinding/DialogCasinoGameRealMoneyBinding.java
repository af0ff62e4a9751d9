/*
 * Inflates the real-money notice layout without attaching it and binds its one button. When the
 * button is absent, binding fails with a NullPointerException that names the resource.
 */
package casinobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of the real-money game notice sheet (p10_dialog_casino_game_real_money): its close
 * button.
 */
public final class DialogCasinoGameRealMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    private DialogCasinoGameRealMoneyBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCasinoGameRealMoneyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for its layout params but left unattached; it is added
        // only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.p10_dialog_casino_game_real_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCasinoGameRealMoneyBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block; the id is already known where
        // the lookup fails.
        int id = R.id.p10_real_money_close;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new DialogCasinoGameRealMoneyBinding((LinearLayout) rootView, button);
    }
}
