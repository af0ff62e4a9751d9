/*
 * Binds a CardView-rooted layout holding a ratio frame, three image views, a progress bar, a title
 * text and a ConstraintLayout to typed fields. inflate inflates R.layout.p12_ratio_image_card
 * without attaching, adds it to parent on request, then hands the root to bind. bind looks up the
 * seven child ids in a fixed order and builds the binding only if all are present, otherwise
 * throwing with the name of the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.RatioFrameLayout;

/**
 * All view references are final and set once in the private constructor, so each instance must be
 * obtained from bind or inflate.
 */
public final class RatioImageCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RatioFrameLayout ratioFrame;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageCenter;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Copies references only; the null checks and casts are done in bind before this runs.
     */
    private RatioImageCardBinding(
            @NonNull CardView rootView,
            @NonNull RatioFrameLayout ratioFrame,
            @NonNull AppCompatImageView imageLeft,
            @NonNull AppCompatImageView imageCenter,
            @NonNull AppCompatImageView imageRight,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleView,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.ratioFrame = ratioFrame;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.container = container;
    }

    @NonNull
    public static RatioImageCardBinding bind(@NonNull View rootView) {
        // As each lookup succeeds, the next id overwrites viewId, so after a failure viewId names
        // the view that was not found and the message reports that id.
        int viewId = R.id.ratioFrame;
        // The cast requires the view under R.id.ratioFrame to be the RatioFrameLayout class from
        // brarono.app.core.view or a subclass; any other type throws ClassCastException instead of
        // the missing-view error.
        RatioFrameLayout ratioFrame = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (ratioFrame != null) {
            viewId = R.id.imageLeft;
            AppCompatImageView imageLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (imageLeft != null) {
                viewId = R.id.imageCenter;
                AppCompatImageView imageCenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (imageCenter != null) {
                    viewId = R.id.imageRight;
                    AppCompatImageView imageRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (imageRight != null) {
                        viewId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                        if (progressBar != null) {
                            // The titleView field is filled from R.id.cardTitleView, so the layout
                            // must use that id even though the field name differs.
                            viewId = R.id.cardTitleView;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (titleView != null) {
                                viewId = R.id.container;
                                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (container != null) {
                                    // The root is cast to CardView only once every child is found,
                                    // so the layout's root must be a CardView.
                                    return new RatioImageCardBinding(
                                            (CardView) rootView,
                                            ratioFrame,
                                            imageLeft,
                                            imageCenter,
                                            imageRight,
                                            progressBar,
                                            titleView,
                                            container
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null; e.g. if ratioFrame through
        // progressBar exist but cardTitleView does not, the message names cardTitleView.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
        );
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static RatioImageCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the new view parent-appropriate layout
        // params while keeping the returned view as the layout's own root for bind.
        View root = inflater.inflate(R.layout.p12_ratio_image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the CardView passed to bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
