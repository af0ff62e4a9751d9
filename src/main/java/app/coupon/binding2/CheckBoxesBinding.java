/*
 * Binds two checkboxes found by id under a root view. inflate expands the checkbox layout straight
 * into a caller-supplied parent and then binds that parent. So the binding's root is the parent
 * itself, not a separately inflated view, and the checkboxes must end up as its descendants.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

/**
 * View binding for the {@link LayoutResIds#checkBoxes} layout.
 */
public final class CheckBoxesBinding implements ViewBinding {

    /**
     * Either the view handed to bind or, when created through inflate, the parent group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    private CheckBoxesBinding(
            @NonNull View rootView,
            @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox
    ) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxesBinding bind(@NonNull View rootView) {
        int viewId;
        // On a break, viewId holds the id of the checkbox that was not found, and the message
        // names it.
        missingId: {
            viewId = ViewResIds.firstCheckBox;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, viewId);
            if (firstCheckBox == null) {
                break missingId;
            }
            viewId = ViewResIds.secondCheckBox;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, viewId);
            if (secondCheckBox == null) {
                break missingId;
            }
            return new CheckBoxesBinding(rootView, firstCheckBox, secondCheckBox);
        }
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static CheckBoxesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with the name "parent"; the annotation alone does not stop a null at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the new views to parent; its
        // return value is not needed because bind searches parent next.
        inflater.inflate(LayoutResIds.checkBoxes, parent);
        // bind may still throw if the inflated layout lacks either checkbox id.
        return bind(parent);
    }

}
