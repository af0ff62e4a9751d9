/*
 * Binds the five views of the notification announcement under a FrameLayout root. Only the
 * three-argument inflate is offered; it creates the tree and defers to bind. bind resolves the
 * animation, title, text, action and close ids in that order and builds the object once all are
 * found.
 */
package io.monolith.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import brarono.app.R;

/**
 * Binds the announcement: its animation, title, text, action button and the image that closes it.
 */
public final class DialogNotificationAnnounceBinding implements ViewBinding {
    /**
     * bind casts the passed view to FrameLayout, so the layout root must be one.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * A Lottie animation view read from R.id.notificationAnnounceAnimation; nothing is loaded or
     * played here.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Typed as AppCompatTextView, so the element with this id must be one or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    /**
     * Read from R.id.notificationAnnounceAction.
     */
    @NonNull
    public final Button btnAction;
    /**
     * Read from R.id.notificationAnnounceClose; the field name does not reflect that id.
     */
    @NonNull
    public final ImageView image;

    private DialogNotificationAnnounceBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieView,
                                              @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent,
                                              @NonNull Button btnAction, @NonNull ImageView image) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnAction = btnAction;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No one-argument overload exists; pass null and false to inflate without a parent.
     */
    @NonNull
    public static DialogNotificationAnnounceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated FrameLayout; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_notification_announce, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationAnnounceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the missing
        // view for the message below.
        missingId: {
            id = R.id.notificationAnnounceAnimation;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.notificationAnnounceTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.notificationAnnounceText;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.notificationAnnounceAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.notificationAnnounceClose;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the FrameLayout cast throws
            // ClassCastException for any other root type.
            return new DialogNotificationAnnounceBinding((FrameLayout) rootView, lottieView, tvTitle, tvContent,
                    btnAction, image);
        }
        // A missing close image, for example, gives "Missing required view with ID:
        // <package>:id/notificationAnnounceClose".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
