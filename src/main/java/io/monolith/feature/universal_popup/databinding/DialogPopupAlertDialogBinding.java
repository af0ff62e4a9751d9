/*
 * Binds five child views of p07_dialog_popup_alert under a LinearLayout root. inflate creates the
 * tree unattached, attaches it on request and passes it to bind, which looks up each id in order,
 * stops at the first absent one and throws naming it; otherwise it builds the instance with every
 * field set.
 */
package io.monolith.feature.universal_popup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the alert popup: its close icon, the picture, the title, the description and the action
 * button.
 */
public final class DialogPopupAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Holds the view with id p07_popup_alert_icon.
     */
    @NonNull
    public final ImageView downArrow;
    /**
     * Holds the view with id p07_popup_alert_title.
     */
    @NonNull
    public final TextView valueView;
    /**
     * Holds the view with id p07_popup_alert_description.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button actionButton;

    private DialogPopupAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                          @NonNull ImageView downArrow, @NonNull TextView valueView,
                                          @NonNull TextView titleView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.downArrow = downArrow;
        this.valueView = valueView;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopupAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation makes inflate return the layout root that bind casts; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.p07_dialog_popup_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopupAlertDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on a break it names the missing view.
        int id;
        // A break skips the return and lands on the throw. Example: close and icon found, title
        // absent: id stays p07_popup_alert_title and the message names it.
        missingId: {
            id = R.id.p07_popup_alert_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.p07_popup_alert_icon;
            ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.p07_popup_alert_title;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.p07_popup_alert_description;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.p07_popup_alert_action;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when all five are found; ClassCastException unless rootView is a
            // LinearLayout.
            return new DialogPopupAlertDialogBinding((LinearLayout) rootView, ivClose, downArrow, valueView,
                    titleView, actionButton);
        }
        // getResourceName yields the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
