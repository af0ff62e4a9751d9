/*
 * Gives typed access to the children of a hierarchy rooted in a ConstraintLayout, including a
 * nested CouponTextBinding for one sub-tree. The static bind method runs 30 id lookups from
 * ViewResIds in a fixed order. It binds the promo-info child through CouponTextBinding.bind, casts
 * the root to ConstraintLayout and throws on the first failure, so only complete bindings are
 * returned. The root is stored twice: as the private root that getRoot returns and as the public
 * container field, so both refer to one object. Every field is set once, in the private
 * constructor.
 */
package app.coupon.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.ViewResIds;

import io.monolith.feature.sport.coupon.details.ui.view.CouponPromoButton;

import brarono.app.core.view.ClearFocusEditText;

public final class CouponDetailsBinding2 implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the incoming view, so getRoot can return the
     * narrower type and callers need no cast.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Barrier whose position ConstraintLayout derives from its referenced views; it is the first
     * child bind searches for.
     */
    @NonNull
    public final Barrier barrier;
    /**
     * Custom button at detailsPromoButton; the second lookup in bind.
     */
    @NonNull
    public final CouponPromoButton promoButton;
    /**
     * A nested binding rather than a view. It covers the sub-tree at detailsPromoInfo, whose root
     * it holds as a LinearLayout with a required label, so that text view is reached as
     * promoInfo.label.
     */
    @NonNull
    public final CouponTextBinding promoInfo;
    /**
     * Not found by id: bind passes the root here too, so container and getRoot() are the same
     * ConstraintLayout, and a change made through one shows in the other.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Two CardView children, looked up as firstCard and then secondCard.
     */
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    /**
     * ClearFocusEditText at detailsCodeInput. It is stored apart from inputLayout, and the binding
     * keeps no record of which one contains the other.
     */
    @NonNull
    public final ClearFocusEditText codeInput;
    /**
     * Flow helper that ConstraintLayout uses to arrange its referenced views, so their visual
     * order follows its reference list.
     */
    @NonNull
    public final Flow flow;
    @NonNull
    public final AppCompatImageView firstIcon;
    /**
     * Single Group helper. ConstraintLayout pushes its visibility to each referenced view on
     * layout, which overrides visibility set on those children one by one.
     */
    @NonNull
    public final Group group;
    /**
     * Guideline that gives other children a fixed line to constrain to. It is resolved like any
     * other child and must exist.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * secondIcon through fifthIcon are looked up together after the guideline, while firstIcon
     * comes earlier, right after flow.
     */
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatImageView fifthIcon;
    /**
     * bind sets neither an adapter nor a layout manager; whatever the layout or the caller
     * supplies decides what it shows.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * FrameLayout distinct from the root; bind only finds it and adds nothing to it.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Space view. It is required like every other child even though it draws nothing, so removing
     * it from the layout makes bind throw.
     */
    @NonNull
    public final Space space;
    /**
     * TextInputLayout resolved near the end, just before the labels.
     */
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Ten text views, resolved in order from first to tenth near the end of bind.
     */
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final AppCompatTextView sixthLabel;
    @NonNull
    public final AppCompatTextView seventhLabel;
    @NonNull
    public final AppCompatTextView eighthLabel;
    @NonNull
    public final AppCompatTextView ninthLabel;
    @NonNull
    public final AppCompatTextView tenthLabel;
    /**
     * Dividers are typed as plain View, so any View subclass carrying these ids passes the
     * assignment in bind.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * Private, so instances come only from bind, which passes root as both the first and fifth
     * argument. The 31 parameters after root are positional and many share a type, so a swapped
     * pair compiles without error; keep the order aligned with the fields.
     */
    private CouponDetailsBinding2(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
        @NonNull Barrier barrier,
        @NonNull CouponPromoButton promoButton,
        @NonNull CouponTextBinding promoInfo,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
        @NonNull CardView firstCard,
        @NonNull CardView secondCard,
        @NonNull ClearFocusEditText codeInput,
        @NonNull Flow flow,
        @NonNull AppCompatImageView firstIcon,
        @NonNull Group group,
        @NonNull Guideline guideline,
        @NonNull AppCompatImageView secondIcon,
        @NonNull AppCompatImageView thirdIcon,
        @NonNull AppCompatImageView fourthIcon,
        @NonNull AppCompatImageView fifthIcon,
        @NonNull RecyclerView recyclerView,
        @NonNull FrameLayout frameContainer,
        @NonNull Space space,
        @NonNull TextInputLayout inputLayout,
        @NonNull AppCompatTextView firstLabel,
        @NonNull AppCompatTextView secondLabel,
        @NonNull AppCompatTextView thirdLabel,
        @NonNull AppCompatTextView fourthLabel,
        @NonNull AppCompatTextView fifthLabel,
        @NonNull AppCompatTextView sixthLabel,
        @NonNull AppCompatTextView seventhLabel,
        @NonNull AppCompatTextView eighthLabel,
        @NonNull AppCompatTextView ninthLabel,
        @NonNull AppCompatTextView tenthLabel,
        @NonNull View firstDivider,
        @NonNull View secondDivider
    ) {
        // No checks here; the non-null guarantees come from bind.
        this.root = root;
        this.barrier = barrier;
        this.promoButton = promoButton;
        this.promoInfo = promoInfo;
        this.container = container;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.codeInput = codeInput;
        this.flow = flow;
        this.firstIcon = firstIcon;
        this.group = group;
        this.guideline = guideline;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.space = space;
        this.inputLayout = inputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * Walks the ids in a fixed order and throws NullPointerException naming the first one missing;
     * later ids are not searched. The root cast comes after the promo-info steps, so a root that
     * is not a ConstraintLayout fails with ClassCastException only after the first three lookups
     * and the nested bind have succeeded.
     */
    @NonNull
    public static CouponDetailsBinding2 bind(@NonNull View view) {
        // id is reused by every step, but the messages read the ViewResIds constant again, so an
        // edited step must change both together.
        int id = ViewResIds.detailsBarrier;
        // ViewBindings.findChildViewById searches below view and not view itself, so an id placed
        // on the root would never be found.
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsBarrier));
        }
        id = ViewResIds.detailsPromoButton;
        CouponPromoButton promoButton = ViewBindings.findChildViewById(view, id);
        if (promoButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsPromoButton));
        }
        id = ViewResIds.detailsPromoInfo;
        // Found as a plain View because it is handed to a nested binding rather than stored
        // directly.
        View promoInfoView = ViewBindings.findChildViewById(view, id);
        if (promoInfoView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsPromoInfo));
        }
        // Delegates the sub-tree. CouponTextBinding.bind searches promoInfoView for
        // couponTextLabel and then casts promoInfoView to LinearLayout. A missing label therefore
        // throws NullPointerException naming couponTextLabel, and a sub-tree root of another type
        // throws ClassCastException, both from inside this call.
        CouponTextBinding promoInfo = CouponTextBinding.bind(promoInfoView);
        // Unchecked cast of the caller's view. It is done once here, and the result is reused for
        // both root and container in the return.
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) view;
        id = ViewResIds.detailsFirstCard;
        // The generic result is cast on assignment, so a view with this id that is not a CardView
        // throws ClassCastException here.
        CardView firstCard = ViewBindings.findChildViewById(view, id);
        if (firstCard == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFirstCard));
        }
        id = ViewResIds.detailsSecondCard;
        CardView secondCard = ViewBindings.findChildViewById(view, id);
        if (secondCard == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSecondCard));
        }
        id = ViewResIds.detailsCodeInput;
        ClearFocusEditText codeInput = ViewBindings.findChildViewById(view, id);
        if (codeInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsCodeInput));
        }
        id = ViewResIds.detailsFlow;
        Flow flow = ViewBindings.findChildViewById(view, id);
        if (flow == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFlow));
        }
        id = ViewResIds.detailsFirstIcon;
        AppCompatImageView firstIcon = ViewBindings.findChildViewById(view, id);
        if (firstIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFirstIcon));
        }
        id = ViewResIds.detailsGroup;
        Group group = ViewBindings.findChildViewById(view, id);
        if (group == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsGroup));
        }
        id = ViewResIds.detailsGuideline;
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsGuideline));
        }
        id = ViewResIds.detailsSecondIcon;
        AppCompatImageView secondIcon = ViewBindings.findChildViewById(view, id);
        if (secondIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSecondIcon));
        }
        id = ViewResIds.detailsThirdIcon;
        AppCompatImageView thirdIcon = ViewBindings.findChildViewById(view, id);
        if (thirdIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsThirdIcon));
        }
        id = ViewResIds.detailsFourthIcon;
        AppCompatImageView fourthIcon = ViewBindings.findChildViewById(view, id);
        if (fourthIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFourthIcon));
        }
        id = ViewResIds.detailsFifthIcon;
        AppCompatImageView fifthIcon = ViewBindings.findChildViewById(view, id);
        if (fifthIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFifthIcon));
        }
        id = ViewResIds.detailsRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsRecyclerView));
        }
        id = ViewResIds.detailsFrameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFrameContainer));
        }
        id = ViewResIds.detailsSpace;
        // Space must exist and be an android.widget.Space, or this step throws.
        Space space = ViewBindings.findChildViewById(view, id);
        if (space == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSpace));
        }
        id = ViewResIds.detailsInputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsInputLayout));
        }
        // Labels are resolved in sequence, so with several labels missing only the lowest-numbered
        // one is reported.
        id = ViewResIds.detailsFirstLabel;
        AppCompatTextView firstLabel = ViewBindings.findChildViewById(view, id);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFirstLabel));
        }
        id = ViewResIds.detailsSecondLabel;
        AppCompatTextView secondLabel = ViewBindings.findChildViewById(view, id);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSecondLabel));
        }
        id = ViewResIds.detailsThirdLabel;
        AppCompatTextView thirdLabel = ViewBindings.findChildViewById(view, id);
        if (thirdLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsThirdLabel));
        }
        id = ViewResIds.detailsFourthLabel;
        AppCompatTextView fourthLabel = ViewBindings.findChildViewById(view, id);
        if (fourthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFourthLabel));
        }
        id = ViewResIds.detailsFifthLabel;
        AppCompatTextView fifthLabel = ViewBindings.findChildViewById(view, id);
        if (fifthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFifthLabel));
        }
        id = ViewResIds.detailsSixthLabel;
        AppCompatTextView sixthLabel = ViewBindings.findChildViewById(view, id);
        if (sixthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSixthLabel));
        }
        id = ViewResIds.detailsSeventhLabel;
        AppCompatTextView seventhLabel = ViewBindings.findChildViewById(view, id);
        if (seventhLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSeventhLabel));
        }
        id = ViewResIds.detailsEighthLabel;
        AppCompatTextView eighthLabel = ViewBindings.findChildViewById(view, id);
        if (eighthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsEighthLabel));
        }
        id = ViewResIds.detailsNinthLabel;
        AppCompatTextView ninthLabel = ViewBindings.findChildViewById(view, id);
        if (ninthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsNinthLabel));
        }
        id = ViewResIds.detailsTenthLabel;
        AppCompatTextView tenthLabel = ViewBindings.findChildViewById(view, id);
        if (tenthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsTenthLabel));
        }
        id = ViewResIds.detailsFirstDivider;
        // Any View passes this assignment, so only a missing id can make this step throw.
        View firstDivider = ViewBindings.findChildViewById(view, id);
        if (firstDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsFirstDivider));
        }
        id = ViewResIds.detailsSecondDivider;
        // Last lookup; after it, every local is non-null.
        View secondDivider = ViewBindings.findChildViewById(view, id);
        if (secondDivider == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.detailsSecondDivider));
        }
        // root fills both the root and the container slots, so binding.container ==
        // binding.getRoot() holds for every instance.
        return new CouponDetailsBinding2(
            root,
            barrier,
            promoButton,
            promoInfo,
            root,
            firstCard,
            secondCard,
            codeInput,
            flow,
            firstIcon,
            group,
            guideline,
            secondIcon,
            thirdIcon,
            fourthIcon,
            fifthIcon,
            recyclerView,
            frameContainer,
            space,
            inputLayout,
            firstLabel,
            secondLabel,
            thirdLabel,
            fourthLabel,
            fifthLabel,
            sixthLabel,
            seventhLabel,
            eighthLabel,
            ninthLabel,
            tenthLabel,
            firstDivider,
            secondDivider
        );
    }

    /**
     * Returns the stored ConstraintLayout, the same object that was given to bind.
     */
    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
