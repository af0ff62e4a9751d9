/*
 * Binds the web-page layout's views to typed fields. inflate builds the layout and passes its root
 * to bind, which looks up the loading view, the toolbar and the web view by id and keeps them
 * together with the root. bind throws NullPointerException naming the first id it could not find,
 * and getRoot returns the root as a CoordinatorLayout.
 */
package webpage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.progressbar.BrandLoadingView;

import res.Layouts;
import res.ViewIds;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    private WebPageBinding(@NonNull CoordinatorLayout rootView, @NonNull BrandLoadingView loadingView, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the exception below names the view that was
        // not found; for example, a missing toolbar reports the resource name of ViewIds.toolbar.
        int id = ViewIds.loadingView;
        BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = ViewIds.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root is cast, so a root that is not a CoordinatorLayout throws
                    // ClassCastException.
                    return new WebPageBinding((CoordinatorLayout) rootView, loadingView, toolbar, webView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the parent supply layout params. The
        // view is attached afterwards by addView, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(Layouts.webPage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
