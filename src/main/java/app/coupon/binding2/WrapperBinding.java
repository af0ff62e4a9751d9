/*
 * Binds a wrapper layout whose single child, found by the content id, is itself bound as a card
 * summary. bind finds that child and hands it to CardSummaryBinding.bind, which applies its own id
 * checks and root cast. inflate expands the wrapper layout into a parent and binds the parent,
 * which becomes the root.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

/**
 * View binding for the {@link LayoutResIds#wrapper} layout.
 */
public final class WrapperBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Nested binding over the content child; its fields reach the card summary's views.
     */
    @NonNull
    public final CardSummaryBinding contentBinding;

    private WrapperBinding(
            @NonNull View rootView,
            @NonNull CardSummaryBinding contentBinding
    ) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WrapperBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so it stays in scope for the lookup and the nested
        // bind.
        View contentBindingView;
        int viewId;
        // Only the content lookup can break out of this block; failures inside the nested bind
        // throw on their own.
        missingId: {
            viewId = ViewResIds.content;
            contentBindingView = ViewBindings.findChildViewById(rootView, viewId);
            if (contentBindingView == null) {
                break missingId;
            }
            // Can throw NullPointerException naming a missing inner view, or ClassCastException if
            // the content view is not a ConstraintLayout.
            CardSummaryBinding contentBinding = CardSummaryBinding.bind(contentBindingView);
            return new WrapperBinding(rootView, contentBinding);
        }
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static WrapperBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the wrapper's views to parent, where bind then looks for the content child.
        inflater.inflate(LayoutResIds.wrapper, parent);
        return bind(parent);
    }

}
