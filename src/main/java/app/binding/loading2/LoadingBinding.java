/*
 * Gives typed access to the views of a loading screen layout whose root is a FrameLayout. inflate
 * builds the layout without attaching it, adds it to the parent by hand when asked, and passes the
 * new root to bind. bind looks up six required child views by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing id.
 */
package app.binding.loading2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import loadingres.LoadingIds;
import loadingres.LoadingLayoutIds;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Stores the views with no checks of its own; it is private, so bind is the only way to create
     * an instance and the non-null fields rely on bind's lookups.
     */
    private LoadingBinding(
            @NonNull FrameLayout root,
            @NonNull Button retryButton,
            @NonNull AppCompatImageView imageView,
            @NonNull BrandLoadingView loadingView,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView actionView) {
        this.root = root;
        this.retryButton = retryButton;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id of the first view that came back null. For example, if retryButton is found but
        // imageView is not, the message names LoadingIds.imageView.
        int id = LoadingIds.retryButton;
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            id = LoadingIds.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = LoadingIds.loadingView;
                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = LoadingIds.titleView;
                    AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = LoadingIds.subtitleView;
                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            id = LoadingIds.actionView;
                            AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
                            if (actionView != null) {
                                // The cast runs only after all six children are found, so a root
                                // of another type throws ClassCastException here instead of the
                                // missing-view error.
                                return new LoadingBinding((FrameLayout) rootView, retryButton, imageView, loadingView, titleView, subtitleView, actionView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs for its cast; passing parent still lets the parent shape the root's
        // layout params.
        View root = inflater.inflate(LoadingLayoutIds.layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
