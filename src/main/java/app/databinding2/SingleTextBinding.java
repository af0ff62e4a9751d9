/*
 * Binds a LinearLayout whose only required child is a TextView with id messageView, either from an
 * existing tree or after inflating R.layout.p12_single_text.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageView;

    private SingleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int viewId = R.id.messageView;
        // With one lookup, viewId always equals R.id.messageView when the throw below runs.
        TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (messageView != null) {
            // rootView must be a LinearLayout, or this cast throws.
            return new SingleTextBinding((LinearLayout) rootView, messageView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
        );
    }

    /**
     * The view is added to parent before bind runs, and only when attachToParent is true, which
     * then requires a non-null parent.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.p12_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
