/*
 * Binds the web_page layout: a CoordinatorLayout root holding an app bar, toolbar, button, loading
 * view, frame and WebView, plus three nested layouts. bind looks each child up in order. For
 * bonus_progress, info_panel and card_item, it takes the found view and passes it to that layout's
 * own bind, then stores the returned nested binding. A failure inside a nested bind throws from
 * there, which ends the outer lookup sequence at the same point.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.res.R;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class WebPageBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds a nested binding rather than a view; its children are reached through this field, e.g.
     * bonusProgress.valueText.
     */
    @NonNull
    public final BonusProgressBinding bonusProgress;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearRootBinding infoPanel;

    /**
     * Set from the same root view that getRoot returns, so both refer to one object.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final CardImageBinding cardItem;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final WebView webView;

    private WebPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                           @NonNull BonusProgressBinding bonusProgress,
                           @NonNull AppCompatButton button, @NonNull LinearRootBinding infoPanel,
                           @NonNull CoordinatorLayout contentLayout,
                           @NonNull CardImageBinding cardItem,
                           @NonNull BrandLoadingView loadingView, @NonNull Toolbar toolbar,
                           @NonNull FrameLayout frame, @NonNull WebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bonusProgress = bonusProgress;
        this.button = button;
        this.infoPanel = infoPanel;
        this.contentLayout = contentLayout;
        this.cardItem = cardItem;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.frame = frame;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Attaching is done separately through addView so that the value passed to bind is the
        // inflated view rather than parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bonus_progress;
            // Fetched as a plain View because only the nested layout's root is needed here;
            // BonusProgressBinding.bind checks that root's children next.
            View bonusProgress = ViewBindings.findChildViewById(rootView, id);
            if (bonusProgress == null) {
                break missingId;
            }
            // Throws NullPointerException with its own message if this view lacks any of its four
            // children. The exception leaves this method before page_button and later IDs are
            // searched.
            BonusProgressBinding bindingBonusProgress = BonusProgressBinding.bind(bonusProgress);

            // The page_button ID fills the local named button.
            id = R.id.page_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.info_panel;
            View infoPanel = ViewBindings.findChildViewById(rootView, id);
            if (infoPanel == null) {
                break missingId;
            }
            // Performs only a null check and a LinearLayout cast, so an info_panel of another
            // class throws ClassCastException here.
            LinearRootBinding bindingInfoPanel = LinearRootBinding.bind(infoPanel);

            id = R.id.card_item;
            View cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }
            // Checks the card's three children and throws its own NullPointerException if one is
            // missing; the root of card_item must be a CardView.
            CardImageBinding bindingCardItem = CardImageBinding.bind(cardItem);

            id = R.id.loading_view;
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once for contentLayout. Both casts see
            // the same object, so a root that is not a CoordinatorLayout fails at the first cast.
            return new WebPageBinding((CoordinatorLayout) rootView, appBar, bindingBonusProgress,
                    button, bindingInfoPanel, (CoordinatorLayout) rootView, bindingCardItem,
                    loadingView, toolbar, frame, webView);
        }
        // Here id names a direct lookup in this method. A miss inside a nested layout is reported
        // by that layout's own bind and never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
