/*
 * Binds the views of one inflated app-bar-and-list layout to typed fields, so callers reach them
 * without repeated lookups. Callers either pass an already inflated tree to bind, or call inflate,
 * which inflates LayoutRes.appBarList, optionally attaches it to a parent, and then runs the same
 * bind. bind resolves twenty-two child ids one after another and builds an instance only when
 * every one is found; otherwise it throws, naming the first id that was missing. A built instance
 * holds only final view references, and getRoot returns the CoordinatorLayout at the top of the
 * tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.res.refs.IdRes;
import app.res.refs.LayoutRes;

/**
 * Holds one reference per required view, all final and set once in the private constructor, so a
 * binding never changes which views it points at. Instances come only from bind, called directly
 * or through inflate.
 */
public final class AppBarListBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and exposed through getRoot; bind casts the passed view
     * to CoordinatorLayout, so the layout's root must be that type or a subclass.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final CardView summaryCard;

    /**
     * Private so every instance passes through bind's null checks first; it only copies references
     * and checks nothing itself, relying on bind having found each view.
     */
    private AppBarListBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull LinearLayout contentLayout,
            @NonNull View divider,
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame,
            @NonNull AppCompatImageView iconView,
            @NonNull LinearLayout footerLayout,
            @NonNull ConstraintLayout mainContainer,
            @NonNull RecyclerView recyclerList,
            @NonNull Toolbar toolbar,
            @NonNull TextView headerView,
            @NonNull TextView labelView,
            @NonNull TextView infoView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView valueView,
            @NonNull TextView captionView,
            @NonNull TextView priceView,
            @NonNull TextView amountView,
            @NonNull TextView dateView,
            @NonNull TextView statusView,
            @NonNull CardView summaryCard
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.mainContainer = mainContainer;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.labelView = labelView;
        this.infoView = infoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.captionView = captionView;
        this.priceView = priceView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.summaryCard = summaryCard;
    }

    /**
     * Looks up each required id under rootView in a fixed order, each step nested inside the
     * success of the one before, so the constructor runs only when all twenty-two views exist. Any
     * null drops out of the nesting to the throw at the end. Each found view is cast to its
     * field's declared type, so an id that exists but sits on a different widget type fails with
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static AppBarListBinding bind(@NonNull View rootView) {
        // viewId is reassigned before every lookup and left alone after a success, so when a
        // lookup fails it still holds the failing id, which the exception message relies on. For
        // example, if appBar through infoView are found but titleView is not, viewId equals
        // IdRes.titleView when control reaches the throw.
        int viewId = IdRes.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, viewId);
        // Lookup order matters only for reporting: when several views are missing, the earliest in
        // this chain is the one named in the exception.
        if (appBar != null) {
            viewId = IdRes.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout != null) {
                viewId = IdRes.divider;
                View divider = ViewBindings.findChildViewById(rootView, viewId);
                if (divider != null) {
                    viewId = IdRes.leftFrame;
                    FrameLayout leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (leftFrame != null) {
                        viewId = IdRes.rightFrame;
                        FrameLayout rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (rightFrame != null) {
                            viewId = IdRes.iconView;
                            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (iconView != null) {
                                viewId = IdRes.footerLayout;
                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (footerLayout != null) {
                                    viewId = IdRes.mainContainer;
                                    ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (mainContainer != null) {
                                        viewId = IdRes.recyclerList;
                                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (recyclerList != null) {
                                            viewId = IdRes.toolbar;
                                            // The cast target is
                                            // io.monolith.feature.toolbar.Toolbar, not a platform
                                            // toolbar, so the view under this id must be that
                                            // class or a subclass for the cast to succeed.
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
                                            if (toolbar != null) {
                                                viewId = IdRes.headerView;
                                                TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (headerView != null) {
                                                    viewId = IdRes.labelView;
                                                    TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (labelView != null) {
                                                        viewId = IdRes.infoView;
                                                        TextView infoView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (infoView != null) {
                                                            viewId = IdRes.titleView;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (titleView != null) {
                                                                viewId = IdRes.subtitleView;
                                                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (subtitleView != null) {
                                                                    viewId = IdRes.valueView;
                                                                    TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (valueView != null) {
                                                                        viewId = IdRes.captionView;
                                                                        TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (captionView != null) {
                                                                            viewId = IdRes.priceView;
                                                                            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (priceView != null) {
                                                                                viewId = IdRes.amountView;
                                                                                TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (amountView != null) {
                                                                                    viewId = IdRes.dateView;
                                                                                    TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (dateView != null) {
                                                                                        viewId = IdRes.statusView;
                                                                                        TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (statusView != null) {
                                                                                            viewId = IdRes.summaryCard;
                                                                                            // summaryCard is the last lookup; reaching the
                                                                                            // return below means every earlier check passed.
                                                                                            CardView summaryCard = (CardView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (summaryCard != null) {
                                                                                                // The root is cast only here, after all children are
                                                                                                // found, so a root of the wrong type shows up as a
                                                                                                // ClassCastException only when every child id is
                                                                                                // present.
                                                                                                return new AppBarListBinding(
                                                                                                        (CoordinatorLayout) rootView,
                                                                                                        appBar,
                                                                                                        contentLayout,
                                                                                                        divider,
                                                                                                        leftFrame,
                                                                                                        rightFrame,
                                                                                                        iconView,
                                                                                                        footerLayout,
                                                                                                        mainContainer,
                                                                                                        recyclerList,
                                                                                                        toolbar,
                                                                                                        headerView,
                                                                                                        labelView,
                                                                                                        infoView,
                                                                                                        titleView,
                                                                                                        subtitleView,
                                                                                                        valueView,
                                                                                                        captionView,
                                                                                                        priceView,
                                                                                                        amountView,
                                                                                                        dateView,
                                                                                                        statusView,
                                                                                                        summaryCard
                                                                                                );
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
        // Reached only when some lookup returned null. getResourceName turns the saved numeric id
        // into its resource name for the message; an id unknown to the resources would make it
        // throw Resources.NotFoundException instead.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
        );
    }

    /**
     * Inflates and binds in one call. parent may be null when attachToParent is false; with
     * attachToParent true, a null parent makes addView throw before bind runs.
     */
    @NonNull
    public static AppBarListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, and makes inflate return the layout's own root rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(LayoutRes.appBarList, parent, false);
        // Attaching happens before bind, so if bind then throws, the view stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root view that bind received, typed more narrowly than the View the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
