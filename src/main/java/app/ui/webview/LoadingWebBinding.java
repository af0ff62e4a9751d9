/*
 * Binds a FrameLayout layout holding a BrandLoadingView and a WebView to typed fields. inflate
 * builds the view tree and hands it to bind. bind looks up both children by id and throws with the
 * resource name of the first one missing.
 */
package app.ui.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingWebBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final WebView webView;

    private LoadingWebBinding(@NonNull FrameLayout rootView,
            @NonNull BrandLoadingView loadingView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
        // adding it to the parent afterwards gives the same placement. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingWebBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block records which id was missing and jumps past the return, so a single
        // throw covers both lookups.
        missingId: {
            BrandLoadingView loadingItemView = (BrandLoadingView) ViewBindings.findChildViewById(rootView, ViewIds.loadingView);
            if (loadingItemView == null) {
                id = ViewIds.loadingView;
                break missingId;
            }

            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, ViewIds.webView);
            if (webView == null) {
                id = ViewIds.webView;
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException.
            return new LoadingWebBinding((FrameLayout) rootView, loadingItemView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
