/*
 * Binds a Switch and a text view that the Layout.switchLabel layout adds into a caller's parent,
 * which then serves as the root. inflate attaches the views and binds against the parent. bind
 * requires both children and throws a NullPointerException naming the first missing one.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

public final class SwitchLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Switch toggle;

    @NonNull
    public final AppCompatTextView label;

    private SwitchLabelBinding(@NonNull View rootView, @NonNull Switch toggle,
                               @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent, then binds views.
     */
    @NonNull
    public static SwitchLabelBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views, so bind runs on parent and getRoot returns
        // it.
        inflater.inflate(Layout.switchLabel, parent);
        return bind(parent);
    }

    @NonNull
    public static SwitchLabelBinding bind(@NonNull View rootView) {
        // The toggle is resolved before the label, so if both are missing the message names
        // Id.toggle.
        int viewIndex = Id.toggle;
        Switch toggle = ViewBindings.findChildViewById(rootView, viewIndex);
        if (toggle != null) {
            viewIndex = Id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, viewIndex);
            if (label != null) {
                return new SwitchLabelBinding(rootView, toggle, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
