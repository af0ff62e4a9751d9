/*
 * Binds a LinearLayout-rooted layout to two text views. bind casts the root, then looks up the
 * label and the value text in order. It builds the binding only when both are present and
 * otherwise throws with the name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.LayoutIds;
import ids.ViewIds;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    private LinearTextBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
            @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View contentView = inflater.inflate(LayoutIds.layoutId06, parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View contentView) {
        int targetId;
        // Cast before the lookups, so a root of another type throws ClassCastException before
        // either text view is checked.
        LinearLayout root = (LinearLayout) contentView;

        targetId = ViewIds.viewId31;
        TextView labelText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
        if (labelText != null) {
            targetId = ViewIds.viewId04;
            TextView valueText = (TextView) ViewBindings.findChildViewById(contentView, targetId);
            if (valueText != null) {
                // The same root is passed twice, so contentLayout and getRoot() are one view.
                return new LinearTextBinding(root, root, labelText, valueText);
            }
        }

        // targetId is viewId31 if the label was not found, or viewId04 if only the value text was
        // not found. That name goes into the message.
        String missingResourceName = contentView.getResources().getResourceName(targetId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
