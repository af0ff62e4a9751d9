/*
 * Holds typed references to a sheet layout with a button, an image, a Lottie animation view, a
 * nested scroll view and title and subtitle texts, created by inflating its layout or by binding
 * an existing root. bind looks up six children by id and throws on the first missing one; inflate
 * builds the tree and then binds it. The container field and the root are the same view.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import res.ViewIds;

public final class LottieSheetBinding implements ViewBinding {
    @NonNull
    public final Button button;

    /**
     * Points at the root itself; bind passes the same ConstraintLayout for rootView and container.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the androidx.core NestedScrollView, found under ViewIds.scrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private LottieSheetBinding(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull Button button,
        @NonNull ConstraintLayout constraintLayout2,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull LottieAnimationView lottieAnimationView,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull AppCompatTextView appCompatTextView,
        @NonNull AppCompatTextView appCompatTextView2
    ) {
        this.rootView = constraintLayout;
        this.button = button;
        this.container = constraintLayout2;
        this.image = appCompatImageView;
        this.lottieView = lottieAnimationView;
        this.scrollView = nestedScrollView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    @NonNull
    public static LottieSheetBinding bind(@NonNull View view) {
        // id is updated before each lookup so the exception names the first missing child; with
        // only the subtitle absent, five lookups succeed and the message names
        // ViewIds.subtitleText.
        int id = ViewIds.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // Cast right after the button is found, so a root that is not a ConstraintLayout
            // throws ClassCastException before the other five lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ViewIds.image;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = ViewIds.lottieView;
                LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, id);
                if (lottieAnimationView != null) {
                    id = ViewIds.scrollView;
                    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        id = ViewIds.titleText;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = ViewIds.subtitleText;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView2 != null) {
                                return new LottieSheetBinding(
                                    constraintLayout,
                                    button,
                                    constraintLayout,
                                    appCompatImageView,
                                    lottieAnimationView,
                                    nestedScrollView,
                                    appCompatTextView,
                                    appCompatTextView2
                                );
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, since every successful path returns the new
        // binding.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LottieSheetBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // attachToRoot is false so the parent supplies layout parameters only; with attachToParent
        // true, viewGroup must be non-null for the addView below.
        View root = layoutInflater.inflate(
            LayoutIds.lottieSheet,
            viewGroup,
            false
        );
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind repeats all six checks on the freshly inflated root.
        return bind(root);
    }
}
