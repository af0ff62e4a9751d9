/*
 * Gives typed access to the children of the Layout.amountFeeSheet layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind; bind can also be called on a
 * root inflated elsewhere. bind looks up each required child by id in a fixed order and builds the
 * immutable binding only when every lookup succeeds, wrapping the footer view in its own
 * ButtonBinding. The first child found missing stops binding with a NullPointerException that
 * names its resource.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import io.monolith.feature.wallet.common.view.custom.AmountFeeView;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class AmountFeeSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AmountFeeView amountFee;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Flow firstFlow;

    @NonNull
    public final Flow secondFlow;

    @NonNull
    public final Flow thirdFlow;

    @NonNull
    public final BrandLoadingView loadingView;

    /**
     * A nested binding made by ButtonBinding.bind over the child found under Id.footerBlock, not
     * the raw view.
     */
    @NonNull
    public final ButtonBinding footerBlock;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every field.
     */
    private AmountFeeSheetBinding(@NonNull FrameLayout rootView, @NonNull AmountFeeView amountFee,
                                  @NonNull Button submitButton, @NonNull Flow firstFlow,
                                  @NonNull Flow secondFlow, @NonNull Flow thirdFlow,
                                  @NonNull BrandLoadingView loadingView,
                                  @NonNull ButtonBinding footerBlock,
                                  @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.amountFee = amountFee;
        this.submitButton = submitButton;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
        this.loadingView = loadingView;
        this.footerBlock = footerBlock;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, adds it to the given parent (if requested), then binds views.
     */
    @NonNull
    public static AmountFeeSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets parent supply layout parameters without adding the view.
        // It is added afterwards only when asked. parent may be null only when attachToParent is
        // false; otherwise addView is called on null and throws.
        View inflatedRoot = inflater.inflate(Layout.amountFeeSheet, parent, false);
        if (attachToParent) {
            parent.addView(inflatedRoot);
        }
        // Binds the newly inflated root, not the parent, so getRoot returns that FrameLayout.
        return bind(inflatedRoot);
    }

    @NonNull
    public static AmountFeeSheetBinding bind(@NonNull View rootView) {
        // viewIndex holds the id of the lookup in progress and moves on only after a success, so
        // on failure it is the first missing id. For example, if amountFee and submitButton are
        // found but firstFlow is not, it stays Id.firstFlow and the message names that resource.
        int viewIndex = Id.amountFee;
        AmountFeeView amountFee = ViewBindings.findChildViewById(rootView, viewIndex);
        if (amountFee != null) {
            viewIndex = Id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, viewIndex);
            if (submitButton != null) {
                viewIndex = Id.firstFlow;
                Flow firstFlow = ViewBindings.findChildViewById(rootView, viewIndex);
                if (firstFlow != null) {
                    viewIndex = Id.secondFlow;
                    Flow secondFlow = ViewBindings.findChildViewById(rootView, viewIndex);
                    if (secondFlow != null) {
                        viewIndex = Id.thirdFlow;
                        Flow thirdFlow = ViewBindings.findChildViewById(rootView, viewIndex);
                        if (thirdFlow != null) {
                            viewIndex = Id.loadingView;
                            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, viewIndex);
                            if (loadingView != null) {
                                viewIndex = Id.footerBlock;
                                // Fetched as a plain View, because the footer is wrapped by
                                // ButtonBinding.bind, which runs before contentLayout is looked
                                // up.
                                View footerBlockView = ViewBindings.findChildViewById(rootView, viewIndex);
                                if (footerBlockView != null) {
                                    ButtonBinding footerBlock = ButtonBinding.bind(footerBlockView);
                                    viewIndex = Id.contentLayout;
                                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewIndex);
                                    if (contentLayout != null) {
                                        // The cast requires a FrameLayout root; any other root
                                        // type throws ClassCastException even after every child
                                        // was found.
                                        return new AmountFeeSheetBinding((FrameLayout) rootView,
                                                amountFee, submitButton, firstFlow, secondFlow,
                                                thirdFlow, loadingView, footerBlock, contentLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the pending id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
