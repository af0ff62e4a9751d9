/*
 * Gives typed access to the views of a drawer layout whose root is a ConstraintLayout. The
 * children are a button, a balance view, a divider, an expandable section, a frame, three images,
 * a container, a progress view, four text views, a loyalty widget and a footer. bind looks each
 * one up by id in a fixed order, treats the root itself as the content layout, and hands all
 * eighteen references to the private constructor. Any required child that cannot be found stops
 * the build with a NullPointerException carrying that child's resource name.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import io.monolith.feature.drawer.ui.views.BalanceView;
import io.monolith.utils.expandablelayout.ExpandableLayout;

import brarono.app.core.view.LoyaltyWidgetView;
import brarono.app.core.view.ProgressToGetDradalorView;

public final class DrawerBinding implements ViewBinding {
    @NonNull public final AppCompatButton button;
    @NonNull public final BalanceView balanceView;
    /**
     * Private and returned by getRoot; it is the same object that bind also stores in
     * contentLayout.
     */
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final AppCompatImageView imageView1;
    @NonNull public final AppCompatImageView imageView2;
    @NonNull public final AppCompatImageView imageView3;
    @NonNull public final LinearLayout container;
    @NonNull public final ProgressToGetDradalorView freebetProgress;
    @NonNull public final TextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final TextView valueText;
    @NonNull public final AppCompatTextView captionText;
    @NonNull public final LoyaltyWidgetView loyaltyWidget;
    /**
     * Not a separate child: bind assigns the root view here, so contentLayout and getRoot() return
     * the same object.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final View divider;
    @NonNull public final ExpandableLayout expandableLayout;

    /**
     * Arguments are positional and several share a type, such as the three image views, so a swap
     * here or in bind still compiles but binds the wrong views; keep both lists in the same order.
     */
    private DrawerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull BalanceView balanceView, @NonNull View divider, @NonNull ExpandableLayout expandableLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3, @NonNull LinearLayout container, @NonNull ProgressToGetDradalorView freebetProgress, @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull TextView valueText, @NonNull AppCompatTextView captionText, @NonNull LoyaltyWidgetView loyaltyWidget, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout) {
        this.button = button;
        this.balanceView = balanceView;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.container = container;
        this.freebetProgress = freebetProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.loyaltyWidget = loyaltyWidget;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.expandableLayout = expandableLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DrawerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set just before every lookup, so when a break leaves the block it still holds the
        // id of the missing view; the earliest failing check in this order is the one reported.
        missingId: {
            id = IdRes.drawerButton;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = IdRes.drawerBalance;
            BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = IdRes.drawerDivider;
            // Declared as plain View, so whatever view type carries this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = IdRes.drawerExpandable;
            ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = IdRes.drawerFrame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // mainImage is also looked up by TwoImageTextBinding; findChildViewById searches only
            // inside this root, so the shared id does not mix up the two layouts.
            id = IdRes.mainImage;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = IdRes.drawerSecondImage;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = IdRes.drawerThirdImage;
            AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = IdRes.drawerContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = IdRes.drawerDradalorProgress;
            ProgressToGetDradalorView freebetProgress = ViewBindings.findChildViewById(rootView, id);
            if (freebetProgress == null) {
                break missingId;
            }

            id = IdRes.drawerTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.drawerSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.drawerValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = IdRes.drawerCaption;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = IdRes.drawerLoyaltyWidget;
            LoyaltyWidgetView loyaltyWidget = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyWidget == null) {
                break missingId;
            }

            // The content layout is the root itself, cast rather than searched for, so it cannot
            // trigger a break; a root of another type fails here with ClassCastException before
            // the footer is looked up.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = IdRes.drawerFooter;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Reached only after all sixteen id lookups succeed; the root is cast again for
            // rootLayout, so both layout fields point at it.
            return new DrawerBinding((ConstraintLayout) rootView, button, balanceView, divider, expandableLayout, frameLayout, imageView1, imageView2, imageView3, container, freebetProgress, titleText, subtitleText, valueText, captionText, loyaltyWidget, contentLayout, footerLayout);
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource, so
        // a bad id constant surfaces as that exception rather than this one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
