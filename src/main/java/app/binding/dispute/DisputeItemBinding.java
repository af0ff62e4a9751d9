/*
 * Binds a ConstraintLayout item view to typed references for one button, one checkbox, one image
 * and two text views, found by ids from ViewIds. Callers either pass an inflated view to bind, or
 * call inflate, which builds the view from LayoutIds.bonusLayoutId and then binds it. Both paths
 * end in the private constructor, so every instance holds all five children non-null.
 */
package app.binding.dispute;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids2.LayoutIds;
import app.ids2.ViewIds;

public final class DisputeItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descriptionView;

    private DisputeItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton confirmButton,
            @NonNull AppCompatCheckBox agreeCheckBox,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView descriptionView
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static DisputeItemBinding bind(@NonNull View view) {
        // id always holds the last id tried, so the exception below names exactly that child; for
        // example, if the checkbox lookup fails, id is still ViewIds.buttonId.
        int id;
        id = ViewIds.appBarId;
        // Lookups run in a fixed order and stop at the first missing child; a child that is found
        // but has another class fails here with a ClassCastException instead.
        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = ViewIds.buttonId;
            AppCompatCheckBox agreeCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (agreeCheckBox != null) {
                id = ViewIds.bonusTitleId;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = ViewIds.infoBlockId;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = ViewIds.scrollViewId;
                        AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (descriptionView != null) {
                            // The passed view itself becomes the root, so it must be a
                            // ConstraintLayout or this cast throws.
                            return new DisputeItemBinding((ConstraintLayout) view, confirmButton, agreeCheckBox, iconView, titleView, descriptionView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DisputeItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false returns the new layout rather than the parent, which
        // is what bind needs. The parent is still passed so layout params are built for it, and
        // attaching is done by hand below; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(LayoutIds.bonusLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
