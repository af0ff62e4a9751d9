/*
 * Wraps one inflated layout and keeps typed references to its root and five child views, so
 * callers reach them without repeated lookups. A caller either calls inflate, which builds the
 * view tree and then hands it to bind, or calls bind directly on a view it already has. bind
 * resolves every child before constructing anything, so an instance never exists with a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import ids.LayoutIds;
import ids.ViewIds;

public final class ButtonLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Private so that instances come only from bind, after every argument has been found.
     */
    private ButtonLoadingBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView iconView, @NonNull BrandLoadingView loadingView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout root
        // rather than the parent, while the parent still supplies layout params. Attaching is done
        // by hand below, so a null parent with attachToParent true fails at addView.
        View contentView = inflater.inflate(LayoutIds.layoutId04, parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    @NonNull
    public static ButtonLoadingBinding bind(@NonNull View contentView) {
        int targetId;

        // targetId is overwritten before each lookup, so on failure it holds the id of the first
        // child not found. For example, if the button and icon resolve but the loading view does
        // not, the exception names viewId26.
        targetId = ViewIds.viewId09;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(contentView, targetId);
        if (actionButton != null) {
            targetId = ViewIds.viewId22;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, targetId);
            if (iconView != null) {
                targetId = ViewIds.viewId26;
                BrandLoadingView loadingView = (BrandLoadingView) ViewBindings.findChildViewById(contentView, targetId);
                if (loadingView != null) {
                    targetId = ViewIds.viewId31;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, targetId);
                    if (titleText != null) {
                        targetId = ViewIds.viewId04;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, targetId);
                        if (subtitleText != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a ConstraintLayout throws ClassCastException here
                            // instead of the not-found error.
                            return new ButtonLoadingBinding(
                                (ConstraintLayout) contentView, actionButton, iconView, loadingView, titleText, subtitleText
                            );
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id into its package:type/entry form for the message, and
        // throws Resources.NotFoundException if the id is unknown to the resources.
        String missingResourceName = contentView.getResources().getResourceName(targetId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
