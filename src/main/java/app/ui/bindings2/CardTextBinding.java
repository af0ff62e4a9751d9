/*
 * Binds a CardView layout holding one TextView: inflate builds the view tree and hands its root to
 * bind, which finds the required TextView and wraps both in a binding with final fields, or throws
 * naming the missing id.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CardView cardRoot;

    @NonNull
    public final TextView textView;

    private CardTextBinding(@NonNull CardView cardRoot, @NonNull TextView textView) {
        this.cardRoot = cardRoot;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return cardRoot;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which bind
        // needs; attaching is then done by hand, so parent must not be null when attachToParent is
        // true.
        View view = inflater.inflate(feature.FeatureLayouts.cardText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View view) {
        int id = feature.FeatureIds.textView;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root must be a CardView, otherwise this cast throws ClassCastException.
            return new CardTextBinding((CardView) view, textView);
        } else {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }
}
