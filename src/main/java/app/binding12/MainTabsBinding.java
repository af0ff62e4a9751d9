/*
 * Holds typed references to the views of the tabbed main layout, rooted in a FrameLayout. Among
 * them are a content area, an icon, a TabLayout, title, subtitle and action texts, and a
 * ViewPager2. inflate builds the layout and calls bind, and bind searches for each child by id in
 * a fixed order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Private, so callers obtain instances through bind or inflate only.
     */
    private MainTabsBinding(@NonNull FrameLayout containerParam,
            @NonNull FrameLayout containerParam2, @NonNull ConstraintLayout contentLayoutParam,
            @NonNull AppCompatImageView iconImageParam, @NonNull TabLayout tabLayoutParam,
            @NonNull TextView titleTextParam, @NonNull TextView subtitleTextParam,
            @NonNull AppCompatTextView actionTextParam, @NonNull ViewPager2 pagerParam) {
        this.rootLayout = containerParam;
        this.container = containerParam2;
        this.contentLayout = contentLayoutParam;
        this.iconImage = iconImageParam;
        this.tabLayout = tabLayoutParam;
        this.titleText = titleTextParam;
        this.subtitleText = subtitleTextParam;
        this.actionText = actionTextParam;
        this.pager = pagerParam;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds the {@link android.view.View} objects that have a matching resource name to the resource fields.
     *
     * @param rootView The root {@link android.view.View} of the layout.
     */
    @NonNull
    public static MainTabsBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here, before any lookup.
        FrameLayout container = (FrameLayout) rootView;
        // id holds the resource of the first view that could not be found
        int id;
        // Each assignment to id precedes its search, so a break leaves id naming the missing view.
        // The return inside the block means the lines after it run only on failure.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayoutParam = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutParam == null) {
                break missingId;
            }
            id = R.id.iconImage;
            AppCompatImageView iconImageParam = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageParam == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayoutParam = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutParam == null) {
                break missingId;
            }
            id = R.id.titleText;
            // Cast to the plain TextView type, so any TextView subclass with this id is accepted.
            // The action text below requires AppCompatTextView specifically.
            TextView titleTextParam = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextParam == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleTextParam = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextParam == null) {
                break missingId;
            }
            id = R.id.actionText;
            AppCompatTextView actionTextParam = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTextParam == null) {
                break missingId;
            }
            id = R.id.pager;
            // The pager is checked last, so a layout missing both the pager and an earlier view
            // reports the earlier one.
            ViewPager2 pagerParam = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pagerParam == null) {
                break missingId;
            }

            // The cast root is passed twice, once for the private root and once for the public
            // container field.
            return new MainTabsBinding(container, container, contentLayoutParam, iconImageParam, tabLayoutParam,
                    titleTextParam, subtitleTextParam, actionTextParam, pagerParam);
        }
        // Converts the id to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a {@link android.view.View} hierarchy from the specified {@code layoutInflater}.
     */
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. The explicit addView runs only when requested, and it throws if viewGroup is
        // null.
        View root = layoutInflater.inflate(R.layout.main_tabs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
