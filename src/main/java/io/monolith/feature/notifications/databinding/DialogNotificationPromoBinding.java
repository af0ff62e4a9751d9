/*
 * Gives typed access to the seven views of the promo notification layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds the close image,
 * the Lottie animation, the description, the code frame, the code text and the two buttons by id,
 * in that order. The binding is built only when every one is found; otherwise bind throws with the
 * name of the first absent id.
 */
package io.monolith.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import brarono.app.R;

/**
 * Binds the promo notification: the closing image, the animation, the description (text2), the
 * frame holding the code (text3), the use button (button1) and the later button (button2).
 */
public final class DialogNotificationPromoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the view with id notificationPromoClose.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView text2;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView text3;
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;

    private DialogNotificationPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                                           @NonNull LottieAnimationView lottieView, @NonNull TextView text2,
                                           @NonNull FrameLayout frame, @NonNull TextView text3,
                                           @NonNull Button button1, @NonNull Button button2) {
        this.rootView = rootView;
        this.image = image;
        this.lottieView = lottieView;
        this.text2 = text2;
        this.frame = frame;
        this.text3 = text3;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationPromoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only shapes the layout params; the root is
        // added afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_notification_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationPromoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the missing view. If the
        // animation view is absent, for instance, id is notificationPromoAnimation and the five
        // later lookups are skipped.
        missingId: {
            id = R.id.notificationPromoClose;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.notificationPromoAnimation;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.notificationPromoDescription;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // The frame and the code text are separate lookups from rootView, so each needs its
            // own id in the layout.
            id = R.id.notificationPromoCodeFrame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.notificationPromoCode;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.notificationPromoUse;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.notificationPromoLater;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException after all seven lookups succeed.
            return new DialogNotificationPromoBinding((LinearLayout) rootView, image, lottieView, text2, frame, text3,
                    button1, button2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
