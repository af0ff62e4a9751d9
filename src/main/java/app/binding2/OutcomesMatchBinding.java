/*
 * Binds a FrameLayout root that holds a single OutcomesMatchView. inflate builds the tree from
 * Layouts.outcomesMatch, optionally attaches it, and hands it to bind, which checks for that one
 * child and casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.sport.common.ui.view.OutcomesMatchView;
import resources.Ids;
import resources.Layouts;

public final class OutcomesMatchBinding implements ViewBinding {
    @NonNull

    private final FrameLayout rootView;
    @NonNull

    public final OutcomesMatchView outcomesMatch;

    private OutcomesMatchBinding(@NonNull FrameLayout rootView, @NonNull OutcomesMatchView outcomesMatch) {
        this.rootView = rootView;
        this.outcomesMatch = outcomesMatch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OutcomesMatchBinding bind(@NonNull View rootView) {
        int id;
        // With one child there is no nesting, so the failure branch sits in the else and id can
        // only be Ids.outcomesMatch when it runs.
        id = Ids.outcomesMatch;
        OutcomesMatchView outcomesMatch = ViewBindings.findChildViewById(rootView, id);
        if (outcomesMatch != null) {
            return new OutcomesMatchBinding((FrameLayout)rootView, outcomesMatch);
        } else {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static OutcomesMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false, and with a null parent the root gets no
        // parent-derived layout params.
        View root = inflater.inflate(Layouts.outcomesMatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
