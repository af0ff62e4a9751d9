/*
 * Maps the dualButton layout onto typed fields: two buttons, two icons, three text views, a
 * container and a loading view. inflate builds the tree and hands the root to bind. bind looks up
 * nine children one after another, exits at the first missing one, and constructs the binding only
 * when every lookup succeeded. The root itself is kept as a FrameLayout and returned by getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutId;
import res.ViewId;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class DualButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final BrandLoadingView loadingView;
    /**
     * Filled from ViewId.headerText, so the field name and the id name differ.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Filled from ViewId.descriptionText.
     */
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Filled from ViewId.subtitleText, so the subtitleText field and the subtitleText id refer to
     * different views.
     */
    @NonNull
    public final AppCompatTextView footerText;
    private DualButtonBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ConstraintLayout container, @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon, @NonNull BrandLoadingView loadingView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualButtonBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; the failure path after the block reads it to
        // name the missing view.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: only the first
            // absent one, in this order, appears in the exception.
            id = ViewId.firstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = ViewId.secondButton;
                Button secondButton = ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    id = ViewId.container;
                    ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = ViewId.firstIcon;
                        AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                        if (firstIcon != null) {
                            id = ViewId.secondIcon;
                            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                            if (secondIcon != null) {
                                id = ViewId.loadingView;
                                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    id = ViewId.headerText;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ViewId.descriptionText;
                                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = ViewId.subtitleText;
                                            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                // All nine children were found; the FrameLayout cast
                                                // of rootView is the last thing that can fail, with
                                                // ClassCastException.
                                                return new DualButtonBinding((FrameLayout) rootView, firstButton, secondButton, container, firstIcon, secondIcon, loadingView, titleText, subtitleText, footerText);
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if firstButton and secondButton exist but container does not, the break
        // leaves id as ViewId.container and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params and returns
        // the inflated root itself; adding it is left to the next step.
        View root = inflater.inflate(LayoutId.dualButton, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any required id fails here with bind's NullPointerException, even after
        // the view was added to parent.
        return bind(root);
    }
}
