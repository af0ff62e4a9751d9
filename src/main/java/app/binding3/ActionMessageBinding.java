/*
 * Gives typed access to the views of the actionMessage layout. inflate builds the view tree and
 * passes its root to bind. bind looks up seven required children in a fixed order and stops at the
 * first one that is absent. Only when all seven are present does it call the private constructor,
 * with the root cast to FrameLayout, so a missing child makes bind throw instead of returning a
 * partial binding.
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

public final class ActionMessageBinding implements ViewBinding {
    /**
     * The view given to bind and returned by getRoot; it must be a FrameLayout or the cast in bind
     * fails.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Filled from the child with id ViewId.subtitleText; no view under a messageText id is looked
     * up.
     */
    @NonNull
    public final AppCompatTextView messageText;
    private ActionMessageBinding(@NonNull FrameLayout rootView, @NonNull Button button, @NonNull ConstraintLayout container, @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull BrandLoadingView loadingView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionMessageBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the first child that
        // was not found.
        int id;
        // The label and the String declared after the block both use the name missingId; Java
        // keeps labels and variables in separate namespaces, so they do not clash.
        missingId: {
            id = ViewId.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewId.container;
                ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ViewId.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ViewId.icon;
                        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = ViewId.loadingView;
                            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = ViewId.titleText;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = ViewId.subtitleText;
                                    AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
                                    if (messageText != null) {
                                        // Reached only when all seven lookups succeeded; the cast
                                        // throws ClassCastException if the root is not a
                                        // FrameLayout.
                                        return new ActionMessageBinding((FrameLayout) rootView, button, container, divider, icon, loadingView, titleText, messageText);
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
        // Only reached through a break. For example, with button and container found but divider
        // absent, id is still ViewId.divider, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActionMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view, and makes it return the layout's own root, which is what bind
        // expects.
        View root = inflater.inflate(LayoutId.actionMessage, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
