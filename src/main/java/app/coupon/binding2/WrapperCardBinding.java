/*
 * Binds a wrapper layout whose single child, found by the content id, is bound as a card detail.
 * bind locates that child and passes it to CardDetailBinding.bind, which casts it to
 * ConstraintLayout and checks seven more ids. inflate expands the wrapper-card layout into a
 * parent and binds the parent, which becomes the root.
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
 * View binding for the {@link LayoutResIds#wrapperCard} layout.
 */
public final class WrapperCardBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Nested binding over the content child; gives access to the detail card's image, texts and
     * divider.
     */
    @NonNull
    public final CardDetailBinding contentBinding;

    private WrapperCardBinding(
            @NonNull View rootView,
            @NonNull CardDetailBinding contentBinding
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
    public static WrapperCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so both the lookup and the nested bind can use it.
        View contentBindingView;
        int viewId;
        // A missing content child breaks out with viewId equal to ViewResIds.content.
        missingId: {
            viewId = ViewResIds.content;
            contentBindingView = ViewBindings.findChildViewById(rootView, viewId);
            if (contentBindingView == null) {
                break missingId;
            }
            // Casts the content view to ConstraintLayout before any inner lookup. A wrong type
            // fails with ClassCastException, and a missing inner view fails with a message naming
            // it.
            CardDetailBinding contentBinding = CardDetailBinding.bind(contentBindingView);
            return new WrapperCardBinding(rootView, contentBinding);
        }
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static WrapperCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which is then searched for the content id.
        inflater.inflate(LayoutResIds.wrapperCard, parent);
        return bind(parent);
    }

}
