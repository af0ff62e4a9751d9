/*
 * Binds the list layout's separator, guidelines, RecyclerView and three text views to fields, with
 * inflate delegating to bind. bind looks up each child by id in a fixed order and throws with the
 * resource name of the first missing id. Otherwise, it casts the root to ConstraintLayout and
 * builds the binding.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding10.ids.LayoutRes;
import app.ui.binding10.ids.ViewIds;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled from the child with the id divider.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final Guideline startGuideline;
    /**
     * subtitleText is read from the primaryText id, and emptyText from the secondaryText id.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The text view arguments come in title, subtitle, empty order. bind passes the views found at
     * titleText, primaryText and secondaryText in that order to match.
     */
    private RecyclerLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.separator = view;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.emptyText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.recyclerLayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View view) {
        // Each lookup reassigns i first, so the throw below reports the id that was not found.
        int i = ViewIds.divider;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = ViewIds.startGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ViewIds.endGuideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = ViewIds.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = ViewIds.titleText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = ViewIds.primaryText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = ViewIds.secondaryText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    // All seven child lookups have succeeded at this point. The
                                    // root cast assumes the layout's root is a ConstraintLayout.
                                    return new RecyclerLayoutBinding((ConstraintLayout) view, findChildViewById, guideline, guideline2, recyclerView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here, and the message carries the resource name of the
        // id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
