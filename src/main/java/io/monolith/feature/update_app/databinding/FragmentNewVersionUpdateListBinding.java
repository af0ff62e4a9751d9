/*
 * Wraps fragment_new_version_update_list in typed fields. inflate creates the tree from that
 * layout and passes it to bind, which finds the toolbar, the text and the button by id, in that
 * order. If all three are found, the result is a binding holding them with the root. The first
 * absent id stops the search and is reported in a NullPointerException with its resource name.
 */
package io.monolith.feature.update_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the list of changes of a new version: the toolbar with the version as its subtitle, the
 * description text and the update button.
 */
public final class FragmentNewVersionUpdateListBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root has to be a LinearLayout, or bind
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;

    private FragmentNewVersionUpdateListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                                                @NonNull TextView titleText, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewVersionUpdateListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is not attached by the inflater. With
        // attachToParent true, addView below attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_new_version_update_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewVersionUpdateListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order. For example, if newVersionListText is absent, id holds
        // it when the break fires, the button is never searched for, and the message names
        // newVersionListText.
        missingId: {
            id = R.id.newVersionListToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.newVersionListText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.newVersionListUpdate;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when all three lookups returned a view, so every field of the new
            // binding is non-null.
            return new FragmentNewVersionUpdateListBinding((LinearLayout) rootView, toolbar, titleText, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
