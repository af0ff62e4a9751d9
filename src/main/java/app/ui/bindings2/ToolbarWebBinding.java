/*
 * Binds a CoordinatorLayout screen with a Toolbar and a WebView by the same inflate-then-bind
 * path: inflate creates the tree detached and attaches it only when asked, then bind checks the
 * Toolbar first and the WebView second.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.monolith.feature.toolbar.Toolbar;

public final class ToolbarWebBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    private ToolbarWebBinding(@NonNull CoordinatorLayout coordinatorRoot, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.coordinatorRoot = coordinatorRoot;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return coordinatorRoot;
    }

    @NonNull
    public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(feature.FeatureLayouts.toolbarWeb, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToolbarWebBinding bind(@NonNull View view) {
        int id = feature.FeatureIds.toolbar;
        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            // Reusing id makes the message below name the view that failed; for example, a layout
            // with a toolbar but no webView reports the webView id.
            id = feature.FeatureIds.webView;
            WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
                return new ToolbarWebBinding((CoordinatorLayout) view, toolbar, webView);
            }
        }

        // getResourceName throws Resources.NotFoundException instead if the id is not a known
        // resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
