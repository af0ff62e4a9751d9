/*
 * Turns the progress animation layout into a typed holder of ten required child views plus its
 * ConstraintLayout root. inflateWithParent inflates the layout, attaches it only on request, and
 * passes the root to bind. bind casts the root first and then resolves the children one by one.
 * The first null lookup stops the chain and becomes a NullPointerException naming that ID.
 * rootLayout and contentLayout end up holding the same object, so either one reaches the root.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View Binding class for the progress animation layout.
 */
public final class ProgressAnimationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Set from the same cast root as rootLayout rather than from a child lookup, so it is the
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout; // The root content layout
    @NonNull
    public final CircularProgressIndicator indicatorFirst;
    @NonNull
    public final CircularProgressIndicator indicatorSecond;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A Guideline is a ConstraintLayout helper view, but bind still requires it under the root
     * like every other field.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThird;
    @NonNull
    public final LottieAnimationView animation;

    /**
     * Typed as plain View, so any view class may carry this ID without bind's cast failing.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;

    private ProgressAnimationBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull CircularProgressIndicator indicatorFirst,
                                     @NonNull CircularProgressIndicator indicatorSecond,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull Guideline guideline,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageFirst,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageSecond,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageThird,
                                     @NonNull LottieAnimationView animation,
                                     @NonNull View divider,
                                     @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.indicatorFirst = indicatorFirst;
        this.indicatorSecond = indicatorSecond;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.animation = animation;
        this.divider = divider;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressAnimationBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // parent, when given, only supplies layout params during inflation; attaching happens
        // afterwards. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutRes.progressAnimation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressAnimationBinding bind(@NonNull View rootView) {
        // Casting up front means a root of another type fails with a ClassCastException before any
        // child lookup. A missing child fails later with a NullPointerException.
        ConstraintLayout view = (ConstraintLayout) rootView;
        // The lookup order decides which ID is reported when several are absent: only the earliest
        // missing one in this sequence is named. id is reassigned before each lookup, so it names
        // the view being searched when the chain stops.
        int id = IdRes.indicatorFirst;
        CircularProgressIndicator indicatorFirst = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicatorFirst != null) {
            id = IdRes.indicatorSecond;
            CircularProgressIndicator indicatorSecond = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond != null) {
                id = IdRes.frameLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = IdRes.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        // The image fields map to IDs unlike their names: imageFirst comes from
                        // progressImage, imageSecond from the shared commonImage, and imageThird
                        // from progressImageThird. Changing an ID here rebinds that field to
                        // whatever view carries the new ID.
                        id = IdRes.progressImage;
                        androidx.appcompat.widget.AppCompatImageView imageFirst = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageFirst != null) {
                            id = IdRes.commonImage;
                            androidx.appcompat.widget.AppCompatImageView imageSecond = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageSecond != null) {
                                id = IdRes.progressImageThird;
                                androidx.appcompat.widget.AppCompatImageView imageThird = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageThird != null) {
                                    id = IdRes.animation;
                                    LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                    if (animation != null) {
                                        id = IdRes.divider;
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            id = IdRes.label;
                                            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (label != null) {
                                                // view is passed twice, filling both rootLayout and
                                                // contentLayout with the single root instance.
                                                return new ProgressAnimationBinding(view, view, indicatorFirst, indicatorSecond,
                                                        frameLayout, guideline, imageFirst, imageSecond, imageThird, animation,
                                                        divider, label);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks. For example, with every view present
        // except divider, id is IdRes.divider and the message holds its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
