/*
 * Gives typed access to the child views of an inflated hierarchy through public final fields, so
 * callers skip repeated id lookups. The static bind method is the only way to build an instance.
 * It searches the given view for 24 ids from ViewResIds, one after another, and throws on the
 * first one it cannot find, so a returned binding never holds a null field. The private
 * constructor only copies the found references, and getRoot returns the very view passed to bind.
 * Nothing is cached between instances, so binding the same view twice gives two objects pointing
 * at the same widgets.
 */
package app.coupon.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.ViewResIds;

import io.monolith.feature.sport.coupon.details.ui.view.CouponAcceptOddsView;

import brarono.app.core.view.ClearFocusEditText;

public final class CouponAcceptOddsBinding implements ViewBinding {
    /**
     * Kept as the plain View handed to bind, with no cast, so any root type is accepted. Lookups
     * can only succeed when it is a ViewGroup, because ViewBindings.findChildViewById searches
     * children and returns null otherwise.
     */
    @NonNull
    private final View root;

    /**
     * Custom view found under ViewResIds.acceptOddsView. It is the first lookup in bind, so its
     * absence is the first error a broken layout reports.
     */
    @NonNull
    public final CouponAcceptOddsView acceptOddsView;
    /**
     * ConstraintLayout Barrier; ConstraintLayout derives its position at layout time from the
     * views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    /**
     * LinearLayout child that is distinct from the root, which is stored separately as a View.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * First of four ClearFocusEditText fields. They are looked up in order from first to fourth,
     * which is also the order in which their absence would be reported.
     */
    @NonNull
    public final ClearFocusEditText firstInput;
    @NonNull
    public final ClearFocusEditText secondInput;
    @NonNull
    public final ClearFocusEditText thirdInput;
    @NonNull
    public final ClearFocusEditText fourthInput;
    /**
     * Flow helper. ConstraintLayout places the views it references as a chain or wrapped rows, so
     * their on-screen order comes from its reference list, not from the field order here.
     */
    @NonNull
    public final Flow flow;
    /**
     * First of three Group helpers. ConstraintLayout applies a Group's visibility to every view it
     * references on each layout pass, so setting visibility on one of those children directly can
     * be overwritten.
     */
    @NonNull
    public final Group oddsGroup;
    @NonNull
    public final Group promoGroup;
    @NonNull
    public final Group footerGroup;
    /**
     * Three image views, looked up after the groups and before the input layout.
     */
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    /**
     * Stored on its own. This binding does not link the TextInputLayout to any of the four inputs,
     * so which edit field it wraps is set only by the layout.
     */
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * First of nine text views. They are resolved last in bind, from acceptOddsFirstLabel through
     * acceptOddsNinthLabel.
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

    /**
     * Private so that only bind, after every lookup has passed, can create an instance. The
     * arguments are positional and many share a type, so a swapped pair such as secondInput and
     * thirdInput would compile silently; keep the order in step with the fields.
     */
    private CouponAcceptOddsBinding(
        @NonNull View root,
        @NonNull CouponAcceptOddsView acceptOddsView,
        @NonNull androidx.constraintlayout.widget.Barrier barrier,
        @NonNull LinearLayout container,
        @NonNull ClearFocusEditText firstInput,
        @NonNull ClearFocusEditText secondInput,
        @NonNull ClearFocusEditText thirdInput,
        @NonNull ClearFocusEditText fourthInput,
        @NonNull Flow flow,
        @NonNull Group oddsGroup,
        @NonNull Group promoGroup,
        @NonNull Group footerGroup,
        @NonNull AppCompatImageView firstIcon,
        @NonNull AppCompatImageView secondIcon,
        @NonNull AppCompatImageView thirdIcon,
        @NonNull TextInputLayout inputLayout,
        @NonNull AppCompatTextView firstLabel,
        @NonNull AppCompatTextView secondLabel,
        @NonNull AppCompatTextView thirdLabel,
        @NonNull AppCompatTextView fourthLabel,
        @NonNull AppCompatTextView fifthLabel,
        @NonNull AppCompatTextView sixthLabel,
        @NonNull AppCompatTextView seventhLabel,
        @NonNull AppCompatTextView eighthLabel,
        @NonNull AppCompatTextView ninthLabel
    ) {
        // Plain reference copies with no checks; the @NonNull promise rests entirely on the null
        // checks in bind.
        this.root = root;
        this.acceptOddsView = acceptOddsView;
        this.barrier = barrier;
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.flow = flow;
        this.oddsGroup = oddsGroup;
        this.promoGroup = promoGroup;
        this.footerGroup = footerGroup;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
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
    }

    /**
     * Resolves each required child in a fixed order and fails fast: the first lookup that returns
     * null throws NullPointerException, and later ids are never searched. For example, if only
     * acceptOddsFlow is absent, the seven lookups before it succeed, the eighth throws, and no
     * binding is returned.
     */
    @NonNull
    public static CouponAcceptOddsBinding bind(@NonNull View view) {
        // The id local is reused for every lookup, but each error message reads the ViewResIds
        // constant again rather than this variable, so when a step is edited both must name the
        // same id.
        int id = ViewResIds.acceptOddsView;
        // findChildViewById is generic, so the cast to CouponAcceptOddsView happens on this
        // assignment. A view with the right id but another class throws ClassCastException here,
        // not NullPointerException.
        CouponAcceptOddsView acceptOddsView = ViewBindings.findChildViewById(view, id);
        if (acceptOddsView == null) {
            // getResourceName turns the int id into its package:type/entry form, so the message
            // names the id as it appears in the layout. It runs only on the failure path.
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsView));
        }
        id = ViewResIds.acceptOddsBarrier;
        // Fully qualified Barrier type, matching the field; the found view must be a
        // ConstraintLayout Barrier or the assignment cast fails.
        androidx.constraintlayout.widget.Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsBarrier));
        }
        id = ViewResIds.acceptOddsContainer;
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsContainer));
        }
        id = ViewResIds.acceptOddsFirstInput;
        // The inputs are resolved in order; each step below repeats the same find, null test and
        // throw.
        ClearFocusEditText firstInput = ViewBindings.findChildViewById(view, id);
        if (firstInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFirstInput));
        }
        id = ViewResIds.acceptOddsSecondInput;
        ClearFocusEditText secondInput = ViewBindings.findChildViewById(view, id);
        if (secondInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsSecondInput));
        }
        id = ViewResIds.acceptOddsThirdInput;
        ClearFocusEditText thirdInput = ViewBindings.findChildViewById(view, id);
        if (thirdInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsThirdInput));
        }
        id = ViewResIds.acceptOddsFourthInput;
        ClearFocusEditText fourthInput = ViewBindings.findChildViewById(view, id);
        if (fourthInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFourthInput));
        }
        id = ViewResIds.acceptOddsFlow;
        Flow flow = ViewBindings.findChildViewById(view, id);
        if (flow == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFlow));
        }
        id = ViewResIds.acceptOddsOddsGroup;
        Group oddsGroup = ViewBindings.findChildViewById(view, id);
        if (oddsGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsOddsGroup));
        }
        id = ViewResIds.acceptOddsPromoGroup;
        Group promoGroup = ViewBindings.findChildViewById(view, id);
        if (promoGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsPromoGroup));
        }
        id = ViewResIds.acceptOddsFooterGroup;
        Group footerGroup = ViewBindings.findChildViewById(view, id);
        if (footerGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFooterGroup));
        }
        id = ViewResIds.acceptOddsFirstIcon;
        AppCompatImageView firstIcon = ViewBindings.findChildViewById(view, id);
        if (firstIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFirstIcon));
        }
        id = ViewResIds.acceptOddsSecondIcon;
        AppCompatImageView secondIcon = ViewBindings.findChildViewById(view, id);
        if (secondIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsSecondIcon));
        }
        id = ViewResIds.acceptOddsThirdIcon;
        AppCompatImageView thirdIcon = ViewBindings.findChildViewById(view, id);
        if (thirdIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsThirdIcon));
        }
        id = ViewResIds.acceptOddsInputLayout;
        // Resolved by its own id, not by searching inside the inputs found above.
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsInputLayout));
        }
        id = ViewResIds.acceptOddsFirstLabel;
        // Label lookups close out bind. A layout missing several labels reports only the first one
        // missing, so firstLabel is reported before secondLabel, and so on.
        AppCompatTextView firstLabel = ViewBindings.findChildViewById(view, id);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFirstLabel));
        }
        id = ViewResIds.acceptOddsSecondLabel;
        AppCompatTextView secondLabel = ViewBindings.findChildViewById(view, id);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsSecondLabel));
        }
        id = ViewResIds.acceptOddsThirdLabel;
        AppCompatTextView thirdLabel = ViewBindings.findChildViewById(view, id);
        if (thirdLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsThirdLabel));
        }
        id = ViewResIds.acceptOddsFourthLabel;
        AppCompatTextView fourthLabel = ViewBindings.findChildViewById(view, id);
        if (fourthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFourthLabel));
        }
        id = ViewResIds.acceptOddsFifthLabel;
        AppCompatTextView fifthLabel = ViewBindings.findChildViewById(view, id);
        if (fifthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsFifthLabel));
        }
        id = ViewResIds.acceptOddsSixthLabel;
        AppCompatTextView sixthLabel = ViewBindings.findChildViewById(view, id);
        if (sixthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsSixthLabel));
        }
        id = ViewResIds.acceptOddsSeventhLabel;
        AppCompatTextView seventhLabel = ViewBindings.findChildViewById(view, id);
        if (seventhLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsSeventhLabel));
        }
        id = ViewResIds.acceptOddsEighthLabel;
        AppCompatTextView eighthLabel = ViewBindings.findChildViewById(view, id);
        if (eighthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsEighthLabel));
        }
        id = ViewResIds.acceptOddsNinthLabel;
        // Last required lookup; once it passes, every local holds a non-null view.
        AppCompatTextView ninthLabel = ViewBindings.findChildViewById(view, id);
        if (ninthLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(ViewResIds.acceptOddsNinthLabel));
        }
        // The passed-in view itself becomes root, so getRoot returns the caller's object and not a
        // found child.
        return new CouponAcceptOddsBinding(
            view,
            acceptOddsView,
            barrier,
            container,
            firstInput,
            secondInput,
            thirdInput,
            fourthInput,
            flow,
            oddsGroup,
            promoGroup,
            footerGroup,
            firstIcon,
            secondIcon,
            thirdIcon,
            inputLayout,
            firstLabel,
            secondLabel,
            thirdLabel,
            fourthLabel,
            fifthLabel,
            sixthLabel,
            seventhLabel,
            eighthLabel,
            ninthLabel
        );
    }

    /**
     * Satisfies ViewBinding by returning root typed as a plain View, so callers that need a
     * ViewGroup must cast it themselves.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
