/*
 * Binds an inflated ConstraintLayout loading screen into one object whose final fields hold its
 * buttons, images, dividers, a BrandLoadingView, a seek bar, thirteen text views and several
 * layouts. inflate builds the layout from LoadingLayoutIds.loadingScreen, adds it to the parent
 * itself when asked, and passes the new root to bind. bind looks up every child by ID in
 * declaration order and reuses the root as the overlay layout. It then either returns the full
 * object or throws naming the first ID not found, after which callers reach the views through the
 * fields and getRoot.
 */
package app.ui.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import loadingres.LoadingLayoutIds;
import loadingres.LoadingViewIds;

/**
 * Every field is final and set once in the private constructor, so a binding keeps describing the
 * one view tree it was bound from.
 */
public final class LoadingScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Not a separate child: bind assigns the root itself here, so overlayLayout and getRoot return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * Typed as plain View, so any view class under LoadingViewIds.dividerTop or dividerBottom is
     * accepted without a cast failure.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    /**
     * findChildViewById casts to the field type, so the view under LoadingViewIds.loadingView must
     * be a BrandLoadingView, or bind fails with ClassCastException.
     */
    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final AppCompatSeekBar progressSlider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView feeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final AppCompatTextView promoText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Takes its arguments in the same order bind finds them, with overlayLayout in fifth place;
     * swapping two arguments of the same type, such as two of the text views, would compile but
     * bind the wrong view to a field.
     */
    private LoadingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton primaryButton,
                                 @NonNull AppCompatButton secondaryButton, @NonNull LinearLayout contentContainer,
                                 @NonNull ConstraintLayout overlayLayout, @NonNull View dividerTop,
                                 @NonNull View dividerBottom, @NonNull AppCompatImageView logoImage,
                                 @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
                                 @NonNull BrandLoadingView loadingView, @NonNull AppCompatSeekBar progressSlider,
                                 @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView captionText,
                                 @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView amountText,
                                 @NonNull AppCompatTextView feeText, @NonNull AppCompatTextView statusText,
                                 @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView errorText,
                                 @NonNull AppCompatTextView counterText, @NonNull AppCompatTextView promoText,
                                 @NonNull AppCompatTextView noteText, @NonNull ConstraintLayout contentLayout,
                                 @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentContainer = contentContainer;
        this.overlayLayout = overlayLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.loadingView = loadingView;
        this.progressSlider = progressSlider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.balanceText = balanceText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.promoText = promoText;
        this.noteText = noteText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout object stored in overlayLayout.
        return rootView;
    }

    @NonNull
    public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Passing the parent with attachToParent false still lets the parent supply layout
        // parameters to the new root, while leaving attachment to the step below; with a null
        // parent the root gets no parent-derived layout parameters.
        View root = inflater.inflate(LoadingLayoutIds.loadingScreen, parent, false);
        // With attachToParent true, a null parent makes this addView call throw
        // NullPointerException, since parent is not checked first.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not the parent, is bound, so getRoot returns the loading screen's own
        // ConstraintLayout whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static LoadingScreenBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; after a break it names the first missing view, so
        // if both titleText and noteText are absent, the message names titleText because it is
        // checked earlier.
        int id;
        // Each lookup below follows the same pattern of setting id, searching the root's
        // descendants and breaking on null; only when every one succeeds does control reach the
        // return.
        missingId: {
            id = LoadingViewIds.primaryButton;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = LoadingViewIds.secondaryButton;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = LoadingViewIds.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // The root layout doubles as the overlay layout.
            ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

            // The root cast above runs before this and all remaining lookups, so a root of the
            // wrong class raises ClassCastException rather than a missing-ID error, even if later
            // IDs are absent.
            id = LoadingViewIds.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = LoadingViewIds.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = LoadingViewIds.logoImage;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = LoadingViewIds.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = LoadingViewIds.arrowImage;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = LoadingViewIds.loadingView;
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The seek bar is required like every other view; a layout without a view under this
            // ID makes bind throw rather than leave the field null.
            id = LoadingViewIds.progressSlider;
            AppCompatSeekBar progressSlider = ViewBindings.findChildViewById(rootView, id);
            if (progressSlider == null) {
                break missingId;
            }

            id = LoadingViewIds.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = LoadingViewIds.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = LoadingViewIds.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = LoadingViewIds.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = LoadingViewIds.balanceText;
            AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = LoadingViewIds.amountText;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = LoadingViewIds.feeText;
            AppCompatTextView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = LoadingViewIds.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = LoadingViewIds.hintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = LoadingViewIds.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = LoadingViewIds.counterText;
            AppCompatTextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = LoadingViewIds.promoText;
            AppCompatTextView promoText = ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }

            id = LoadingViewIds.noteText;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // contentLayout and footerLayout are searched among the root's descendants, unlike
            // overlayLayout, which is the root itself.
            id = LoadingViewIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = LoadingViewIds.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail once the
            // overlay cast has succeeded; overlayLayout and the first argument are the same view.
            return new LoadingScreenBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
                    contentContainer, overlayLayout, dividerTop, dividerBottom, logoImage, iconImage, arrowImage,
                    loadingView, progressSlider, titleText, subtitleText, valueText, captionText, balanceText,
                    amountText, feeText, statusText, hintText, errorText, counterText, promoText, noteText,
                    contentLayout, footerLayout);
        }
        // getResourceName yields the package:type/name form of the failed ID for the message; it
        // throws Resources.NotFoundException instead if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
