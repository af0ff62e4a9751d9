/*
 * Holds typed references to a constraint-layout root with one button, two images and two text
 * views, created by inflating its layout or by binding an existing root. bind finds each child by
 * id and throws on the first missing one, and inflate delegates to bind after creating the tree.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ButtonsTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * text1 comes from ViewIds.text and text2 from ViewIds.subtitleText, in that lookup order.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Private so a binding is built only by bind once every view is non-null.
     */
    private ButtonsTextBinding(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull AppCompatButton appCompatButton,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull AppCompatImageView appCompatImageView2,
        @NonNull TextView textView,
        @NonNull TextView textView2
    ) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
        this.image1 = appCompatImageView;
        this.image2 = appCompatImageView2;
        this.text1 = textView;
        this.text2 = textView2;
    }

    @NonNull
    public static ButtonsTextBinding bind(@NonNull View view) {
        // id tracks the current lookup so the throw below reports the first missing view; for
        // example, a layout lacking only secondImage fails with that resource name and the texts
        // are never looked up.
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
                            // The root is cast to ConstraintLayout here, after all five children
                            // are found; another root type fails with ClassCastException.
                            return new ButtonsTextBinding(
                                (ConstraintLayout) view,
                                appCompatButton,
                                appCompatImageView,
                                appCompatImageView2,
                                textView,
                                textView2
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonsTextBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // Inflated unattached so layout parameters come from viewGroup; attachToParent true also
        // needs a non-null viewGroup for addView.
        View root = layoutInflater.inflate(
            LayoutIds.buttonsText,
            viewGroup,
            false
        );
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Passing through bind checks that the inflated layout has all five children.
        return bind(root);
    }
}
