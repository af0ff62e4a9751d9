/*
 * Binds a LinearLayout holding four TextViews to typed fields, either from an existing tree
 * through bind or by inflating R.layout.p12_four_text through inflate, which then calls bind. bind
 * checks the four ids in order and throws, naming the first one missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class FourTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final TextView labelThird;

    @NonNull
    public final TextView labelFourth;

    private FourTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView labelFirst,
            @NonNull TextView labelSecond,
            @NonNull TextView labelThird,
            @NonNull TextView labelFourth
    ) {
        this.rootView = rootView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    @NonNull
    public static FourTextBinding bind(@NonNull View rootView) {
        int viewId = R.id.labelFirst;
        TextView labelFirst = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (labelFirst != null) {
            viewId = R.id.labelSecond;
            TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (labelSecond != null) {
                viewId = R.id.labelThird;
                TextView labelThird = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (labelThird != null) {
                    // The fourth field is found under R.id.valueView, not an id matching its field
                    // name, so the layout must carry that id; the other three use ids that match
                    // their fields.
                    viewId = R.id.valueView;
                    TextView labelFourth = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (labelFourth != null) {
                        // rootView is cast only after all four children are found, so it must be a
                        // LinearLayout or a ClassCastException follows.
                        return new FourTextBinding((LinearLayout) rootView, labelFirst, labelSecond, labelThird, labelFourth);
                    }
                }
            }
        }
        // viewId holds the last id tried, e.g. R.id.labelThird when the first two are found and
        // the third is not.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
        );
    }

    /**
     * With attachToParent true, parent must be non-null; the view is added to it before bind runs.
     */
    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.p12_four_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
