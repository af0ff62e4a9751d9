/*
 * Wraps an already inflated ConstraintLayout row in an object exposing a nested FrameBinding and
 * four text views as final fields. The static bind method looks each view up among the root's
 * descendants in a fixed order and wraps the included header in its own binding. It then returns
 * the finished object, or throws naming the first ID it could not find.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.coupon.binding2.FrameBinding;

import viewres.ViewIds;

public final class HeaderRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameBinding headerInclude;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView detailView;

    @NonNull
    public final AppCompatTextView actionView;

    private HeaderRowBinding(@NonNull ConstraintLayout rootView,
                             @NonNull FrameBinding headerInclude,
                             @NonNull AppCompatTextView titleView,
                             @NonNull AppCompatTextView subtitleView,
                             @NonNull AppCompatTextView detailView,
                             @NonNull AppCompatTextView actionView) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this block to the throw below; only a complete set of
        // views reaches the return.
        missingId: {
            id = ViewIds.headerInclude;
            View headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, before the text views are checked, so a
            // later missing text view discards this nested binding.
            FrameBinding binding_headerInclude = FrameBinding.bind(headerInclude);

            id = ViewIds.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.detailView;
            AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = ViewIds.actionView;
            AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout,
            // even when every child was found.
            return new HeaderRowBinding((ConstraintLayout) rootView, binding_headerInclude, titleView,
                    subtitleView, detailView, actionView);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message; a
        // missing title view, for example, reports the name behind ViewIds.titleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
