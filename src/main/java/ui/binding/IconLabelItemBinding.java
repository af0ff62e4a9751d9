/*
 * Binds the p12_icon_label_item layout, a FrameLayout root that holds an icon and a label,
 * checking both children in bind and throwing with the name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding для простого элемента с иконкой и текстом
 * Корневой элемент FrameLayout
 */
public final class IconLabelItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootFrameLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView labelText;

    private IconLabelItemBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull TextView label) {
        this.rootFrameLayout = root;
        this.iconImage = icon;
        this.labelText = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrameLayout;
    }

    @NonNull
    public static IconLabelItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if itemIcon is found but label is not, the message
        // names label.
        int id;

        id = R.id.itemIcon;
        final AppCompatImageView icon =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.label;
            final TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // The root is cast to FrameLayout only after both children have been found.
                return new IconLabelItemBinding((FrameLayout) rootView, icon, label);
            }
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconLabelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params during inflation, but the root is attached only when
        // attachToParent is true, and that case needs a non-null parent.
        final View root = inflater.inflate(R.layout.p12_icon_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
