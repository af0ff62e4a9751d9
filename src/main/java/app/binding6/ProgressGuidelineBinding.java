/*
 * Gives typed access to the guideline variant of the progress layout: ten required children plus
 * the ConstraintLayout root, which is stored twice. Callers inflate through inflate or
 * inflateWithParent, or pass an already inflated view to bind; both inflate paths end in bind.
 * bind casts the root, resolves each ID in a fixed sequence, and constructs the binding only when
 * every one is found. Otherwise it throws with the name of the first ID that came back null.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View Binding class for the progress animation layout with guidelines.
 * Includes IDs for two CircularProgressIndicators, a Guideline, four ImageViews,
 * a LottieAnimationView, and two TextViews for labels.
 */
public final class ProgressGuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout; // The root content layout
    @NonNull
    public final CircularProgressIndicator indicatorFirst;
    @NonNull
    public final CircularProgressIndicator indicatorSecond;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFourth;
    @NonNull
    public final LottieAnimationView animation;
    /**
     * Filled from the caption ID.
     */
    @NonNull
    public final TextView textFirst;
    /**
     * Filled from the label ID, which the other bindings here also use for their label field.
     */
    @NonNull
    public final TextView textSecond;

    private ProgressGuidelineBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull CircularProgressIndicator indicatorFirst,
                                     @NonNull CircularProgressIndicator indicatorSecond,
                                     @NonNull Guideline guideline,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageFirst,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageSecond,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageThird,
                                     @NonNull androidx.appcompat.widget.AppCompatImageView imageFourth,
                                     @NonNull LottieAnimationView animation,
                                     @NonNull TextView textFirst,
                                     @NonNull TextView textSecond) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.indicatorFirst = indicatorFirst;
        this.indicatorSecond = indicatorSecond;
        this.guideline = guideline;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.animation = animation;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root unattached and without container
        // layout params; the caller adds it later.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ProgressGuidelineBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // parent only shapes the layout params at inflation time. Attachment is a separate step
        // that requires a non-null parent when attachToParent is true, otherwise addView throws.
        View root = inflater.inflate(LayoutRes.progressGuideline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressGuidelineBinding bind(@NonNull View rootView) {
        // The root cast comes before any lookup, so a non-ConstraintLayout root fails with a
        // ClassCastException even when all children exist.
        ConstraintLayout view = (ConstraintLayout) rootView;
        // id tracks the lookup in progress, so the exception at the end names exactly the view
        // whose lookup returned null; earlier IDs in the chain are known to be present.
        int id = IdRes.indicatorFirst;
        CircularProgressIndicator indicatorFirst = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicatorFirst != null) {
            id = IdRes.indicatorSecond;
            CircularProgressIndicator indicatorSecond = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond != null) {
                id = IdRes.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    // The three guideline image IDs fill imageFirst to imageThird in order, and
                    // commonImage fills the fourth slot.
                    id = IdRes.guidelineImageFirst;
                    androidx.appcompat.widget.AppCompatImageView imageFirst = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageFirst != null) {
                        id = IdRes.guidelineImageSecond;
                        androidx.appcompat.widget.AppCompatImageView imageSecond = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageSecond != null) {
                            id = IdRes.guidelineImageThird;
                            androidx.appcompat.widget.AppCompatImageView imageThird = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageThird != null) {
                                // commonImage feeds the fourth image slot here, while the other
                                // bindings map it to other slots. The ID, not the field's
                                // position, decides which view a field gets.
                                id = IdRes.commonImage;
                                androidx.appcompat.widget.AppCompatImageView imageFourth = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageFourth != null) {
                                    id = IdRes.animation;
                                    LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                    if (animation != null) {
                                        // textFirst comes from caption and textSecond from label,
                                        // so swapping these two IDs would swap which TextView each
                                        // field holds.
                                        id = IdRes.caption;
                                        TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textFirst != null) {
                                            id = IdRes.label;
                                            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textSecond != null) {
                                                // The cast root fills both rootLayout and
                                                // contentLayout, so the two fields hold the same
                                                // object.
                                                return new ProgressGuidelineBinding(view, view, indicatorFirst, indicatorSecond,
                                                        guideline, imageFirst, imageSecond, imageThird, imageFourth, animation, textFirst, textSecond);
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
        // For example, if everything up to animation resolves but caption is absent, id is
        // IdRes.caption and label is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
