/*
 * Binds the views of the content banner layout to typed fields, so callers can reach them without
 * repeated lookups. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and then delegates to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root is cast to
 * ConstraintLayout and is also exposed as container.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding10.ids.LayoutRes;
import app.ui.binding10.ids.ViewIds;

import brarono.app.core.view.progressbar.BrandLoadingView;

/**
 * Every field is non-null once the binding is built, because bind constructs it only after all
 * eleven child lookups succeed.
 */
public final class ContentBannerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final AppCompatTextView buttonText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView iconBadge;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters run in a different order from the field declarations, so bind must pass views
     * in this exact order. Swapping two views of the same type, such as the four text views, would
     * compile but wire the wrong widgets.
     */
    private ContentBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView3, @NonNull BrandLoadingView brandLoadingView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.iconLeft = appCompatImageView;
        this.iconRight = appCompatImageView2;
        // container receives the same object as rootView, because bind passes the root view for
        // both.
        this.container = constraintLayout2;
        this.iconBadge = appCompatImageView3;
        this.loadingView = brandLoadingView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.captionText = appCompatTextView3;
        this.buttonText = appCompatTextView4;
        this.topCard = cardView;
        this.bottomCard = cardView2;
        this.bannerPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentBannerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.contentBanner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ContentBannerBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup returns null, the
        // exception after the nested checks can name that id.
        int i = ViewIds.iconLeft;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ViewIds.iconRight;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                // The root is cast here, after the two icon lookups. A root of another type fails
                // with a ClassCastException rather than the missing-view exception.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = ViewIds.iconBadge;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView3 != null) {
                    i = ViewIds.loadingView;
                    BrandLoadingView brandLoadingView = (BrandLoadingView) ViewBindings.findChildViewById(view, i);
                    if (brandLoadingView != null) {
                        // The titleText and subtitleText fields are read from the ids
                        // bannerTitleText and bannerSubtitleText.
                        i = ViewIds.bannerTitleText;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = ViewIds.bannerSubtitleText;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = ViewIds.captionText;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    i = ViewIds.buttonText;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView4 != null) {
                                        i = ViewIds.topCard;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                        if (cardView != null) {
                                            i = ViewIds.bottomCard;
                                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                                            if (cardView2 != null) {
                                                i = ViewIds.bannerPager;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                if (viewPager2 != null) {
                                                    return new ContentBannerBinding(constraintLayout, appCompatImageView, appCompatImageView2, constraintLayout, appCompatImageView3, brandLoadingView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, cardView, cardView2, viewPager2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into its resource
        // name for the message; for example, a failure at topCard reports the topCard id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
