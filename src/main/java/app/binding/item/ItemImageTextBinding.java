/*
 * Wraps a ConstraintLayout row holding a divider, an icon and four text views, and resolves those
 * children once so callers can use typed fields. The path runs from inflate, which builds the
 * layout without attaching it, to bind, which looks up each child by id and then calls the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding.
 * All fields are final and set exactly once, so one binding always refers to the same view
 * instances.
 */
package app.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources.Layouts;
import app.res.resources.ViewIds;

public final class ItemImageTextBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the view looked up under ViewIds.divider; bind passes it in as the constructor's
     * divider argument.
     */
    @NonNull
    public final View brightness;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView label;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private ItemImageTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AppCompatImageView image,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView value,
            @NonNull TextView label
    ) {
        this.root = root;
        this.brightness = divider;
        this.ivIcon = image;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View view) {
        // viewID is overwritten before each lookup, so when a lookup fails it still holds the id
        // that failed. For example, if the divider is found but the image is not, it holds
        // ViewIds.image.
        int viewID = ViewIds.divider;
        View divider = ViewBindings.findChildViewById(view, viewID);
        if (divider != null) {
            viewID = ViewIds.image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, viewID);
            if (imageView != null) {
                viewID = ViewIds.title;
                TextView titleView = ViewBindings.findChildViewById(view, viewID);
                if (titleView != null) {
                    viewID = ViewIds.subtitle;
                    TextView subtitleView = ViewBindings.findChildViewById(view, viewID);
                    if (subtitleView != null) {
                        viewID = ViewIds.value;
                        TextView valueView = ViewBindings.findChildViewById(view, viewID);
                        if (valueView != null) {
                            viewID = ViewIds.label;
                            TextView labelView = ViewBindings.findChildViewById(view, viewID);
                            if (labelView != null) {
                                return new ItemImageTextBinding(
                                        (ConstraintLayout) view,
                                        divider,
                                        imageView,
                                        titleView,
                                        subtitleView,
                                        valueView,
                                        labelView
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and the message names the id still held in viewID.
        // In the example above it names the image resource.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false still lets the parent supply layout params, and the
        // explicit addView attaches the row only on request. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(Layouts.layoutFooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
