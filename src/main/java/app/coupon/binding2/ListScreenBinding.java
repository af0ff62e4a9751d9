/*
 * Binds a list screen made of an icon, a RecyclerView and a text label under a ConstraintLayout
 * root. Unlike the layouts with inflate methods, it offers only bind and expects a root that was
 * already inflated. Lookups run in the order icon, list, label, and the first one missing ends
 * binding with an exception naming it.
 */
package app.coupon.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewResIds;

/**
 * View binding rooted at a {@link ConstraintLayout}.
 */
public final class ListScreenBinding implements ViewBinding {

    /**
     * The cast root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView label;

    private ListScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView label
    ) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.list = list;
        this.label = label;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int viewId;
        // On a break, viewId holds the id that failed; the message is built after the block.
        missingId: {
            viewId = ViewResIds.listIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon == null) {
                break missingId;
            }
            viewId = ViewResIds.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, viewId);
            if (list == null) {
                break missingId;
            }
            viewId = ViewResIds.listLabel;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, viewId);
            if (label == null) {
                break missingId;
            }
            // The root is cast only after all three children are found. A missing child is
            // therefore reported before a root of the wrong type would raise ClassCastException.
            return new ListScreenBinding((ConstraintLayout) rootView, icon, list, label);
        }
        // getResourceName converts the failing numeric id to its resource name for the message.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
