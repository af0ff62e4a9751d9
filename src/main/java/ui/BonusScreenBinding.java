/*
 * Binds the views of one bonus screen layout, whose root is a CoordinatorLayout, to typed final
 * fields so callers reach them without their own lookups. inflate creates the view tree from
 * BonusLayoutIds.bonusScreen and hands it to bind. bind finds each child by an id from
 * BonusViewIds, passes the bonusHeader child to ProgressRowBinding.bind for its nested views, and
 * only then calls the private constructor. If any required view is absent, bind throws instead of
 * returning a partial binding, so every field of an instance is non-null.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bonus.BonusLayoutIds;
import bonus.BonusViewIds;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.BonusProgressView;
import brarono.app.core.view.LoyaltyWidgetView;

public final class BonusScreenBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; bind passes the same rootView here and to coordinator,
     * so both fields refer to one object.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Nested binding for the bonusHeader child view, built by ProgressRowBinding.bind during bind;
     * its own getRoot returns that header view, not this screen's root.
     */
    @NonNull
    public final ProgressRowBinding headerBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BonusProgressView bonusProgress;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView logoImage;

    /**
     * Not a separate child lookup but the root view cast again, identical to root, so the two
     * fields cannot differ.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LoyaltyWidgetView loyaltyWidget;

    @NonNull
    public final ConstraintLayout overlayLayout;

    @NonNull
    public final FrameLayout frameContainer;

    private BonusScreenBinding(@NonNull CoordinatorLayout root, @NonNull LinearLayout contentLayout,
            @NonNull ProgressRowBinding headerBinding, @NonNull NestedScrollView scrollView,
            @NonNull BonusProgressView bonusProgress, @NonNull Button primaryButton, @NonNull AppCompatButton secondaryButton,
            @NonNull Button tertiaryButton, @NonNull ConstraintLayout footerLayout, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull ImageView logoImage, @NonNull CoordinatorLayout coordinator,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView captionText, @NonNull LinearLayout bottomLayout,
            @NonNull LoyaltyWidgetView loyaltyWidget, @NonNull ConstraintLayout overlayLayout,
            @NonNull FrameLayout frameContainer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.bonusProgress = bonusProgress;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footerLayout = footerLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.logoImage = logoImage;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bottomLayout = bottomLayout;
        this.loyaltyWidget = loyaltyWidget;
        this.overlayLayout = overlayLayout;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates the screen layout and binds it in one step; parent may be null only when
     * attachToParent is false, because the attach step calls parent.addView directly.
     */
    @NonNull
    public static BonusScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters for the
        // root, and makes the returned view the inflated root itself rather than the parent, which
        // bind needs for its cast.
        View root = inflater.inflate(BonusLayoutIds.bonusScreen, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same attached result as inflating into parent,
            // while root stays the view that bind receives.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and stops at the first one not found, so after a view is
     * removed or renamed in the layout, the error reports the earliest missing id in this
     * sequence, not all of them.
     */
    @NonNull
    public static BonusScreenBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = BonusViewIds.contentLayout;
            // findChildViewById searches below rootView and returns the match as the requested
            // type; a view with this id but another class fails with ClassCastException at this
            // assignment, not with the missing-view message.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = BonusViewIds.bonusHeader;
            View bonusHeaderId = ViewBindings.findChildViewById(rootView, id);
            if (bonusHeaderId == null) {
                break missingId;
            }
            // Binding the header here means a child missing inside it throws from
            // ProgressRowBinding.bind with that child's id, before any later view of this screen
            // is checked.
            ProgressRowBinding headerBinding = ProgressRowBinding.bind(bonusHeaderId);

            id = BonusViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = BonusViewIds.bonusProgress;
            BonusProgressView bonusProgress = ViewBindings.findChildViewById(rootView, id);
            if (bonusProgress == null) {
                break missingId;
            }

            id = BonusViewIds.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = BonusViewIds.secondaryButton;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = BonusViewIds.tertiaryButton;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = BonusViewIds.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = BonusViewIds.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = BonusViewIds.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = BonusViewIds.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // This cast runs only after the first eleven lookups and the nested header binding
            // have passed; a root that is not a CoordinatorLayout throws ClassCastException here
            // rather than the missing-view error.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = BonusViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = BonusViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = BonusViewIds.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = BonusViewIds.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = BonusViewIds.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = BonusViewIds.loyaltyWidget;
            LoyaltyWidgetView loyaltyWidget = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyWidget == null) {
                break missingId;
            }

            id = BonusViewIds.overlayLayout;
            ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = BonusViewIds.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root cast repeats the one
            // already made for coordinator.
            return new BonusScreenBinding((CoordinatorLayout) rootView, contentLayout, headerBinding,
                    scrollView, bonusProgress, primaryButton, secondaryButton, tertiaryButton, footerLayout,
                    dividerTop, dividerBottom, logoImage, coordinator, toolbar, titleText, subtitleText,
                    captionText, bottomLayout, loyaltyWidget, overlayLayout, frameContainer);
        }
        // id still holds the value assigned just before the failed lookup; getResourceName turns
        // it into its package, type and entry name, and throws Resources.NotFoundException instead
        // if the id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers need no throws clause; the message ends
        // with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
