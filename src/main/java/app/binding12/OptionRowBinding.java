/*
 * Binds a LinearLayout row with a label, a button, a check box and a subtitle; FragmentBinding
 * uses it for its R.id.option_container section. bind looks up the four IDs in order and returns a
 * binding only if all of them exist. Otherwise the NullPointerException names the first missing
 * one.
 */
package app.binding12;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for an option row with a button and a check box.
 */
public final class OptionRowBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.option_label; subtitle comes from R.id.option_subtitle.
     */
    @NonNull
    public final TextView label;

    /**
     * Found under R.id.option_action and cast to Button.
     */
    @NonNull
    public final Button actionButton;

    /**
     * Found under R.id.option_checkbox; its checked state is neither read nor set here.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView subtitle;

    private OptionRowBinding(@NonNull LinearLayout root,
            @NonNull TextView label,
            @NonNull Button actionButton,
            @NonNull CheckBox checkBox,
            @NonNull TextView subtitle) {
        this.rootLayout = root;
        this.label = label;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The search covers only views below root, so root itself is never matched against these IDs.
     */
    @NonNull
    public static OptionRowBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.option_label;
            TextView label = (TextView) ViewBindings.findChildViewById(root, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.option_action;
            Button actionButton = (Button) ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.option_checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.option_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }
            // All four lookups succeeded; the root cast happens here and fails with
            // ClassCastException if root is not a LinearLayout.
            return new OptionRowBinding(
                (LinearLayout) root,
                label,
                actionButton,
                checkBox,
                subtitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
