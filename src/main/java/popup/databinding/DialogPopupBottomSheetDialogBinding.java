/*
 * Holds typed references to the popup sheet layout's views, under a linear layout root. inflate
 * creates the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind looks up nine required children by id in a fixed order and builds the binding
 * only when all of them are found. The first lookup that fails stops the search, and bind throws
 * an exception naming that view's resource.
 */
package popup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the popup sheet: its close icon, picture, title, description, the minimum balance line
 * and its amount, and the action, second action and go-back buttons.
 */
public final class DialogPopupBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final Button secondaryButton;

    /**
     * The field names do not follow the ids they hold: footerView is the title, headerView the
     * description, valueView the minimum label, subtitleView the minimum value, tertiaryButton the
     * second action and secondaryButton the go-back button, so check bind before changing a view
     * through its field.
     */
    private DialogPopupBottomSheetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull ImageView imageView,
            @NonNull TextView footerView,
            @NonNull TextView headerView,
            @NonNull TextView valueView,
            @NonNull TextView subtitleView,
            @NonNull Button primaryButton,
            @NonNull Button tertiaryButton,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.imageView = imageView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.tertiaryButton = tertiaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the linear layout that bind cast and stored, which is the view to use as the
        // sheet's content.
        return rootView;
    }

    @NonNull
    public static DialogPopupBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent's layout params still apply to the root, and addView
        // below attaches it at most once.
        View root = inflater.inflate(R.layout.p07_dialog_popup_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopupBottomSheetDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // of the lookup that failed, which the message below reads.
        int id;
        // Every failed lookup breaks to the same throw after the block, so reaching the return
        // means all nine views were found.
        missingId: {
            id = R.id.p07_popup_sheet_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_title;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_description;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_min_label;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_min_value;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The lookups run in constructor order, so when several views are missing, only the
            // first one in this order is reported.
            id = R.id.p07_popup_sheet_action;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_second_action;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.p07_popup_sheet_go_back;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with any other root type throws
            // ClassCastException even when all children were found.
            return new DialogPopupBottomSheetDialogBinding((LinearLayout) rootView, ivClose, imageView, footerView, headerView, valueView, subtitleView, primaryButton, tertiaryButton, secondaryButton);
        }
        // getResourceName returns the full package:type/name form, so a missing action button
        // would give a message ending in id/p07_popup_sheet_action.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and inflate either return a binding with
        // every view set or fail, never with only some views set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
