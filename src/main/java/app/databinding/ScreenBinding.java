/*
 * Binds a screen layout whose root is a CoordinatorLayout and exposes each required descendant
 * view as a final field, so callers need no repeated lookups. inflate builds the view tree and
 * hands it to bind. bind looks up thirty child views by id in a fixed order and creates the
 * binding only when every one is found; otherwise it throws and names the first id it failed to
 * find. The instance holds nothing beyond these references, and getRoot returns the root that was
 * passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import io.monolith.utils.expandablelayout.ExpandableLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to CoordinatorLayout. It is the layout's top-level
     * view, not one of the looked-up children, and is exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field is non-null once constructed, because bind calls the constructor only
     * after each lookup has returned a view. The fields are final, so the references stay fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout headerPanel;

    @NonNull
    public final ConstraintLayout balancePanel;

    @NonNull
    public final ConstraintLayout depositPanel;

    @NonNull
    public final ConstraintLayout withdrawPanel;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final NestedScrollView scrollContent;

    /**
     * Declared as plain View, so any widget class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatSpinner currencySpinner;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final SwitchCompat switchThree;

    @NonNull
    public final SwitchCompat switchFour;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ExpandableLayout expandableSection;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * The constructor is private, so bind is the only way to get an instance; that is what
     * guarantees every argument was found. The constructor only stores references and performs no
     * checks of its own.
     */
    private ScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                          @NonNull ConstraintLayout headerPanel, @NonNull ConstraintLayout balancePanel,
                          @NonNull ConstraintLayout depositPanel, @NonNull ConstraintLayout withdrawPanel,
                          @NonNull Button submitButton, @NonNull NestedScrollView scrollContent,
                          @NonNull View divider, @NonNull AppCompatTextView titleText,
                          @NonNull ConstraintLayout infoPanel, @NonNull AppCompatTextView hintText,
                          @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatTextView labelText,
                          @NonNull AppCompatSpinner currencySpinner, @NonNull AppCompatSpinner countrySpinner,
                          @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView descriptionText,
                          @NonNull AppCompatTextView statusText, @NonNull SwitchCompat switchOne,
                          @NonNull SwitchCompat switchTwo, @NonNull SwitchCompat switchThree,
                          @NonNull SwitchCompat switchFour, @NonNull AppCompatTextView textOne,
                          @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree,
                          @NonNull AppCompatTextView footerText, @NonNull Toolbar toolbar,
                          @NonNull AppCompatTextView titleView, @NonNull ExpandableLayout expandableSection,
                          @NonNull LinearLayout linearContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerPanel = headerPanel;
        this.balancePanel = balancePanel;
        this.depositPanel = depositPanel;
        this.withdrawPanel = withdrawPanel;
        this.submitButton = submitButton;
        this.scrollContent = scrollContent;
        this.divider = divider;
        this.titleText = titleText;
        this.infoPanel = infoPanel;
        this.hintText = hintText;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
        this.currencySpinner = currencySpinner;
        this.countrySpinner = countrySpinner;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.expandableSection = expandableSection;
        this.linearContainer = linearContainer;
    }

    /**
     * Returns the same root instance on every call, as the ViewBinding contract expects for the
     * view a caller attaches or displays.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null when attachToParent is false. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards. LayoutInflater
        // still uses parent to build the root's layout params, but inflate returns the inflated
        // root itself instead of parent, which is the view bind needs.
        View root = inflater.inflate(LayoutIds.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. A layout that lacks a required id therefore throws here
        // even though its root may already sit inside parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's CoordinatorLayout. findChildViewById searches the root's
     * children and their descendants, so every required id must be on a view below the root.
     */
    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, past the return, into the error
        // path. At that point id still holds the id that was just tried, which is the missing one.
        missingId:
        {
            // id is set before each lookup, so lookup order decides which id is reported. If both
            // appBar and toolbar were absent, only the appBar id would appear in the message.
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.headerPanel;
            ConstraintLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }

            id = ViewIds.balancePanel;
            ConstraintLayout balancePanel = ViewBindings.findChildViewById(rootView, id);
            if (balancePanel == null) {
                break missingId;
            }

            id = ViewIds.depositPanel;
            ConstraintLayout depositPanel = ViewBindings.findChildViewById(rootView, id);
            if (depositPanel == null) {
                break missingId;
            }

            id = ViewIds.withdrawPanel;
            ConstraintLayout withdrawPanel = ViewBindings.findChildViewById(rootView, id);
            if (withdrawPanel == null) {
                break missingId;
            }

            id = ViewIds.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds.scrollContent;
            NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            // Because the target type is View, only a missing id can fail this lookup; there is no
            // class mismatch to hit.
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.infoPanel;
            ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
            if (infoPanel == null) {
                break missingId;
            }

            id = ViewIds.hintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.arrowIcon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.currencySpinner;
            AppCompatSpinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
            if (currencySpinner == null) {
                break missingId;
            }

            id = ViewIds.countrySpinner;
            AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = ViewIds.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.descriptionText;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The lookup matches by id only, so a switch whose visibility is gone still counts as
            // found; only its absence from the tree breaks out.
            id = ViewIds.switchOne;
            SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
            if (switchOne == null) {
                break missingId;
            }

            id = ViewIds.switchTwo;
            SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
            if (switchTwo == null) {
                break missingId;
            }

            id = ViewIds.switchThree;
            SwitchCompat switchThree = ViewBindings.findChildViewById(rootView, id);
            if (switchThree == null) {
                break missingId;
            }

            id = ViewIds.switchFour;
            SwitchCompat switchFour = ViewBindings.findChildViewById(rootView, id);
            if (switchFour == null) {
                break missingId;
            }

            id = ViewIds.textOne;
            AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.textTwo;
            AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.textThree;
            AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // findChildViewById returns whatever type the assignment asks for. A view that has
            // this id but is not this Toolbar class fails with a ClassCastException at this line,
            // not with the missing-id message.
            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.expandableSection;
            ExpandableLayout expandableSection = ViewBindings.findChildViewById(rootView, id);
            if (expandableSection == null) {
                break missingId;
            }

            id = ViewIds.linearContainer;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeeded. The root cast throws
            // ClassCastException if the layout's top-level view is not a CoordinatorLayout.
            return new ScreenBinding((CoordinatorLayout) rootView, appBar, headerPanel, balancePanel,
                    depositPanel, withdrawPanel, submitButton, scrollContent, divider,
                    titleText, infoPanel, hintText, arrowIcon, labelText,
                    currencySpinner, countrySpinner, captionText, descriptionText,
                    statusText, switchOne, switchTwo, switchThree,
                    switchFour, textOne, textTwo, textThree, footerText, toolbar,
                    titleView, expandableSection, linearContainer);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so the message
        // names the view as declared in resources rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of inflate and bind need no throws clause. It
        // surfaces at that call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
