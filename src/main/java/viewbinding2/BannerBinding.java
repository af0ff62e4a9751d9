/*
 * Binds an inflated FrameLayout to typed references for its banner view and its nested shimmer
 * placeholder. bind looks up each required child by id, in order. On the first one missing, it
 * leaves the labelled block and throws a NullPointerException that names that id's resource.
 */
package viewbinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.monolith.feature.banner.view.BannerView;

import ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final BannerView banner;

    @NonNull
    public final ShimmerViewBinding content;

    private BannerBinding(@NonNull FrameLayout rootView, @NonNull BannerView banner,
                          @NonNull ShimmerViewBinding content) {
        this.rootLayout = rootView;
        this.banner = banner;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that the error after the block names the lookup that
            // failed.
            id = ViewIds.bonusHeaderId;
            BannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = ViewIds.scrollViewId;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The content child is bound only after both lookups succeed. Missing views inside it
            // are reported by ShimmerViewBinding.bind, not by this method.
            ShimmerViewBinding contentBinding = ShimmerViewBinding.bind(content);

            // The root is cast without a check, so a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new BannerBinding((FrameLayout) rootView, banner, contentBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
