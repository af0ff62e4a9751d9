/*
 * Binds a layout whose root is itself the only view: a TextView exposed both as root and as text.
 * inflate builds it from ResourceLayouts.textOnly and calls bind.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class TextOnlyBinding implements ViewBinding {

    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private TextOnlyBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceLayouts.textOnly, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View rootView) {
        // No child ids are searched, so this null check and the cast below are the only ways bind
        // can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a TextView throws ClassCastException; the same object then fills
            // both fields.
            TextView textView = (TextView)rootView;
            return new TextOnlyBinding(textView, textView);
        }
    }
}
