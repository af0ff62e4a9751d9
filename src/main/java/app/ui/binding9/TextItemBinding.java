/*
 * Wraps a layout whose root is a single AppCompatTextView as a ViewBinding. inflate builds the
 * view from res.LayoutIds.textItem and attaches it if asked, then bind casts the root and stores
 * it for getRoot.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView textView;

    private TextItemBinding(@NonNull AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return textView;
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View textView) {
        // The annotation is not enforced at runtime, so a null passed from Java becomes an
        // explicit NullPointerException naming rootView.
        if (textView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not an AppCompatTextView.
        return new TextItemBinding((AppCompatTextView) textView);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the inflater returns the row view itself. parent may be
        // null here, but must not be null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
