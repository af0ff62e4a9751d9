/*
 * Holds typed references to a frame-layout root wrapping a constraint-layout container, with one
 * button, two images and two text views. bind finds six children by id in a fixed order and throws
 * on the first missing one. inflate creates the tree from its layout and then binds it, so both
 * routes give a fully checked binding.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class FrameButtonsBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    /**
     * Unlike the root, this is a child looked up by ViewIds.container, the last of the six
     * lookups.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Private: only bind creates instances, after all six lookups succeed.
     */
    private FrameButtonsBinding(
        @NonNull FrameLayout frameLayout,
        @NonNull AppCompatButton appCompatButton,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull AppCompatImageView appCompatImageView2,
        @NonNull TextView textView,
        @NonNull TextView textView2,
        @NonNull ConstraintLayout constraintLayout
    ) {
        this.rootView = frameLayout;
        this.button = appCompatButton;
        this.image1 = appCompatImageView;
        this.image2 = appCompatImageView2;
        this.text1 = textView;
        this.text2 = textView2;
        this.container = constraintLayout;
    }

    @NonNull
    public static FrameButtonsBinding bind(@NonNull View view) {
        // id is set before each lookup so the throw reports the missing one; if only the container
        // is absent, five lookups succeed and the message names ViewIds.container.
        int id = ViewIds.button;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = ViewIds.firstImage;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = ViewIds.secondImage;
                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, id);
                if (appCompatImageView2 != null) {
                    id = ViewIds.text;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = ViewIds.subtitleText;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = ViewIds.container;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                // The root itself is cast to FrameLayout only here, after all
                                // children are found; a different root type fails with
                                // ClassCastException.
                                return new FrameButtonsBinding(
                                    (FrameLayout) view,
                                    appCompatButton,
                                    appCompatImageView,
                                    appCompatImageView2,
                                    textView,
                                    textView2,
                                    constraintLayout
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, since every branch that succeeds returns before
        // this point.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FrameButtonsBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false so the parent only supplies layout parameters;
        // attaching waits for the next check.
        View root = layoutInflater.inflate(
            LayoutIds.frameButtons,
            viewGroup,
            false
        );
        // Requires a non-null viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
