/*
 * Wraps activity_rules, whose root FrameLayout is itself the container. bind therefore does no
 * child lookup and never throws a missing-view error.
 */
package io.monolith.feature.rules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binding of the rules activity: one frame where its navigator opens the rules screens.
 */
public final class ActivityRulesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActivityRulesBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // container and rootView are the same object, so views added to container go directly
        // under the root.
        this.container = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the FrameLayout root that bind expects.
        // parent carries no nullability annotation, but it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRulesBinding bind(@NonNull View rootView) {
        // The cast is the only check here: a root that is not a FrameLayout throws
        // ClassCastException.
        return new ActivityRulesBinding((FrameLayout) rootView);
    }
}
