/*
 * Gives typed access to the card layout. inflate builds the layout and passes its root to bind.
 * bind looks up the one required LinearLayout child and pairs it with the root CardView. If the
 * child is missing, bind throws with that view's resource name.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout container;

    private CardLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards, so the
        // root returned is the inflated view and not the parent. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(LayoutIds.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @noinspection ResourceType
     */
    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path below, while
        // id still holds the id that was looked up.
        missingId: {
            id = MoreViewIds.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a CardView.
            return new CardLayoutBinding((CardView) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
