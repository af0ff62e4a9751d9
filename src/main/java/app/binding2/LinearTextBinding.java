/*
 * Binds a LinearLayout root to three TextViews exposed as final fields. It mirrors
 * FrameTextBinding in shape and lookup order, differing in the root type, the layout resource used
 * by inflate and the second id, linearSecondText.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class LinearTextBinding implements ViewBinding {
    @NonNull

    private final LinearLayout rootView;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    @NonNull

    public final TextView thirdText;

    private LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks so the failure path below can read whichever id was
        // searched last.
        int id;
        id = Ids.rowFirstText;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = Ids.linearSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = Ids.rowThirdText;
                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // All three children exist at this point, but the cast means the same ids
                    // under a root that is not a LinearLayout still end in ClassCastException
                    // rather than a binding.
                    return new LinearTextBinding((LinearLayout)rootView, firstText, secondText, thirdText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate returns the layout root because attachToRoot is false. The root is then added to
        // parent by hand when attachToParent is set, before bind runs.
        View root = inflater.inflate(Layouts.linearText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
