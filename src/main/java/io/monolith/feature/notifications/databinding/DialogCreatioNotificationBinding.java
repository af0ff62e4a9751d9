/*
 * Binds the views of the creatio notification layout under a ScrollView root. Only the
 * three-argument inflate exists here; it builds the tree and passes it to bind. bind maps each
 * creatio-prefixed id to a shorter field name and builds the object only once all five views are
 * found.
 */
package io.monolith.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the marketing notification sheet: its header image and title slots, the column the text
 * and image items are added to, and the button that closes it.
 */
public final class DialogCreatioNotificationBinding implements ViewBinding {
    /**
     * bind casts the given view to ScrollView, so the layout root must be one.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * Read from R.id.creatioContainer.
     */
    @NonNull
    public final LinearLayout vgContainer;
    /**
     * Read from R.id.creatioHeaderImage.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Read from R.id.creatioTitle.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Read from R.id.creatioContent.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Read from R.id.creatioButton.
     */
    @NonNull
    public final Button button;

    private DialogCreatioNotificationBinding(@NonNull ScrollView rootView, @NonNull LinearLayout vgContainer,
                                             @NonNull ImageView ivImage, @NonNull TextView titleText,
                                             @NonNull LinearLayout contentLayout, @NonNull Button button) {
        this.rootView = rootView;
        this.vgContainer = vgContainer;
        this.ivImage = ivImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.button = button;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload; a caller without a parent passes null and false.
     */
    @NonNull
    public static DialogCreatioNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated ScrollView; inflating with true would return
        // parent instead.
        View root = inflater.inflate(R.layout.dialog_creatio_notification, parent, false);
        // A null parent with attachToParent true throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreatioNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below with id still holding the missing view's
        // id; only a full pass returns.
        missingId: {
            id = R.id.creatioContainer;
            LinearLayout vgContainer = ViewBindings.findChildViewById(rootView, id);
            if (vgContainer == null) {
                break missingId;
            }

            id = R.id.creatioHeaderImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.creatioTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.creatioContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.creatioButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Runs after all five lookups succeeded; a root other than ScrollView throws
            // ClassCastException here.
            return new DialogCreatioNotificationBinding((ScrollView) rootView, vgContainer, ivImage, titleText,
                    contentLayout, button);
        }
        // A missing button, for example, gives "Missing required view with ID:
        // <package>:id/creatioButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
