package feature;

import brarono.app.R;

/**
 * Layouts of the feature bindings (app.ui.bindings2), under the names those bindings inflate.
 */
public final class FeatureLayouts {
    public static final int cardText = R.layout.card_text;
    public static final int frame = R.layout.frame;
    public static final int recyclerToolbar = R.layout.recycler_toolbar;
    public static final int toolbarWeb = R.layout.toolbar_web;

    private FeatureLayouts() {
    }
}
