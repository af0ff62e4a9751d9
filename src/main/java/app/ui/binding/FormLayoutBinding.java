/*
 * Binds a ConstraintLayout-rooted form layout to typed references for a button, an edit text with
 * a TextInputLayout, two image views, a loading view, a title text and two plain views. inflate
 * builds the tree unattached, optionally adds it to the parent, and passes it to bind. bind casts
 * the root first, then looks up each child in turn and builds the binding only when all nine are
 * present. The root is kept twice, once as the private root and once as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.core.view.progressbar.BrandLoadingView;

import ids.LayoutIds;
import ids.ViewIds;

public final class FormLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Always the same object as rootLayout, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Held as a plain View, so no cast is applied and any view type with this id is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final AppCompatImageView showPasswordIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final BrandLoadingView loadingView;

    /**
     * Filled from the viewId29 lookup, which bind stores in a local named passwordLayout.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View bottomDivider;

    private FormLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton submitButton, @NonNull View dividerView, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatImageView showPasswordIcon, @NonNull AppCompatImageView clearIcon,
            @NonNull BrandLoadingView loadingView, @NonNull TextInputLayout inputLayout,
            @NonNull AppCompatTextView titleText, @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.showPasswordIcon = showPasswordIcon;
        this.clearIcon = clearIcon;
        this.loadingView = loadingView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps contentView as the form root and still applies the
        // parent's layout params. The parent is touched again only when attachToParent is true,
        // and a null parent then fails at addView.
        View contentView = inflater.inflate(LayoutIds.layoutId01, parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    @NonNull
    public static FormLayoutBinding bind(@NonNull View contentView) {
        int targetId;
        // Unlike bindings that cast at the end, this cast runs before any lookup, so a root that
        // is not a ConstraintLayout throws ClassCastException before any child is checked.
        ConstraintLayout root = (ConstraintLayout) contentView;

        // Each lookup records its id in targetId first. If, say, submitButton, dividerView and
        // inputField are found but the viewId20 image is not, the exception names viewId20.
        targetId = ViewIds.viewId10;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(contentView, targetId);
        if (submitButton != null) {
            targetId = ViewIds.viewId13;
            View dividerView = ViewBindings.findChildViewById(contentView, targetId);
            if (dividerView != null) {
                targetId = ViewIds.viewId15;
                AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(contentView, targetId);
                if (inputField != null) {
                    targetId = ViewIds.viewId20;
                    AppCompatImageView showPasswordIcon = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                    if (showPasswordIcon != null) {
                        targetId = ViewIds.viewId24;
                        AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
                        if (clearIcon != null) {
                            targetId = ViewIds.viewId25;
                            BrandLoadingView loadingView = (BrandLoadingView) ViewBindings.findChildViewById(contentView, targetId);
                            if (loadingView != null) {
                                targetId = ViewIds.viewId29;
                                TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, targetId);
                                if (passwordLayout != null) {
                                    targetId = ViewIds.viewId04;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, targetId);
                                    if (titleText != null) {
                                        targetId = ViewIds.viewId05;
                                        View bottomDivider = ViewBindings.findChildViewById(contentView, targetId);
                                        if (bottomDivider != null) {
                                            // root fills both rootLayout and contentLayout, so
                                            // getRoot() and contentLayout return the same view.
                                            return new FormLayoutBinding(
                                                root, root, submitButton, dividerView, inputField, showPasswordIcon, clearIcon,
                                                loadingView, passwordLayout, titleText, bottomDivider
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message carries the resource name of the id that failed. getResourceName throws
        // Resources.NotFoundException if that id has no resource.
        String missingResourceName = contentView.getResources().getResourceName(targetId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
