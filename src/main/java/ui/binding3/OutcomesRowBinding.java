/*
 * Maps a ConstraintLayout row to typed fields for its barriers, a FavoriteView, three icons, label
 * and value texts, an Outcomes1X2ForaTotalView and a bottom LinearLayout. bind is the only
 * factory; in the code here CardWithOutcomesBinding calls it on the included row view it finds by
 * ResourceIds.outcomesRow. bind searches 18 ids in a fixed order below the root and throws
 * NullPointerException naming the first one absent. Otherwise it passes everything to the private
 * constructor, so a built instance has no null field.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import io.monolith.feature.sport.common.ui.view.Outcomes1X2ForaTotalView;

import brarono.app.core.view.FavoriteView;

public final class OutcomesRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Barrier leftBarrier;

    @NonNull
    public final Barrier centerBarrier;

    @NonNull
    public final Barrier rightBarrier;

    /**
     * The same object as root; bind casts the root instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FavoriteView ivFavoriteLine;

    /**
     * Icon fields take other names than their ids: ivTranslation comes from iconLeft, ivWidget
     * from iconCenter and ivHosts from iconRight.
     */
    @NonNull
    public final AppCompatImageView ivTranslation;

    @NonNull
    public final AppCompatImageView ivWidget;

    @NonNull
    public final AppCompatImageView ivHosts;

    /**
     * Labels are typed as plain TextView while the values are AppCompatTextView; bind casts each
     * found view to that type.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final AppCompatTextView value1;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final AppCompatTextView value2;

    @NonNull
    public final AppCompatTextView value3;

    @NonNull
    public final AppCompatTextView value4;

    @NonNull
    public final AppCompatTextView value5;

    /**
     * Filled from ResourceIds.outcomes, the same id ExpandedOutcomesBinding uses for its
     * vgOutcomes.
     */
    @NonNull
    public final Outcomes1X2ForaTotalView vgOutcomes;

    @NonNull
    public final LinearLayout bottomRow;

    /**
     * Private, so instances come only from bind after every argument has been null-checked; the
     * assignments below define which parameter lands in which field.
     */
    private OutcomesRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier leftBarrier,
            @NonNull Barrier centerBarrier, @NonNull Barrier rightBarrier,
            @NonNull ConstraintLayout container, @NonNull FavoriteView favorite,
            @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconCenter,
            @NonNull AppCompatImageView iconRight, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull AppCompatTextView value1, @NonNull TextView label3,
            @NonNull TextView label4, @NonNull AppCompatTextView value2,
            @NonNull AppCompatTextView value3, @NonNull AppCompatTextView value4,
            @NonNull AppCompatTextView value5, @NonNull Outcomes1X2ForaTotalView outcomes,
            @NonNull LinearLayout bottomRow) {
        this.root = rootView;
        this.leftBarrier = leftBarrier;
        this.centerBarrier = centerBarrier;
        this.rightBarrier = rightBarrier;
        this.container = container;
        this.ivFavoriteLine = favorite;
        this.ivTranslation = iconLeft;
        this.ivWidget = iconCenter;
        this.ivHosts = iconRight;
        this.label1 = label1;
        this.label2 = label2;
        this.value1 = value1;
        this.label3 = label3;
        this.label4 = label4;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.vgOutcomes = outcomes;
        this.bottomRow = bottomRow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Takes an already-inflated view; because each lookup result is cast at its typed local, a
     * child with the right id but a different class throws ClassCastException, not the
     * missing-view exception.
     */
    @NonNull
    public static OutcomesRowBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view.
        missingView: {
            // The three barriers are checked first, so a row missing both leftBarrier and
            // bottomRow reports leftBarrier only.
            id = ResourceIds.leftBarrier;
            Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingView;
            }
            id = ResourceIds.centerBarrier;
            Barrier centerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (centerBarrier == null) {
                break missingView;
            }
            id = ResourceIds.rightBarrier;
            Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingView;
            }
            // Cast before the remaining lookups, so a root that is not a ConstraintLayout fails
            // here even when later children are also missing.
            ConstraintLayout container = (ConstraintLayout)rootView;
            id = ResourceIds.favorite;
            FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingView;
            }
            id = ResourceIds.iconLeft;
            AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingView;
            }
            id = ResourceIds.iconCenter;
            AppCompatImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
            if (iconCenter == null) {
                break missingView;
            }
            id = ResourceIds.iconRight;
            AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingView;
            }
            id = ResourceIds.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingView;
            }
            id = ResourceIds.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingView;
            }
            // value1 sits between label2 and label3 in the lookup order, so its miss is reported
            // ahead of label3 and label4.
            id = ResourceIds.value1;
            AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingView;
            }
            id = ResourceIds.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingView;
            }
            id = ResourceIds.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingView;
            }
            id = ResourceIds.value2;
            AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingView;
            }
            id = ResourceIds.value3;
            AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingView;
            }
            id = ResourceIds.value4;
            AppCompatTextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingView;
            }
            id = ResourceIds.value5;
            AppCompatTextView value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingView;
            }
            id = ResourceIds.outcomes;
            Outcomes1X2ForaTotalView outcomes = ViewBindings.findChildViewById(rootView, id);
            if (outcomes == null) {
                break missingView;
            }
            // bottomRow is last; only when it is found does control reach the constructor.
            id = ResourceIds.bottomRow;
            LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
            if (bottomRow == null) {
                break missingView;
            }
            // The root is cast again and passed beside container, making root and container the
            // same instance.
            return new OutcomesRowBinding((ConstraintLayout)rootView, leftBarrier, centerBarrier, rightBarrier, container, favorite,
                    iconLeft, iconCenter, iconRight, label1, label2,
                    value1, label3, label4, value2, value3,
                    value4, value5, outcomes, bottomRow);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName
        // converts it into package:type/entry form for the message.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(s).toString());
    }
}
