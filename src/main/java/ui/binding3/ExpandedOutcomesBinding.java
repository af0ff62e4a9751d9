/*
 * Maps an already-inflated ConstraintLayout tree to typed fields: barriers, groups and guidelines
 * for layout, image and text views, a FavoriteView, a divider and an Outcomes1X2ForaTotalView.
 * There is no inflate here; bind is the only way to build an instance, and it takes a view
 * obtained elsewhere. It runs 25 lookups by ResourceIds in a fixed order, keeping the id of each
 * attempt, and on the first null throws NullPointerException naming that id; if all succeed, the
 * private constructor stores them. Several ids are shared with OutcomesRowBinding, but the two
 * classes store them under different field names.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import io.monolith.feature.sport.common.ui.view.Outcomes1X2ForaTotalView;

import brarono.app.core.view.FavoriteView;

public final class ExpandedOutcomesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    /**
     * The same object as root: bind casts the root view instead of searching for a child, because
     * findChildViewById only looks beneath the root.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Group and Guideline helpers are required like any other child, so a layout lacking any of
     * them makes bind throw.
     */
    @NonNull
    public final Group groupTop;

    @NonNull
    public final Group groupBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final AppCompatImageView ivAvatarTeam1;

    /**
     * Typed as plain ImageView rather than AppCompatImageView; filled from ResourceIds.logo.
     */
    @NonNull
    public final ImageView ivHosts;

    @NonNull
    public final FavoriteView ivFavoriteLine;

    @NonNull
    public final AppCompatImageView ivAvatarTeam2;

    /**
     * Filled from ResourceIds.iconLeft, and ivGraphicsWidget below from iconCenter, the same ids
     * OutcomesRowBinding stores as ivTranslation and ivWidget.
     */
    @NonNull
    public final AppCompatImageView ivTranslation;

    @NonNull
    public final AppCompatImageView ivGraphicsWidget;

    /**
     * The ten text fields are not filled from matching ids: text01, text04, text07 and text08 come
     * from label1 to label4, and text09 and text10 from value4 and value5. Only text02, text03,
     * text05 and text06 use ids of their own name.
     */
    @NonNull
    public final AppCompatTextView text01;

    @NonNull
    public final AppCompatTextView text02;

    @NonNull
    public final AppCompatTextView text03;

    @NonNull
    public final AppCompatTextView text04;

    @NonNull
    public final AppCompatTextView text05;

    @NonNull
    public final AppCompatTextView text06;

    @NonNull
    public final AppCompatTextView text07;

    @NonNull
    public final AppCompatTextView text08;

    @NonNull
    public final AppCompatTextView text09;

    @NonNull
    public final AppCompatTextView text10;

    @NonNull
    public final View divider;

    @NonNull
    public final Outcomes1X2ForaTotalView vgOutcomes;

    /**
     * Private so that only bind, which has already null-checked every argument, can create
     * instances; parameter names such as icon1, logo, icon3 and icon4 differ from the fields, and
     * the assignments below are the mapping.
     */
    private ExpandedOutcomesBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier topBarrier,
            @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout container,
            @NonNull Group groupTop, @NonNull Group groupBottom,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineCenter,
            @NonNull Guideline guidelineRight, @NonNull AppCompatImageView icon1,
            @NonNull ImageView logo, @NonNull FavoriteView favorite,
            @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
            @NonNull AppCompatImageView icon4, @NonNull AppCompatTextView text01,
            @NonNull AppCompatTextView text02, @NonNull AppCompatTextView text03,
            @NonNull AppCompatTextView text04, @NonNull AppCompatTextView text05,
            @NonNull AppCompatTextView text06, @NonNull AppCompatTextView text07,
            @NonNull AppCompatTextView text08, @NonNull AppCompatTextView text09,
            @NonNull AppCompatTextView text10, @NonNull View divider,
            @NonNull Outcomes1X2ForaTotalView outcomes) {
        this.root = rootView;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.container = container;
        this.groupTop = groupTop;
        this.groupBottom = groupBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineCenter = guidelineCenter;
        this.guidelineRight = guidelineRight;
        this.ivAvatarTeam1 = icon1;
        this.ivHosts = logo;
        this.ivFavoriteLine = favorite;
        this.ivAvatarTeam2 = icon2;
        this.ivTranslation = icon3;
        this.ivGraphicsWidget = icon4;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
        this.text07 = text07;
        this.text08 = text08;
        this.text09 = text09;
        this.text10 = text10;
        this.divider = divider;
        this.vgOutcomes = outcomes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup sets id before searching, so when one misses, id still holds the value needed
     * for the message after the labelled block. A view that has the id but a different class
     * throws ClassCastException at the typed assignment instead.
     */
    @NonNull
    public static ExpandedOutcomesBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view.
        missingView: {
            // Order decides which id is reported: if both barriers are missing, only topBarrier
            // appears in the exception, and the lookups after it never run.
            id = ResourceIds.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingView;
            }
            id = ResourceIds.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingView;
            }
            // The cast runs before the group lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException even if later children are missing too.
            ConstraintLayout container = (ConstraintLayout)rootView;
            id = ResourceIds.groupTop;
            Group groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingView;
            }
            id = ResourceIds.groupBottom;
            Group groupBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingView;
            }
            id = ResourceIds.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingView;
            }
            id = ResourceIds.guidelineCenter;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingView;
            }
            id = ResourceIds.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingView;
            }
            id = ResourceIds.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingView;
            }
            id = ResourceIds.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingView;
            }
            // The favorite lookup uses ResourceIds.favorite, unlike CardWithOutcomesBinding and
            // FavoriteCardBinding, which use ResourceIds.favoriteView.
            id = ResourceIds.favorite;
            FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingView;
            }
            id = ResourceIds.icon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingView;
            }
            id = ResourceIds.iconLeft;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingView;
            }
            id = ResourceIds.iconCenter;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingView;
            }
            id = ResourceIds.label1;
            AppCompatTextView text01 = ViewBindings.findChildViewById(rootView, id);
            if (text01 == null) {
                break missingView;
            }
            id = ResourceIds.text02;
            AppCompatTextView text02 = ViewBindings.findChildViewById(rootView, id);
            if (text02 == null) {
                break missingView;
            }
            id = ResourceIds.text03;
            AppCompatTextView text03 = ViewBindings.findChildViewById(rootView, id);
            if (text03 == null) {
                break missingView;
            }
            id = ResourceIds.label2;
            AppCompatTextView text04 = ViewBindings.findChildViewById(rootView, id);
            if (text04 == null) {
                break missingView;
            }
            id = ResourceIds.text05;
            AppCompatTextView text05 = ViewBindings.findChildViewById(rootView, id);
            if (text05 == null) {
                break missingView;
            }
            id = ResourceIds.text06;
            AppCompatTextView text06 = ViewBindings.findChildViewById(rootView, id);
            if (text06 == null) {
                break missingView;
            }
            id = ResourceIds.label3;
            AppCompatTextView text07 = ViewBindings.findChildViewById(rootView, id);
            if (text07 == null) {
                break missingView;
            }
            id = ResourceIds.label4;
            AppCompatTextView text08 = ViewBindings.findChildViewById(rootView, id);
            if (text08 == null) {
                break missingView;
            }
            id = ResourceIds.value4;
            AppCompatTextView text09 = ViewBindings.findChildViewById(rootView, id);
            if (text09 == null) {
                break missingView;
            }
            id = ResourceIds.value5;
            AppCompatTextView text10 = ViewBindings.findChildViewById(rootView, id);
            if (text10 == null) {
                break missingView;
            }
            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingView;
            }
            // The outcomes view is the last lookup; only after it succeeds is the instance built.
            id = ResourceIds.outcomes;
            Outcomes1X2ForaTotalView outcomes = ViewBindings.findChildViewById(rootView, id);
            if (outcomes == null) {
                break missingView;
            }
            // The root is cast a second time here and passed alongside container, so root and
            // container end up as the same object.
            return new ExpandedOutcomesBinding((ConstraintLayout)rootView, topBarrier, bottomBarrier,
                    container, groupTop, groupBottom, guidelineLeft, guidelineCenter, guidelineRight,
                    icon1, logo, favorite, icon2, icon3,
                    icon4, text01, text02, text03,
                    text04, text05, text06, text07,
                    text08, text09, text10, divider,
                    outcomes);
        }
        // Reached only by a break; getResourceName turns the last id tried into its resource name,
        // and throws Resources.NotFoundException itself if the id is unknown to the resources.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(s).toString());
    }
}
