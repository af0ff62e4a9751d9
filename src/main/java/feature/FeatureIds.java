package feature;

import brarono.app.R;

/**
 * View ids that the feature bindings (app.ui.bindings2) look up.
 */
public final class FeatureIds {
    public static final int recyclerView = R.id.recycler_view;
    public static final int textView = R.id.text_view;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.web_view;

    private FeatureIds() {
    }
}
