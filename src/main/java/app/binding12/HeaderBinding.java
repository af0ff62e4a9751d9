/*
 * Binds a header whose LinearLayout root holds one text view, found under
 * R.id.accessible_header_text; bind throws a NullPointerException naming that ID when it is
 * absent.
 */
package app.binding12;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a header holding a single text.
 */
public final class HeaderBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView text;

    private HeaderBinding(@NonNull LinearLayout root,
            @NonNull TextView text) {
        this.rootLayout = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * There is only one lookup, so after a break id can only be R.id.accessible_header_text.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.accessible_header_text;
            TextView text = (TextView) ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here; any other root type gives ClassCastException.
            return new HeaderBinding(
                (LinearLayout) root,
                text);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
