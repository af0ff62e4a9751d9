/*
 * Holds typed references to the views of the bottom sheet layout, obtained either by inflating
 * that layout or by binding an existing root view. bind looks up eight required children by id and
 * fails on the first one that is missing. inflate creates the view tree and then defers to bind,
 * so both routes produce the same checked result.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.BottomSheetDecorationLayout;
import brarono.app.core.view.NestedScrollView;

import res.LayoutIds;
import res.ViewIds;

public final class BottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Private and exposed only through getRoot; it holds the view passed to bind itself, not a
     * child found by id.
     */
    @NonNull
    private final BottomSheetDecorationLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Filled from the view found under ViewIds.subtitleText; see bind.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Private so that instances come only from bind, after every view has been found non-null.
     */
    private BottomSheetLayoutBinding(
        @NonNull BottomSheetDecorationLayout bottomSheetDecorationLayout,
        @NonNull AppCompatButton appCompatButton,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull AppCompatTextView appCompatTextView,
        @NonNull View divider1,
        @NonNull View divider2,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull LinearLayout linearLayout
    ) {
        this.rootView = bottomSheetDecorationLayout;
        this.button = appCompatButton;
        this.image = appCompatImageView;
        this.scrollView = nestedScrollView;
        this.titleText = appCompatTextView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.container = constraintLayout;
        this.contentLayout = linearLayout;
    }

    @NonNull
    public static BottomSheetLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null and control
        // falls through to the throw, it still names the view that was missing.
        int id = ViewIds.sheetButton;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, id);
        // Lookups run in a fixed order and stop at the first null; if the button and image exist
        // but the scroll view does not, id is left at ViewIds.sheetScrollView and the exception
        // names that resource.
        if (appCompatButton != null) {
            id = ViewIds.sheetImage;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = ViewIds.sheetScrollView;
                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
                if (nestedScrollView != null) {
                    id = ViewIds.subtitleText;
                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = ViewIds.firstDivider;
                        View divider1 = ViewBindings.findChildViewById(view, id);
                        if (divider1 != null) {
                            id = ViewIds.secondDivider;
                            View divider2 = ViewBindings.findChildViewById(view, id);
                            if (divider2 != null) {
                                id = ViewIds.sheetContainer;
                                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = ViewIds.contentLayout;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        // The root is cast only after all children are found; a
                                        // root that is not a BottomSheetDecorationLayout fails
                                        // here with ClassCastException instead of the missing-view
                                        // message.
                                        return new BottomSheetLayoutBinding(
                                            (BottomSheetDecorationLayout) view,
                                            appCompatButton,
                                            appCompatImageView,
                                            nestedScrollView,
                                            appCompatTextView,
                                            divider1,
                                            divider2,
                                            constraintLayout,
                                            linearLayout
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning null, so callers never receive a binding with an absent
        // view.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public BottomSheetDecorationLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflated root gets layout parameters from viewGroup without
        // being added to it; adding happens in the next step only when asked.
        View root = layoutInflater.inflate(
            LayoutIds.bottomSheetLayout,
            viewGroup,
            false
        );
        // With attachToParent true, viewGroup must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding the new root runs the same id checks as a direct bind call.
        return bind(root);
    }
}
