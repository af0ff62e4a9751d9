/*
 * Binds a LinearLayout root holding an AppCompatImageView and one TextView. inflate creates the
 * tree from Layouts.iconText and passes it to bind, which searches the two children in order and
 * fails on the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class IconTextBinding implements ViewBinding {
    @NonNull

    private final LinearLayout rootView;
    @NonNull

    public final AppCompatImageView icon;
    @NonNull

    public final TextView text;

    private IconTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;
        id = Ids.iconImage;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // The text child is found under Ids.pairSecondText, the same id TextPairBinding uses
            // for its second text, so here the field name and the id name do not match.
            id = Ids.pairSecondText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new IconTextBinding((LinearLayout)rootView, icon, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is created unattached and is added to parent afterwards only on request, so
        // bind always receives the inflated root itself rather than parent.
        View root = inflater.inflate(Layouts.iconText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
