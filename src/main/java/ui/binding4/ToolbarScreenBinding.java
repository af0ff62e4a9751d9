/*
 * Binds a toolbar screen layout, rooted in a CoordinatorLayout, to typed fields, including two
 * nested bindings for sub-layouts. inflate creates the view tree from Layouts.toolbarScreen,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required view by
 * id in a fixed order and hands the section header and card grid subtrees to
 * CardRecyclerBinding.bind and CardGridBinding.bind. It builds the instance only if every step
 * succeeds. A missing direct view ends in a NullPointerException naming the id that failed.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.bonus.include.CardRecyclerBinding;
import io.monolith.feature.toolbar.Toolbar;
import res.Ids;
import res.Layouts;

/**
 * Every field is final and set once in the constructor, so the binding holds the views that were
 * found at bind time.
 */
public final class ToolbarScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Held as actionButton but looked up under Ids.primaryButton in bind. The field and id names
     * differ, so trace it in the layout by the id.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * backIcon, shareIcon, closeIcon and menuIcon are looked up under Ids.iconOne through
     * Ids.iconFour. These are the same id constants CardGridBinding uses for its first four icons.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatImageView helpIcon;

    /**
     * A binding object for the header subtree rather than a view; that subtree's views are reached
     * through it.
     */
    @NonNull
    public final CardRecyclerBinding sectionHeader;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    /**
     * A nested binding: CardGridBinding.bind is applied to the view found under Ids.cardGrid. That
     * view must therefore be a ConstraintLayout holding all twenty-three grid children.
     */
    @NonNull
    public final CardGridBinding cardGrid;

    /**
     * Private, so instances come only from bind, after every view and nested binding has been
     * obtained. Arguments are positional and many share a type, so their order must match the
     * fields.
     */
    private ToolbarScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                                 @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
                                 @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView shareIcon,
                                 @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView menuIcon,
                                 @NonNull AppCompatImageView infoIcon, @NonNull AppCompatImageView helpIcon,
                                 @NonNull CardRecyclerBinding sectionHeader, @NonNull AppCompatImageView searchIcon,
                                 @NonNull AppCompatImageView favoriteIcon, @NonNull ConstraintLayout bottomLayout,
                                 @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
                                 @NonNull TextView titleText, @NonNull TextView subtitleText,
                                 @NonNull TextView captionText, @NonNull CardGridBinding cardGrid) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.sectionHeader = sectionHeader;
        this.searchIcon = searchIcon;
        this.favoriteIcon = favoriteIcon;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.cardGrid = cardGrid;
    }

    /**
     * Returns the CoordinatorLayout that bind received, using a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so parent serves only to build layout params for the root,
     * then adds the root by hand when asked. A caller passing attachToParent true must supply a
     * non-null parent, since addView is called on it.
     */
    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        final View root = inflater.inflate(Layouts.toolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding shares the freshly inflated root, which is attached or not
        // according to attachToParent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a CoordinatorLayout, or the final cast throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break out of the labeled block it names
        // the view that was missing.
        int id;
        missingId: {
            id = Ids.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = Ids.primaryButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = Ids.iconOne;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = Ids.iconTwo;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = Ids.iconThree;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = Ids.iconFour;
            AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = Ids.infoIcon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = Ids.helpIcon;
            AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = Ids.sectionHeader;
            // The included header is first found as a plain View. A null here breaks out with id
            // set to Ids.sectionHeader.
            View _rv_sectionheader = ViewBindings.findChildViewById(rootView, id);
            if (_rv_sectionheader == null) {
                break missingId;
            }
            // If CardRecyclerBinding.bind throws, its exception passes through unchanged and skips
            // this method's message.
            CardRecyclerBinding sectionHeader = CardRecyclerBinding.bind(_rv_sectionheader);

            id = Ids.searchIcon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = Ids.favoriteIcon;
            AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = Ids.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = Ids.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = Ids.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = Ids.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = Ids.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = Ids.cardGrid;
            View _rv_cardgrid = ViewBindings.findChildViewById(rootView, id);
            if (_rv_cardgrid == null) {
                break missingId;
            }
            // CardGridBinding.bind runs its own twenty-three lookups below this view. A missing
            // grid child raises that method's exception, naming the child rather than
            // Ids.cardGrid.
            CardGridBinding cardGrid = CardGridBinding.bind(_rv_cardgrid);

            // Reached only when all nineteen direct lookups and both nested binds succeeded.
            return new ToolbarScreenBinding((CoordinatorLayout) rootView, appBar, actionButton,
                    contentLayout, backIcon, shareIcon, closeIcon, menuIcon, infoIcon, helpIcon,
                    sectionHeader, searchIcon, favoriteIcon, bottomLayout, scrollView, toolbar,
                    titleText, subtitleText, captionText, cardGrid);
        }
        // For example, if toolbar is absent, id was last set to Ids.toolbar, and the break skips
        // the text and grid lookups after it. The exception message then ends with the toolbar's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
