/*
 * Binds a profile layout holding a ConstraintLayout Group and Guideline, four icons, four labels
 * and a divider. bind looks up the eleven children in one fixed order and stops at the first that
 * is absent, throwing with its resource name. Otherwise it returns a binding whose fields never
 * change. inflate expands the profile layout into a caller-supplied parent and binds that parent,
 * making it the root.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

/**
 * View binding for the {@link LayoutResIds#profile} layout.
 */
public final class ProfileBinding implements ViewBinding {

    /**
     * The view given to bind; through inflate, the parent group.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Group; changing its visibility applies to the views it references.
     */
    @NonNull
    public final Group group;

    /**
     * A ConstraintLayout Guideline, a helper used as a positioning reference; it is bound like any
     * other child.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * icon1 to icon4 come from ViewResIds.firstIcon through fourthIcon, in that order.
     */
    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatImageView icon4;

    /**
     * label1 to label4 come from ViewResIds.firstLabel through fourthLabel, in that order.
     */
    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final View divider;

    /**
     * Private and called only from bind, after every lookup has returned a non-null view.
     */
    private ProfileBinding(
            @NonNull View rootView,
            @NonNull Group group,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3,
            @NonNull AppCompatImageView icon4,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2,
            @NonNull AppCompatTextView label3,
            @NonNull AppCompatTextView label4,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.group = group;
        this.guideline = guideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int viewId;
        // The lookup order is group, guideline, four icons, four labels, then the divider. For
        // example, if thirdIcon is absent, viewId holds ViewResIds.thirdIcon at the break, and
        // fourthIcon, the labels and the divider are never looked up.
        missingId: {
            // The group is bound by its own id, independent of which views it references.
            viewId = ViewResIds.profileGroup;
            Group group = ViewBindings.findChildViewById(rootView, viewId);
            if (group == null) {
                break missingId;
            }
            viewId = ViewResIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, viewId);
            if (guideline == null) {
                break missingId;
            }
            viewId = ViewResIds.firstIcon;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, viewId);
            if (icon1 == null) {
                break missingId;
            }
            viewId = ViewResIds.secondIcon;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, viewId);
            if (icon2 == null) {
                break missingId;
            }
            viewId = ViewResIds.thirdIcon;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, viewId);
            if (icon3 == null) {
                break missingId;
            }
            viewId = ViewResIds.fourthIcon;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, viewId);
            if (icon4 == null) {
                break missingId;
            }
            viewId = ViewResIds.firstLabel;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, viewId);
            if (label1 == null) {
                break missingId;
            }
            viewId = ViewResIds.secondLabel;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, viewId);
            if (label2 == null) {
                break missingId;
            }
            viewId = ViewResIds.thirdLabel;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, viewId);
            if (label3 == null) {
                break missingId;
            }
            viewId = ViewResIds.fourthLabel;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, viewId);
            if (label4 == null) {
                break missingId;
            }
            // The divider uses ViewResIds.profileDivider, a different id from the topDivider used
            // by the card bindings.
            viewId = ViewResIds.profileDivider;
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider == null) {
                break missingId;
            }
            // Reached only when all eleven children were found.
            return new ProfileBinding(rootView, group, guideline, icon1, icon2, icon3, icon4, label1, label2, label3, label4, divider);
        }
        // Names the first missing child; if the id has no resource name, getResourceName throws
        // instead.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit null check, because Java callers can pass null despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated profile views to parent, which bind then searches for all eleven
        // ids.
        inflater.inflate(LayoutResIds.profile, parent);
        // The returned binding's root is parent, not a separately inflated view.
        return bind(parent);
    }

}
