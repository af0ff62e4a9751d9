/*
 * Binds a header built from a barrier, a ConstraintLayout container, a Flow, two icons, a nested
 * button block and a title that the Layout.flowHeader layout adds into a caller's parent. inflate
 * attaches the views and binds against the parent, which becomes the root. bind resolves the
 * children in a fixed order, wraps the header block in a ButtonsBinding, and builds the binding
 * only if every view is present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

public final class FlowHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Flow flow;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    /**
     * A nested binding produced by ButtonsBinding.bind from the child under Id.headerBlock.
     */
    @NonNull
    public final ButtonsBinding headerBlock;

    /**
     * Looked up under Id.label, so a missing title is reported with that resource name.
     */
    @NonNull
    public final AppCompatTextView title;

    private FlowHeaderBinding(@NonNull View rootView, @NonNull Barrier barrier,
                              @NonNull ConstraintLayout container, @NonNull Flow flow,
                              @NonNull AppCompatImageView iconStart,
                              @NonNull AppCompatImageView iconEnd, @NonNull ButtonsBinding headerBlock,
                              @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.flow = flow;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.headerBlock = headerBlock;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent, then binds views.
     */
    @NonNull
    public static FlowHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so bind runs on parent and
        // getRoot returns it.
        inflater.inflate(Layout.flowHeader, parent);
        return bind(parent);
    }

    @NonNull
    public static FlowHeaderBinding bind(@NonNull View rootView) {
        // viewIndex is the id being resolved and advances only on success. If, for example,
        // iconStart is found but Id.headerIconEnd is not, the message names headerIconEnd.
        int viewIndex = Id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, viewIndex);
        if (barrier != null) {
            viewIndex = Id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, viewIndex);
            if (container != null) {
                viewIndex = Id.flow;
                Flow flow = ViewBindings.findChildViewById(rootView, viewIndex);
                if (flow != null) {
                    viewIndex = Id.headerIconStart;
                    AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, viewIndex);
                    if (iconStart != null) {
                        viewIndex = Id.headerIconEnd;
                        AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, viewIndex);
                        if (iconEnd != null) {
                            viewIndex = Id.headerBlock;
                            // Taken as a plain View, since it is wrapped by ButtonsBinding.bind,
                            // which runs before the title lookup.
                            View headerBlockView = ViewBindings.findChildViewById(rootView, viewIndex);
                            if (headerBlockView != null) {
                                ButtonsBinding headerBlock = ButtonsBinding.bind(headerBlockView);
                                viewIndex = Id.label;
                                AppCompatTextView title = ViewBindings.findChildViewById(rootView, viewIndex);
                                if (title != null) {
                                    // No cast is applied, so the root may be any View type as long
                                    // as the children are found beneath it.
                                    return new FlowHeaderBinding(rootView, barrier, container, flow, iconStart, iconEnd, headerBlock, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the pending id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
