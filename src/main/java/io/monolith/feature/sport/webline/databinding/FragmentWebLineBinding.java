/*
 * Looks up the web line screen's child views by ID once and holds them in final fields, so the
 * screen can reach them without repeated lookups. inflate builds the layout and hands its root to
 * bind. bind resolves each required child through find and stops at the first one that is missing.
 * The private constructor only stores what bind found, so every field is non-null once a binding
 * exists.
 */
package io.monolith.feature.sport.webline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the web line screen: the app bar with its toolbar, the offline banner, the refresh button, the loader and the web page.
 */
public final class FragmentWebLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout appbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView csConnection;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final WebView webView;

    private FragmentWebLineBinding(@NonNull LinearLayout root, LinearLayout appbar, Toolbar toolbar, TextView csConnection, Button actionButton, ProgressBar pbLoading, FrameLayout container, WebView webView) {
        this.root = root;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.csConnection = csConnection;
        this.actionButton = actionButton;
        this.pbLoading = pbLoading;
        this.container = container;
        this.webView = webView;
    }

    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        // The view type is inferred from the variable that receives the result. A layout view of
        // another type therefore fails with ClassCastException at that assignment in bind, not
        // inside this method.
        T found = ViewBindings.findChildViewById(view, id);
        // A missing child fails at once, and the message carries its full resource name. For
        // example, a layout without web_line_page names that ID in the exception.
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentWebLineBinding bind(@NonNull View view) {
        LinearLayout appbar = find(view, R.id.web_line_appbar);
        Toolbar toolbar = find(view, R.id.web_line_toolbar);
        TextView csConnection = find(view, R.id.web_line_connection);
        Button actionButton = find(view, R.id.web_line_refresh);
        ProgressBar pbLoading = find(view, R.id.web_line_loading);
        FrameLayout container = find(view, R.id.web_line_container);
        WebView webView = find(view, R.id.web_line_page);
        // The root passed in must itself be a LinearLayout; the cast throws otherwise.
        return new FragmentWebLineBinding((LinearLayout) view, appbar, toolbar, csConnection, actionButton, pbLoading, container, webView);
    }

    @NonNull
    public static FragmentWebLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent given but attachToParent false, so the parent
        // supplies the root's layout parameters. The root is added by hand only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_web_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
