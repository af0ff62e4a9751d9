/*
 * Binds a LinearLayout row of four text views (title, subtitle, value and footer) to typed fields.
 * inflate builds the layout from LayoutIds.fourText and calls bind. bind resolves the four
 * children by their MoreViewIds row ids, then casts the root and builds the binding. Any missing
 * child causes an exception that names its id, and a root of another type causes a
 * ClassCastException.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class FourTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    private FourTextBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull TextView footerText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @NonNull
    public static FourTextBinding bind(@NonNull View view) {
        // The texts are looked up in the order rowTitle, rowSubtitle, rowValue, rowFooter. A later
        // lookup runs only if every earlier one found its view.
        int viewID = MoreViewIds.rowTitle;
        TextView titleText = ViewBindings.findChildViewById(view, viewID);
        if (titleText != null) {
            viewID = MoreViewIds.rowSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(view, viewID);
            if (subtitleText != null) {
                viewID = MoreViewIds.rowValue;
                TextView valueText = ViewBindings.findChildViewById(view, viewID);
                if (valueText != null) {
                    viewID = MoreViewIds.rowFooter;
                    TextView footerText = ViewBindings.findChildViewById(view, viewID);
                    if (footerText != null) {
                        return new FourTextBinding(
                                (LinearLayout) view,
                                titleText,
                                subtitleText,
                                valueText,
                                footerText
                        );
                    }
                }
            }
        }
        // viewID names the first id that was not found. If the title and subtitle exist but the
        // value does not, the message names MoreViewIds.rowValue.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static FourTextBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent may be null only when attachToParent is false, since it is dereferenced by
        // addView otherwise.
        View root = inflater.inflate(LayoutIds.fourText, parent, false);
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
