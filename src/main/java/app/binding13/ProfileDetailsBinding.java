/*
 * Groups twenty-seven views of one layout into one holder found beneath a given view: overlays,
 * frames, images, fourteen text views, and several rows and panels. Only bind creates it: it looks
 * each id up in a fixed order, stops at the first absent one and throws naming it, and otherwise
 * passes all views to the private constructor. Unlike the other bindings here it offers no
 * inflate. The caller must obtain the view tree first and hand it to bind, which stores that view
 * as root.
 */
package app.binding13;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Final and built only through bind, since its constructor is private; all fields are public,
 * final and assigned once.
 */
public final class ProfileDetailsBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view class can be bound, unlike bindings whose root is cast to a
     * layout type.
     */
    @NonNull
    private final View root;

    /**
     * Both overlay fields are typed as View, so whatever class carries overlay_top and
     * overlay_bottom is accepted.
     */
    @NonNull public final View overlayTop;
    @NonNull public final View overlayBottom;
    @NonNull public final FrameLayout frameStart;
    @NonNull public final FrameLayout frameEnd;
    @NonNull public final AppCompatImageView imageStart;
    @NonNull public final AppCompatImageView imageEnd;
    /**
     * The numbered text views are found by ids title1 to title14 in ascending order; renaming one
     * means changing the matching R.id lookup in bind as well.
     */
    @NonNull public final TextView title1;
    @NonNull public final TextView title2;
    @NonNull public final TextView title3;
    @NonNull public final TextView title4;
    @NonNull public final TextView title5;
    @NonNull public final TextView title6;
    @NonNull public final TextView title7;
    @NonNull public final TextView title8;
    @NonNull public final TextView title9;
    @NonNull public final TextView title10;
    @NonNull public final TextView title11;
    @NonNull public final TextView title12;
    @NonNull public final TextView title13;
    @NonNull public final TextView title14;
    /**
     * Rows and panels are stored in the order they are looked up, alternating LinearLayout rows
     * and ConstraintLayout panels after the first two rows.
     */
    @NonNull public final LinearLayout rowOne;
    @NonNull public final LinearLayout rowTwo;
    @NonNull public final ConstraintLayout panelOne;
    @NonNull public final LinearLayout rowThree;
    @NonNull public final ConstraintLayout panelTwo;
    @NonNull public final LinearLayout rowFour;
    @NonNull public final ConstraintLayout panelThree;

    /**
     * Parameters map to fields one to one in declaration order. Swapping two arguments of the same
     * type would still compile, so the call in bind must keep this order.
     */
    private ProfileDetailsBinding(
            @NonNull View root,
            @NonNull View overlayTop,
            @NonNull View overlayBottom,
            @NonNull FrameLayout frameStart,
            @NonNull FrameLayout frameEnd,
            @NonNull AppCompatImageView imageStart,
            @NonNull AppCompatImageView imageEnd,
            @NonNull TextView title1,
            @NonNull TextView title2,
            @NonNull TextView title3,
            @NonNull TextView title4,
            @NonNull TextView title5,
            @NonNull TextView title6,
            @NonNull TextView title7,
            @NonNull TextView title8,
            @NonNull TextView title9,
            @NonNull TextView title10,
            @NonNull TextView title11,
            @NonNull TextView title12,
            @NonNull TextView title13,
            @NonNull TextView title14,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull ConstraintLayout panelOne,
            @NonNull LinearLayout rowThree,
            @NonNull ConstraintLayout panelTwo,
            @NonNull LinearLayout rowFour,
            @NonNull ConstraintLayout panelThree
    ) {
        // These assignments only copy references, so the binding holds the same view objects that
        // remain in the tree.
        this.root = root;
        this.overlayTop = overlayTop;
        this.overlayBottom = overlayBottom;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.title8 = title8;
        this.title9 = title9;
        this.title10 = title10;
        this.title11 = title11;
        this.title12 = title12;
        this.title13 = title13;
        this.title14 = title14;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.panelOne = panelOne;
        this.rowThree = rowThree;
        this.panelTwo = panelTwo;
        this.rowFour = rowFour;
        this.panelThree = panelThree;
    }

    @NonNull
    public static ProfileDetailsBinding bind(@NonNull View rootView) {
        // Updated before each of the twenty-seven lookups, so the throw after the block knows
        // which one failed.
        int missingId;

        missing: {
            missingId = R.id.overlay_top;
            // Lookups search beneath rootView. Each result is cast to the declared local type, so
            // a view with the right id but a different class throws ClassCastException rather than
            // breaking out.
            View overlayTop = ViewBindings.findChildViewById(rootView, missingId);
            if (overlayTop == null) break missing;

            missingId = R.id.overlay_bottom;
            View overlayBottom = ViewBindings.findChildViewById(rootView, missingId);
            if (overlayBottom == null) break missing;

            missingId = R.id.frame_start;
            // The views with frame_start and frame_end must be FrameLayouts or subclasses for
            // these assignments to succeed.
            FrameLayout frameStart = ViewBindings.findChildViewById(rootView, missingId);
            if (frameStart == null) break missing;

            missingId = R.id.frame_end;
            FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, missingId);
            if (frameEnd == null) break missing;

            missingId = R.id.image_start;
            AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, missingId);
            if (imageStart == null) break missing;

            missingId = R.id.image_end;
            AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, missingId);
            if (imageEnd == null) break missing;

            // The fourteen text views follow. If, say, title9 is absent, title1 to title8 have
            // been found, missingId equals R.id.title9, and the remaining lookups never run.
            missingId = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, missingId);
            if (title1 == null) break missing;

            missingId = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, missingId);
            if (title2 == null) break missing;

            missingId = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, missingId);
            if (title3 == null) break missing;

            missingId = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, missingId);
            if (title4 == null) break missing;

            missingId = R.id.title5;
            TextView title5 = ViewBindings.findChildViewById(rootView, missingId);
            if (title5 == null) break missing;

            missingId = R.id.title6;
            TextView title6 = ViewBindings.findChildViewById(rootView, missingId);
            if (title6 == null) break missing;

            missingId = R.id.title7;
            TextView title7 = ViewBindings.findChildViewById(rootView, missingId);
            if (title7 == null) break missing;

            missingId = R.id.title8;
            TextView title8 = ViewBindings.findChildViewById(rootView, missingId);
            if (title8 == null) break missing;

            missingId = R.id.title9;
            TextView title9 = ViewBindings.findChildViewById(rootView, missingId);
            if (title9 == null) break missing;

            missingId = R.id.title10;
            TextView title10 = ViewBindings.findChildViewById(rootView, missingId);
            if (title10 == null) break missing;

            missingId = R.id.title11;
            TextView title11 = ViewBindings.findChildViewById(rootView, missingId);
            if (title11 == null) break missing;

            missingId = R.id.title12;
            TextView title12 = ViewBindings.findChildViewById(rootView, missingId);
            if (title12 == null) break missing;

            missingId = R.id.title13;
            TextView title13 = ViewBindings.findChildViewById(rootView, missingId);
            if (title13 == null) break missing;

            missingId = R.id.title14;
            TextView title14 = ViewBindings.findChildViewById(rootView, missingId);
            if (title14 == null) break missing;

            // Rows and panels are checked last, so a missing row is reported only when every
            // earlier view, all titles included, was found.
            missingId = R.id.row_one;
            LinearLayout rowOne = ViewBindings.findChildViewById(rootView, missingId);
            if (rowOne == null) break missing;

            missingId = R.id.row_two;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, missingId);
            if (rowTwo == null) break missing;

            missingId = R.id.panel_one;
            // Panels are typed as ConstraintLayout, so a view carrying panel_one must be a
            // ConstraintLayout or a subclass.
            ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, missingId);
            if (panelOne == null) break missing;

            missingId = R.id.row_three;
            LinearLayout rowThree = ViewBindings.findChildViewById(rootView, missingId);
            if (rowThree == null) break missing;

            missingId = R.id.panel_two;
            ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, missingId);
            if (panelTwo == null) break missing;

            missingId = R.id.row_four;
            LinearLayout rowFour = ViewBindings.findChildViewById(rootView, missingId);
            if (rowFour == null) break missing;

            missingId = R.id.panel_three;
            ConstraintLayout panelThree = ViewBindings.findChildViewById(rootView, missingId);
            if (panelThree == null) break missing;

            // Reached only when all twenty-seven lookups succeeded, so every field of the result
            // is non-null.
            return new ProfileDetailsBinding(
                    rootView,
                    overlayTop,
                    overlayBottom,
                    frameStart,
                    frameEnd,
                    imageStart,
                    imageEnd,
                    title1,
                    title2,
                    title3,
                    title4,
                    title5,
                    title6,
                    title7,
                    title8,
                    title9,
                    title10,
                    title11,
                    title12,
                    title13,
                    title14,
                    rowOne,
                    rowTwo,
                    panelOne,
                    rowThree,
                    panelTwo,
                    rowFour,
                    panelThree
            );
        }
        // Only reachable by a break; the resource name of the recorded id is appended to a fixed
        // prefix, so the message names exactly one view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    /**
     * Returns the view given to bind, not any of the bound children.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
