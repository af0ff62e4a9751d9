/*
 * Gives typed access to an expandable list item laid out inside a CardView. inflate builds the
 * item layout unattached, optionally adds it to the parent, and passes its root to bind. bind
 * looks up twelve required child views one after another and creates the binding only when all of
 * them exist; on the first null it stops and throws an exception naming that view's id. The
 * constructor is private, so every instance comes from bind with all fields set.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.utils.expandablelayout.ExpandableLayout;

import listres.ListIds;
import app.ids.page.ItemLayoutIds;

public final class ExpandableItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    private final CardView root;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView valueText;

    /**
     * Copies each view into its final field as given; any null checks happen in bind before this
     * is called.
     */
    private ExpandableItemBinding(
            @NonNull CardView root,
            @NonNull View divider,
            @NonNull AppCompatImageView arrowImage,
            @NonNull TextView nameText,
            @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull TextView typeText,
            @NonNull TextView timeText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull LinearLayout detailsLayout,
            @NonNull ExpandableLayout expandableLayout,
            @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailsLayout = detailsLayout;
        this.expandableLayout = expandableLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ExpandableItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the failure path after the nested
        // ifs reports the exact view that was missing. For example, if the first eight views are
        // found and statusText is not, the message names ListIds.expandableStatusText.
        int id = ListIds.divider;
        // findChildViewById searches only below rootView, never rootView itself, which is why the
        // root is taken by a cast rather than looked up.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = ListIds.arrowImage;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage != null) {
                id = ListIds.nameText;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = ListIds.valueText;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = ListIds.labelText;
                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = ListIds.typeText;
                            TextView typeText = ViewBindings.findChildViewById(rootView, id);
                            if (typeText != null) {
                                id = ListIds.timeText;
                                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                if (timeText != null) {
                                    id = ListIds.titleText;
                                    // The field names and the id names do not match one to one
                                    // here: dateText is filled from the child with
                                    // ListIds.titleText. Match views by id when changing the
                                    // layout.
                                    TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                    if (dateText != null) {
                                        id = ListIds.expandableStatusText;
                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                        if (statusText != null) {
                                            id = ListIds.detailsLayout;
                                            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (detailsLayout != null) {
                                                id = ListIds.expandableLayout;
                                                ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (expandableLayout != null) {
                                                    id = ListIds.contentLayout;
                                                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (contentLayout != null) {
                                                        // rootView is cast to CardView only at this point,
                                                        // after every child lookup has succeeded; a root of
                                                        // another type fails with ClassCastException rather
                                                        // than the missing-view message.
                                                        return new ExpandableItemBinding((CardView) rootView, divider, arrowImage, nameText, valueText, labelText, typeText, timeText, dateText, statusText, detailsLayout, expandableLayout, contentLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName converts the numeric id into its
        // resource name for the message and throws its own exception if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item's own root, which bind needs to
        // cast; parent is still passed so its layout params apply. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(ItemLayoutIds.expandableItemLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
