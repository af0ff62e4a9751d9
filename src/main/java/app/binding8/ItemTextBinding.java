/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, messageText. inflate creates
 * the tree without attaching it, adds it to the parent only when asked, then passes it to bind.
 * bind finds the TextView among the root's children and throws a NullPointerException naming its
 * resource ID if it is absent.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.itemids.BindingLayoutIds;
import app.res.itemids.BindingViewIds;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;

    private ItemTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView messageText
    ) {
        this.rootLayout = rootView;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        int id = BindingViewIds.messageTextId;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
            // The cast needs the root to be a LinearLayout; any other root fails with a
            // ClassCastException.
            return new ItemTextBinding((LinearLayout) rootView, messageText);
        }
        String detail = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(detail));
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater hostInflater, ViewGroup parentView, boolean attachToParent) {
        View contentView = hostInflater.inflate(BindingLayoutIds.itemTextLayoutId, parentView, false);
        if (attachToParent) {
            parentView.addView(contentView);
        }
        return bind(contentView);
    }
}
