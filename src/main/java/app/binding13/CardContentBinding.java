/*
 * Holds typed references to the card and its content container, found by id beneath a host view.
 * inflate adds the card_content layout into the given parent and then bind looks both views up
 * under that parent, so the parent itself becomes the root. bind alone can be used on any view
 * that already contains both ids.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/** Binding do {@code card_content}. */
public final class CardContentBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull public final CardView card;
    @NonNull public final LinearLayout content;

    private CardContentBinding(
            @NonNull View root,
            @NonNull CardView card,
            @NonNull LinearLayout content
    ) {
        this.root = root;
        this.card = card;
        this.content = content;
    }

    @NonNull
    public static CardContentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that if a lookup fails the error can name the resource
        // that was absent.
        int missingId;

        missing: {
            missingId = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, missingId);
            if (card == null) break missing;

            missingId = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, missingId);
            if (content == null) break missing;

            return new CardContentBinding(
                    rootView,
                    card,
                    content
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static CardContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates with the parent as the attach target, so the layout's views are added to the
        // parent before bind searches it.
        inflater.inflate(R.layout.card_content, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
