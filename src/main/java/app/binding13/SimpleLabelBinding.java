/*
 * Holds the divider and label of the simple_label layout, with the layout's ConstraintLayout root.
 * inflate makes a detached copy using the optional parent for layout parameters, attaches it when
 * requested, and binds the copy. bind looks up label_divider and then label, and throws naming the
 * first absent id.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/** Binding do {@code simple_label}. */
public final class SimpleLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull public final View divider;
    @NonNull public final TextView label;

    private SimpleLabelBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull TextView label
    ) {
        this.root = root;
        this.divider = divider;
        this.label = label;
    }

    @NonNull
    public static SimpleLabelBinding bind(@NonNull View rootView) {
        int missingId;

        missing: {
            // The divider uses id label_divider and is typed as plain View, so any view class with
            // that id passes.
            missingId = R.id.label_divider;
            View divider = ViewBindings.findChildViewById(rootView, missingId);
            if (divider == null) break missing;

            missingId = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, missingId);
            if (label == null) break missing;

            return new SimpleLabelBinding(
                    (ConstraintLayout) rootView,
                    divider,
                    label
            );
        }
        // Reached only by a break. For example, when label_divider exists but label does not,
        // missingId holds R.id.label and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static SimpleLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        View view = inflater.inflate(R.layout.simple_label, root, false);
        // root is not annotated and may be null when attachToRoot is false; with attachToRoot true
        // it must be non-null.
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
