/*
 * Binds a LinearLayout holding title, subtitle and value text views to typed fields. inflate
 * creates it from LayoutIds.linearTexts and passes the root to bind, which finds the three texts
 * under MoreViewIds.title, subtitle and value. The binding is created only when all three are
 * present, and otherwise an exception names the first missing id.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class LinearTextsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    private LinearTextsBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static LinearTextsBinding bind(@NonNull View view) {
        // Each lookup runs only after the previous one found its view. viewID is updated first so
        // it always matches the lookup in progress.
        int viewID = MoreViewIds.title;
        TextView titleText = ViewBindings.findChildViewById(view, viewID);
        if (titleText != null) {
            viewID = MoreViewIds.subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(view, viewID);
            if (subtitleText != null) {
                viewID = MoreViewIds.value;
                TextView valueText = ViewBindings.findChildViewById(view, viewID);
                if (valueText != null) {
                    return new LinearTextsBinding(
                            (LinearLayout) view,
                            titleText,
                            subtitleText,
                            valueText
                    );
                }
            }
        }
        // If the subtitle lookup returns null, viewID is MoreViewIds.subtitle and the value view
        // is never searched for. The message then names the subtitle resource.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static LinearTextsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated without being attached, then added to parent if attachToParent is
        // true. The root must be a LinearLayout for the cast in bind to succeed.
        View root = inflater.inflate(LayoutIds.linearTexts, parent, false);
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
