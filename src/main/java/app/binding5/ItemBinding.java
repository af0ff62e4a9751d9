/*
 * Gives typed access to a list row whose root is a ConstraintLayout. inflate calls inflateAttached
 * with no parent; inflateAttached builds the row, attaches it if asked, and passes it to bind.
 * bind finds six required children in order and throws, naming the first missing id, if any is
 * absent.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listres.ListIds;
import app.ids.page.ItemLayoutIds;

public final class ItemBinding implements ViewBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    private ItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull TextView titleText,
            @NonNull TextView dateText,
            @NonNull TextView amountText,
            @NonNull TextView statusText,
            @NonNull TextView detailText) {
        this.root = root;
        this.divider = divider;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id, so the exception reports the first
        // child that is missing.
        int id = ListIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            // Fields are filled by id, not by matching name: titleText comes from
            // ListIds.labelText, amountText from ListIds.timeText, and detailText from
            // ListIds.titleText.
            id = ListIds.labelText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ListIds.dateText;
                TextView dateText = ViewBindings.findChildViewById(rootView, id);
                if (dateText != null) {
                    id = ListIds.timeText;
                    TextView amountText = ViewBindings.findChildViewById(rootView, id);
                    if (amountText != null) {
                        id = ListIds.statusText;
                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                        if (statusText != null) {
                            id = ListIds.titleText;
                            TextView detailText = ViewBindings.findChildViewById(rootView, id);
                            if (detailText != null) {
                                // The cast to ConstraintLayout runs only after all six children
                                // are found.
                                return new ItemBinding((ConstraintLayout) rootView, divider, titleText, dateText, amountText, statusText, detailText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into a resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and is
        // returned detached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the row's own root for bind. When attachToParent is true,
        // parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(ItemLayoutIds.itemLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
