/*
 * Binds the twenty-three views of one row layout, seven frames, seven icons, a progress bar, a
 * switch and seven labels, to typed fields. bind is the only way to build an instance;
 * BonusScreenBinding.bind calls it with its bonusHeader child, so this class has no inflate method
 * and never creates views itself. Each child id comes from BonusViewIds, and bind returns a
 * binding only when all are present, otherwise it throws naming the first missing one.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bonus.BonusViewIds;

public final class ProgressRowBinding implements ViewBinding {
    /**
     * Kept as a plain View, so unlike BonusScreenBinding no cast of the root can fail; any view
     * that contains the required children can be bound.
     */
    @NonNull
    private final View root;

    /**
     * The frames, icons and labels are numbered one to seven by field name; bind fills each from
     * the id of the same name in BonusViewIds, so matching numbers are linked only through those
     * ids.
     */
    @NonNull
    public final FrameLayout sectionOneFrame;

    @NonNull
    public final FrameLayout sectionTwoFrame;

    @NonNull
    public final FrameLayout sectionThreeFrame;

    @NonNull
    public final FrameLayout sectionFourFrame;

    @NonNull
    public final FrameLayout sectionFiveFrame;

    @NonNull
    public final FrameLayout sectionSixFrame;

    @NonNull
    public final FrameLayout sectionSevenFrame;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final AppCompatImageView iconSix;

    @NonNull
    public final AppCompatImageView iconSeven;

    /**
     * progressBar and toggleSwitch are the only single views in the row; every other child comes
     * in a group of seven.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    /**
     * Takes the root plus the twenty-three children in the order bind found them; only bind calls
     * it, so none of the arguments can be null here.
     */
    private ProgressRowBinding(@NonNull View root, @NonNull FrameLayout sectionOneFrame,
            @NonNull FrameLayout sectionTwoFrame, @NonNull FrameLayout sectionThreeFrame,
            @NonNull FrameLayout sectionFourFrame, @NonNull FrameLayout sectionFiveFrame,
            @NonNull FrameLayout sectionSixFrame, @NonNull FrameLayout sectionSevenFrame,
            @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
            @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
            @NonNull AppCompatImageView iconSeven, @NonNull ProgressBar progressBar,
            @NonNull SwitchCompat toggleSwitch, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull TextView labelSix, @NonNull TextView labelSeven) {
        this.root = root;
        this.sectionOneFrame = sectionOneFrame;
        this.sectionTwoFrame = sectionTwoFrame;
        this.sectionThreeFrame = sectionThreeFrame;
        this.sectionFourFrame = sectionFourFrame;
        this.sectionFiveFrame = sectionFiveFrame;
        this.sectionSixFrame = sectionSixFrame;
        this.sectionSevenFrame = sectionSevenFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.progressBar = progressBar;
        this.toggleSwitch = toggleSwitch;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    /**
     * Returns the view passed to bind, which for the screen header is the bonusHeader child rather
     * than a layout root of its own.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Runs twenty-three lookups in the order frames, icons, progress bar, switch, labels, and
     * stops at the first one that finds nothing. Because of that order, a row missing both a frame
     * and a label reports the frame.
     */
    @NonNull
    public static ProgressRowBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = BonusViewIds.sectionOneFrame;
            // findChildViewById looks only below rootView and casts the match to the declared
            // type, so a view with this id but a different class throws ClassCastException here
            // rather than reaching the missing-view path.
            FrameLayout sectionOneFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionOneFrame == null) {
                break missingId;
            }

            id = BonusViewIds.sectionTwoFrame;
            FrameLayout sectionTwoFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwoFrame == null) {
                break missingId;
            }

            id = BonusViewIds.sectionThreeFrame;
            FrameLayout sectionThreeFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionThreeFrame == null) {
                break missingId;
            }

            id = BonusViewIds.sectionFourFrame;
            FrameLayout sectionFourFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionFourFrame == null) {
                break missingId;
            }

            id = BonusViewIds.sectionFiveFrame;
            FrameLayout sectionFiveFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionFiveFrame == null) {
                break missingId;
            }

            id = BonusViewIds.sectionSixFrame;
            FrameLayout sectionSixFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionSixFrame == null) {
                break missingId;
            }

            id = BonusViewIds.sectionSevenFrame;
            FrameLayout sectionSevenFrame = ViewBindings.findChildViewById(rootView, id);
            if (sectionSevenFrame == null) {
                break missingId;
            }

            // Icons are checked only after all seven frames are found, so in a layout that lacks a
            // frame the icon ids are never reached or reported.
            id = BonusViewIds.iconOne;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = BonusViewIds.iconTwo;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = BonusViewIds.iconThree;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = BonusViewIds.iconFour;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = BonusViewIds.iconFive;
            AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = BonusViewIds.iconSix;
            AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            id = BonusViewIds.iconSeven;
            AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
            if (iconSeven == null) {
                break missingId;
            }

            // The progress bar and switch sit between the icon and label groups in this sequence;
            // moving them changes which id is reported when several views are missing.
            id = BonusViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = BonusViewIds.toggleSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            // Labels come last, so a missing label is found only after every frame, icon, the
            // progress bar and the switch have been confirmed.
            id = BonusViewIds.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = BonusViewIds.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = BonusViewIds.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = BonusViewIds.labelFour;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = BonusViewIds.labelFive;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = BonusViewIds.labelSix;
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = BonusViewIds.labelSeven;
            TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed; rootView is passed as is,
            // without a cast.
            return new ProgressRowBinding(rootView, sectionOneFrame, sectionTwoFrame, sectionThreeFrame,
                    sectionFourFrame, sectionFiveFrame, sectionSixFrame, sectionSevenFrame, iconOne, iconTwo,
                    iconThree, iconFour, iconFive, iconSix, iconSeven, progressBar, toggleSwitch, labelOne,
                    labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven);
        }
        // id holds the id of the lookup that failed, since each step assigns it before searching;
        // getResourceName throws Resources.NotFoundException if that id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // When called from BonusScreenBinding.bind this exception passes straight through, so the
        // screen's bind fails with the header child's id, not the bonusHeader id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
