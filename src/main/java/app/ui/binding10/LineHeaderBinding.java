/*
 * Binds the line header layout's separator, two guidelines and three text views to fields. inflate
 * creates the view without attaching it, optionally adds it to the parent, and hands it to bind,
 * which checks each child id in turn and throws with the name of the first one missing.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding10.ids.LayoutRes;
import app.ui.binding10.ids.ViewIds;

public final class LineHeaderBinding implements ViewBinding {
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    /**
     * separator is typed as a plain View, so any widget with that id is accepted without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final AppCompatTextView tertiaryText;

    /**
     * bind must follow the argument order here, not the field order. The three text views share a
     * type, so a swap would not be caught by the compiler.
     */
    private LineHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.separator = view;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.tertiaryText = appCompatTextView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LineHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.lineHeader, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LineHeaderBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it names the id that failed when the chain falls
        // through to the throw.
        int i = ViewIds.separator;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = ViewIds.startGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ViewIds.endGuideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = ViewIds.primaryText;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                        i = ViewIds.secondaryText;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView2 != null) {
                            i = ViewIds.tertiaryText;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView3 != null) {
                                // The root is cast to ConstraintLayout only here, after all six
                                // child lookups have passed.
                                return new LineHeaderBinding((ConstraintLayout) view, findChildViewById, guideline, guideline2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing view by the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
