/*
 * Holds typed references to the views of the layout inflated from
 * CouponLayoutIds.couponItemLayoutId, whose root must be a CoordinatorLayout. inflate creates the
 * view tree and hands it to bind, which looks up each child by a CouponViewIds id in a fixed order
 * and casts it to its field's type. Binding is all or nothing: the first id not found stops the
 * search and throws a NullPointerException naming that id's resource, so a constructed binding has
 * every field non-null.
 */
package app.ui.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;

import resources.coupon.CouponLayoutIds;
import resources.coupon.CouponViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarScreenBinding implements ViewBinding {
    /**
     * First lookup in bind, by CouponViewIds.acceptButtonId; if the root is not a ViewGroup, every
     * lookup returns null and this id is the one reported.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Second lookup, by CouponViewIds.amountLayoutId; a view of another class under that id throws
     * ClassCastException at the cast instead of the missing-view error.
     */
    @NonNull
    public final Button actionButton;
    /**
     * Third lookup, by CouponViewIds.cancelButtonId; reached only when appBar and actionButton
     * were both found.
     */
    @NonNull
    public final CardView cardPrimary;
    /**
     * Fourth lookup, by CouponViewIds.closeButtonId, cast to CardView.
     */
    @NonNull
    public final CardView cardSecondary;
    /**
     * Fifth lookup, by CouponViewIds.expandButtonId; a missing view here means the message names
     * expandButtonId's resource.
     */
    @NonNull
    public final CardView cardBonus;
    /**
     * Sixth lookup, by CouponViewIds.collapseButtonId, cast to CardView.
     */
    @NonNull
    public final CardView cardLimit;
    /**
     * Seventh lookup, by CouponViewIds.minAmountId, cast to CardView.
     */
    @NonNull
    public final CardView cardHistory;
    /**
     * Eighth lookup, by CouponViewIds.maxAmountId, cast to CardView.
     */
    @NonNull
    public final CardView cardPromo;
    /**
     * Ninth lookup, by CouponViewIds.avgAmountId; the last of the seven CardView fields.
     */
    @NonNull
    public final CardView cardSupport;
    /**
     * Tenth lookup, by CouponViewIds.sendButtonId; it is the first of twelve views cast to
     * AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconLogo;
    /**
     * Eleventh lookup, by CouponViewIds.amountTextId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconBack;
    /**
     * Twelfth lookup, by CouponViewIds.amountHintId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconMenu;
    /**
     * Thirteenth lookup, by CouponViewIds.amountErrorId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconSearch;
    /**
     * Fourteenth lookup, by CouponViewIds.progressId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconClose;
    /**
     * Fifteenth lookup, by CouponViewIds.toolbarId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconInfo;
    /**
     * Sixteenth lookup, by CouponViewIds.titleId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconArrow;
    /**
     * Seventeenth lookup, by CouponViewIds.subtitleId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconCheck;
    /**
     * Eighteenth lookup, by CouponViewIds.iconId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconStar;
    /**
     * Nineteenth lookup, by CouponViewIds.checkboxId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconBell;
    /**
     * Twentieth lookup, by CouponViewIds.dividerId, cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView iconUser;
    /**
     * Twenty-first lookup, by CouponViewIds.overallInputId; the last AppCompatImageView field.
     */
    @NonNull
    public final AppCompatImageView iconHelp;
    /**
     * Twenty-second lookup, by CouponViewIds.overallLabelId, cast to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    /**
     * Twenty-third lookup, by CouponViewIds.freebetsCountId, cast to the project's own Toolbar
     * class rather than an AndroidX one.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Twenty-fourth lookup, by CouponViewIds.emptyStateId; it is the first of sixteen views cast
     * to TextView.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Twenty-fifth lookup, by CouponViewIds.retryButtonId, cast to TextView.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Twenty-sixth lookup, by CouponViewIds.errorTextId, cast to TextView.
     */
    @NonNull
    public final TextView balanceText;
    /**
     * Twenty-seventh lookup, by CouponViewIds.amountHeaderId, cast to TextView.
     */
    @NonNull
    public final TextView bonusText;
    /**
     * Twenty-eighth lookup, by CouponViewIds.amountFooterId, cast to TextView.
     */
    @NonNull
    public final TextView amountText;
    /**
     * Twenty-ninth lookup, by CouponViewIds.amountTitleId, cast to TextView.
     */
    @NonNull
    public final TextView dateText;
    /**
     * Thirtieth lookup, by CouponViewIds.amountSwitchId, cast to TextView.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Thirty-first lookup, by CouponViewIds.overallAmountId, cast to TextView.
     */
    @NonNull
    public final TextView codeText;
    /**
     * Thirty-second lookup, by CouponViewIds.outcomeListId, cast to TextView.
     */
    @NonNull
    public final TextView priceText;
    /**
     * Thirty-third lookup, by CouponViewIds.outcomeItemId, cast to TextView.
     */
    @NonNull
    public final TextView totalText;
    /**
     * Thirty-fourth lookup, by CouponViewIds.outcomeTitleId, cast to TextView.
     */
    @NonNull
    public final TextView hintText;
    /**
     * Thirty-fifth lookup, by CouponViewIds.outcomeOddId, cast to TextView.
     */
    @NonNull
    public final TextView noteText;
    /**
     * Thirty-sixth lookup, by CouponViewIds.outcomeRemoveId, cast to TextView.
     */
    @NonNull
    public final TextView valueText;
    /**
     * Thirty-seventh lookup, by CouponViewIds.freebetListId, cast to TextView.
     */
    @NonNull
    public final TextView limitText;
    /**
     * Thirty-eighth lookup, by CouponViewIds.freebetItemId, cast to TextView.
     */
    @NonNull
    public final TextView rateText;
    /**
     * Thirty-ninth lookup, by CouponViewIds.freebetTimerId; the last TextView field.
     */
    @NonNull
    public final TextView footerText;
    /**
     * Fortieth lookup, by CouponViewIds.freebetTitleId; kept as a plain View with no cast, so any
     * view class under that id is accepted.
     */
    @NonNull
    public final View dividerTop;
    /**
     * Forty-first lookup, by CouponViewIds.freebetCheckId, kept as a plain View with no cast.
     */
    @NonNull
    public final View dividerMiddle;
    /**
     * Forty-second lookup, by CouponViewIds.freebetFooterId, kept as a plain View with no cast.
     */
    @NonNull
    public final View dividerBottom;
    /**
     * Final lookup, by CouponViewIds.freebetButtonId; once it is found, the binding is
     * constructed.
     */
    @NonNull
    public final View dividerExtra;
    /**
     * The view passed to bind, cast to CoordinatorLayout; it is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    
    private ToolbarScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull Button actionButton, @NonNull CardView cardPrimary, @NonNull CardView cardSecondary, @NonNull CardView cardBonus, @NonNull CardView cardLimit, @NonNull CardView cardHistory, @NonNull CardView cardPromo, @NonNull CardView cardSupport, @NonNull AppCompatImageView iconLogo, @NonNull AppCompatImageView iconBack, @NonNull AppCompatImageView iconMenu, @NonNull AppCompatImageView iconSearch, @NonNull AppCompatImageView iconClose, @NonNull AppCompatImageView iconInfo, @NonNull AppCompatImageView iconArrow, @NonNull AppCompatImageView iconCheck, @NonNull AppCompatImageView iconStar, @NonNull AppCompatImageView iconBell, @NonNull AppCompatImageView iconUser, @NonNull AppCompatImageView iconHelp, @NonNull NestedScrollView scrollContent, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView balanceText, @NonNull TextView bonusText, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView codeText, @NonNull TextView priceText, @NonNull TextView totalText, @NonNull TextView hintText, @NonNull TextView noteText, @NonNull TextView valueText, @NonNull TextView limitText, @NonNull TextView rateText, @NonNull TextView footerText, @NonNull View dividerTop, @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull View dividerExtra) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardBonus = cardBonus;
        this.cardLimit = cardLimit;
        this.cardHistory = cardHistory;
        this.cardPromo = cardPromo;
        this.cardSupport = cardSupport;
        this.iconLogo = iconLogo;
        this.iconBack = iconBack;
        this.iconMenu = iconMenu;
        this.iconSearch = iconSearch;
        this.iconClose = iconClose;
        this.iconInfo = iconInfo;
        this.iconArrow = iconArrow;
        this.iconCheck = iconCheck;
        this.iconStar = iconStar;
        this.iconBell = iconBell;
        this.iconUser = iconUser;
        this.iconHelp = iconHelp;
        this.scrollContent = scrollContent;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.bonusText = bonusText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.valueText = valueText;
        this.limitText = limitText;
        this.rateText = rateText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerExtra = dividerExtra;
    }
    
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the view given to bind, which inflate has already added to the parent when
        // attachToParent was true.
        return this.rootView;
    }
    
    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent, which bind needs as its starting view; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(CouponLayoutIds.couponItemLayoutId, parent, false);
        if (attachToParent) {
            // Attaches by hand, before binding, to keep the same attach result that inflating with
            // attachToRoot true would give.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View view) {
        // id is assigned before every lookup so that, on failure, it still holds the id that was
        // not found for the message at the end.
        int id = CouponViewIds.acceptButtonId;
        // findChildViewById searches only the root's descendants, walking each child again for
        // every id, and returns null for a root that is not a ViewGroup.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = CouponViewIds.amountLayoutId;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = CouponViewIds.cancelButtonId;
                CardView cardPrimary = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardPrimary != null) {
                    id = CouponViewIds.closeButtonId;
                    CardView cardSecondary = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardSecondary != null) {
                        id = CouponViewIds.expandButtonId;
                        CardView cardBonus = (CardView) ViewBindings.findChildViewById(view, id);
                        if (cardBonus != null) {
                            id = CouponViewIds.collapseButtonId;
                            CardView cardLimit = (CardView) ViewBindings.findChildViewById(view, id);
                            if (cardLimit != null) {
                                id = CouponViewIds.minAmountId;
                                CardView cardHistory = (CardView) ViewBindings.findChildViewById(view, id);
                                if (cardHistory != null) {
                                    id = CouponViewIds.maxAmountId;
                                    CardView cardPromo = (CardView) ViewBindings.findChildViewById(view, id);
                                    if (cardPromo != null) {
                                        id = CouponViewIds.avgAmountId;
                                        CardView cardSupport = (CardView) ViewBindings.findChildViewById(view, id);
                                        if (cardSupport != null) {
                                            id = CouponViewIds.sendButtonId;
                                            AppCompatImageView iconLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (iconLogo != null) {
                                                id = CouponViewIds.amountTextId;
                                                AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                if (iconBack != null) {
                                                    id = CouponViewIds.amountHintId;
                                                    AppCompatImageView iconMenu = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                    if (iconMenu != null) {
                                                        id = CouponViewIds.amountErrorId;
                                                        AppCompatImageView iconSearch = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                        if (iconSearch != null) {
                                                            id = CouponViewIds.progressId;
                                                            AppCompatImageView iconClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                            if (iconClose != null) {
                                                                id = CouponViewIds.toolbarId;
                                                                AppCompatImageView iconInfo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                if (iconInfo != null) {
                                                                    id = CouponViewIds.titleId;
                                                                    AppCompatImageView iconArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (iconArrow != null) {
                                                                        id = CouponViewIds.subtitleId;
                                                                        AppCompatImageView iconCheck = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (iconCheck != null) {
                                                                            id = CouponViewIds.iconId;
                                                                            AppCompatImageView iconStar = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (iconStar != null) {
                                                                                id = CouponViewIds.checkboxId;
                                                                                AppCompatImageView iconBell = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (iconBell != null) {
                                                                                    id = CouponViewIds.dividerId;
                                                                                    AppCompatImageView iconUser = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (iconUser != null) {
                                                                                        id = CouponViewIds.overallInputId;
                                                                                        AppCompatImageView iconHelp = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (iconHelp != null) {
                                                                                            id = CouponViewIds.overallLabelId;
                                                                                            NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                                            if (scrollContent != null) {
                                                                                                id = CouponViewIds.freebetsCountId;
                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                                                if (toolbar != null) {
                                                                                                    id = CouponViewIds.emptyStateId;
                                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (titleText != null) {
                                                                                                        id = CouponViewIds.retryButtonId;
                                                                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (subtitleText != null) {
                                                                                                            id = CouponViewIds.errorTextId;
                                                                                                            TextView balanceText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (balanceText != null) {
                                                                                                                id = CouponViewIds.amountHeaderId;
                                                                                                                TextView bonusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (bonusText != null) {
                                                                                                                    id = CouponViewIds.amountFooterId;
                                                                                                                    TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (amountText != null) {
                                                                                                                        id = CouponViewIds.amountTitleId;
                                                                                                                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (dateText != null) {
                                                                                                                            id = CouponViewIds.amountSwitchId;
                                                                                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (statusText != null) {
                                                                                                                                id = CouponViewIds.overallAmountId;
                                                                                                                                TextView codeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (codeText != null) {
                                                                                                                                    id = CouponViewIds.outcomeListId;
                                                                                                                                    TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (priceText != null) {
                                                                                                                                        id = CouponViewIds.outcomeItemId;
                                                                                                                                        TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (totalText != null) {
                                                                                                                                            id = CouponViewIds.outcomeTitleId;
                                                                                                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (hintText != null) {
                                                                                                                                                id = CouponViewIds.outcomeOddId;
                                                                                                                                                TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (noteText != null) {
                                                                                                                                                    id = CouponViewIds.outcomeRemoveId;
                                                                                                                                                    TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (valueText != null) {
                                                                                                                                                        id = CouponViewIds.freebetListId;
                                                                                                                                                        TextView limitText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (limitText != null) {
                                                                                                                                                            id = CouponViewIds.freebetItemId;
                                                                                                                                                            TextView rateText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (rateText != null) {
                                                                                                                                                                id = CouponViewIds.freebetTimerId;
                                                                                                                                                                TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (footerText != null) {
                                                                                                                                                                    id = CouponViewIds.freebetTitleId;
                                                                                                                                                                    // From here the found view is taken as is, so these
                                                                                                                                                                    // four lookups can fail only by being absent, never
                                                                                                                                                                    // by a cast.
                                                                                                                                                                    View dividerTop = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (dividerTop != null) {
                                                                                                                                                                        id = CouponViewIds.freebetCheckId;
                                                                                                                                                                        View dividerMiddle = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (dividerMiddle != null) {
                                                                                                                                                                            id = CouponViewIds.freebetFooterId;
                                                                                                                                                                            View dividerBottom = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (dividerBottom != null) {
                                                                                                                                                                                id = CouponViewIds.freebetButtonId;
                                                                                                                                                                                View dividerExtra = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (dividerExtra != null) {
                                                                                                                                                                                    // Every lookup succeeded; the root cast throws
                                                                                                                                                                                    // ClassCastException if the layout's top view is not
                                                                                                                                                                                    // a CoordinatorLayout.
                                                                                                                                                                                    return new ToolbarScreenBinding((CoordinatorLayout) view, appBar, actionButton, cardPrimary, cardSecondary, cardBonus, cardLimit, cardHistory, cardPromo, cardSupport, iconLogo, iconBack, iconMenu, iconSearch, iconClose, iconInfo, iconArrow, iconCheck, iconStar, iconBell, iconUser, iconHelp, scrollContent, toolbar, titleText, subtitleText, balanceText, bonusText, amountText, dateText, statusText, codeText, priceText, totalText, hintText, noteText, valueText, limitText, rateText, footerText, dividerTop, dividerMiddle, dividerBottom, dividerExtra);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if cardPrimary is missing, id still
        // equals CouponViewIds.cancelButtonId and the message names that resource. getResourceName
        // throws Resources.NotFoundException instead if the id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
