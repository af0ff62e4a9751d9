/*
 * Finds the six child views of the web line warning by ID and keeps them as non-null fields of one
 * binding. bind walks an ID array in a loop and stops with an exception at the first ID that has
 * no matching child. It then casts each result by its position in the array. inflate builds the
 * layout and hands its root to bind.
 */
package io.monolith.feature.sport.webline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of the web line warning: an icon, a title and a subtitle, and up to three buttons.
 */
public final class FragmentWebLineWarningDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    private FragmentWebLineWarningDialogBinding(@NonNull LinearLayout root, @NonNull ImageView iconView,
            @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull Button thirdButton) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static FragmentWebLineWarningDialogBinding bind(@NonNull View view) {
        // The order of these IDs must match the order of the casts below. Index 0 is the icon, 1
        // and 2 are the title and subtitle, and 3 to 5 are the three buttons. Reordering one list
        // without the other gives a ClassCastException or silently swaps two buttons.
        int[] ids = {
                R.id.web_line_warning_icon, R.id.web_line_warning_title, R.id.web_line_warning_subtitle,
                R.id.web_line_warning_first, R.id.web_line_warning_second, R.id.web_line_warning_third
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Lookups run in array order, so when several IDs are missing only the first is named.
            // For example, a layout lacking both the subtitle and the third button reports the
            // subtitle.
            if (views[i] == null) {
                String missingId = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root itself must be a LinearLayout, or this cast throws; each later cast relies on
        // the ID order above.
        return new FragmentWebLineWarningDialogBinding((LinearLayout) view, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (Button) views[3], (Button) views[4], (Button) views[5]);
    }

    @NonNull
    public static FragmentWebLineWarningDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while inflating with false lets the parent supply layout parameters;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_web_line_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
