/*
 * Binds a LinearLayout row to its two Button children, found with IdResources.outcomeListId and
 * IdResources.outcomeRowId. Both inflate methods build the row from
 * LayoutResources.outcomeRowLayout and hand it to bind. bind either returns a fully populated
 * binding or throws, naming the first child it could not find.
 */
package app.binding.misc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.resources.IdResources;
import app.ui.resources.LayoutResources;

public final class ButtonPairBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;

    private ButtonPairBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button negativeButton,
            @NonNull Button positiveButton
    ) {
        this.rootLayout = rootLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the message below names the id whose child was
        // not found.
        int id = IdResources.outcomeListId;
        Button negativeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (negativeButton != null) {
            id = IdResources.outcomeRowId;
            Button positiveButton = (Button) ViewBindings.findChildViewById(view, id);
            if (positiveButton != null) {
                // The given view becomes the root and must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new ButtonPairBinding((LinearLayout) view, negativeButton, positiveButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated detached, so the caller must add getRoot() to a
        // container itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the return value as the inflated row, not the parent; attaching,
        // when asked for, happens on the next lines.
        View root = inflater.inflate(LayoutResources.outcomeRowLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
