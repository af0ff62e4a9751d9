/*
 * Holds typed references to a card layout with two buttons, an image, a Lottie animation view,
 * three text views and a frame, created by inflating its layout or by binding an existing root.
 * bind looks up eight children by id and throws on the first missing one; inflate creates the tree
 * and then binds it. The container field and the root refer to the same view object.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import res.ViewIds;

public final class LottieCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button1;

    @NonNull
    public final AppCompatButton button2;

    /**
     * Set to the root itself rather than a separate child, since bind passes the same
     * ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * text1, text2 and text3 come from ViewIds.firstText, ViewIds.text and ViewIds.thirdText
     * respectively.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Private so instances come only from bind; the first and fourth arguments are the same view
     * there.
     */
    private LottieCardBinding(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull AppCompatButton appCompatButton,
        @NonNull AppCompatButton appCompatButton2,
        @NonNull ConstraintLayout constraintLayout2,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull LottieAnimationView lottieAnimationView,
        @NonNull TextView textView,
        @NonNull TextView textView2,
        @NonNull TextView textView3,
        @NonNull FrameLayout frameLayout
    ) {
        this.rootView = constraintLayout;
        this.button1 = appCompatButton;
        this.button2 = appCompatButton2;
        this.container = constraintLayout2;
        this.image = appCompatImageView;
        this.lottieView = lottieAnimationView;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.frame = frameLayout;
    }

    @NonNull
    public static LottieCardBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception names the first missing view, for
        // example ViewIds.lottieView when both buttons and the image exist but the animation view
        // does not.
        int id = ViewIds.firstButton;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = ViewIds.secondButton;
            AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(view, id);
            if (appCompatButton2 != null) {
                // The root is cast once both buttons are found, so a root of the wrong type fails
                // with ClassCastException before the remaining six lookups; if a button is
                // missing, the missing-view message comes first.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = ViewIds.image;
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = ViewIds.lottieView;
                    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, id);
                    if (lottieAnimationView != null) {
                        id = ViewIds.firstText;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = ViewIds.text;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = ViewIds.thirdText;
                                TextView textView3 = ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = ViewIds.frame;
                                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                                    if (frameLayout != null) {
                                        return new LottieCardBinding(
                                            constraintLayout,
                                            appCompatButton,
                                            appCompatButton2,
                                            constraintLayout,
                                            appCompatImageView,
                                            lottieAnimationView,
                                            textView,
                                            textView2,
                                            textView3,
                                            frameLayout
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that lookup's resource id.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LottieCardBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // Inflated without attaching so layout parameters come from viewGroup; with attachToParent
        // true, viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(
            LayoutIds.lottieCard,
            viewGroup,
            false
        );
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // All eight child lookups run again on the inflated root via bind.
        return bind(root);
    }
}
