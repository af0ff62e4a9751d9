package io.monolith.feature.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of the match header's web widget: the web view and the spinner shown while it loads.
 */
public final class FragmentMatchWidgetBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar loadingView;

    private FragmentMatchWidgetBinding(@NonNull FrameLayout root, @NonNull WebView webView,
            @NonNull ProgressBar loadingView) {
        this.root = root;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentMatchWidgetBinding bind(@NonNull View view) {
        int[] ids = {R.id.match_widget_web_view, R.id.match_widget_loading};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                String missingId = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentMatchWidgetBinding((FrameLayout) view, (WebView) views[0], (ProgressBar) views[1]);
    }

    @NonNull
    public static FragmentMatchWidgetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_match_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
