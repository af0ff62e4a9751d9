/*
 * Binds the icon_text layout: a LinearLayout root with an image and a text view. inflate creates
 * the tree without attaching it, optionally adds it to parent, then calls bind. bind fails with a
 * NullPointerException naming the first ID not found.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for an icon followed by a text.
 */
public final class IconTextBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.icon_image.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Found under R.id.detail_value_two, an ID that DetailSummaryBinding also looks up in its own
     * layout.
     */
    @NonNull
    public final TextView text;

    private IconTextBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull TextView text) {
        this.rootLayout = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.detail_value_two;
            TextView text = (TextView) ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }
            return new IconTextBinding(
                (LinearLayout) root,
                icon,
                text);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent can be null only when attachToParent is false, since it is dereferenced only in that
     * branch.
     */
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false leaves attaching to the code below, so the view handed to bind is the inflated
        // layout's root and not parent.
        View root = inflater.inflate(R.layout.icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
