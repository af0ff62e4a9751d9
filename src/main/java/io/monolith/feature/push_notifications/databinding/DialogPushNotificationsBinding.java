/*
 * Binds dialog_push_notifications by resolving two views by ID and exposing them under field names
 * that differ from their IDs: actionButton is pushNotificationsAllow and titleText is
 * pushNotificationsLater. Only the three-argument inflate exists, so callers must pass a parent
 * (or null) and an attach flag.
 */
package io.monolith.feature.push_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the push prompt: the button that turns notifications on and the text that declines.
 */
public final class DialogPushNotificationsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout only after both children have been found.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;

    private DialogPushNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
                                           @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, so the call returns the inflated root that bind needs and the
        // parent only supplies layout params. The addView below attaches when asked, and it fails
        // if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.dialog_push_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPushNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss. If pushNotificationsAllow is
        // present but pushNotificationsLater is not, id still holds pushNotificationsLater and the
        // exception names it.
        missingId: {
            id = R.id.pushNotificationsAllow;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.pushNotificationsLater;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogPushNotificationsBinding((LinearLayout) rootView, actionButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
