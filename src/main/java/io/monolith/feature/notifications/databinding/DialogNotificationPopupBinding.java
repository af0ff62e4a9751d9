/*
 * Gives typed access to the five views of the notification popup layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind finds each child by id
 * in a fixed order and builds the binding only when all five exist; otherwise it throws, naming
 * the first absent id. Callers then read the public fields instead of searching the view tree
 * again.
 */
package io.monolith.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the popup notification: its icon, title, text, action button and the close cross.
 */
public final class DialogNotificationPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final AppCompatButton btnAction;
    @NonNull
    public final ImageView ivClose;

    private DialogNotificationPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
                                           @NonNull TextView tvTitle, @NonNull TextView tvDescription,
                                           @NonNull AppCompatButton btnAction, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnAction = btnAction;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater builds layout params from
        // it without adding the view; the root is added by hand below. With a null parent, the
        // root gets no layout params from a parent.
        View root = inflater.inflate(R.layout.dialog_notification_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the view that
        // was absent. For example, if the icon is found but notificationPopupTitle is not, id is
        // the title id, and the text, action and close lookups never run.
        missingId: {
            id = R.id.notificationPopupIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.notificationPopupTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.notificationPopupText;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.notificationPopupAction;
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.notificationPopupClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with another root type throws
            // ClassCastException even when all five children are present.
            return new DialogNotificationPopupBinding((FrameLayout) rootView, ivIcon, tvTitle, tvDescription,
                    btnAction, ivClose);
        }
        // getResourceName turns the absent id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
