/*
 * Binds an inflated bottom-sheet layout to typed references for its confirm button, icon, title,
 * subtitle and content container. inflate builds the view tree from DialogLayoutIds.dialogLayoutId
 * and passes the root to bind. bind looks up each child by id in a fixed order. It returns a
 * binding that holds all five views plus the root, or it throws an exception naming the first id
 * it could not find. The fields are final, so a binding keeps the views found at bind time.
 */
package app.bottomsheet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.dialog.DialogLayoutIds;
import app.res.dialog.DialogViewIds;

import brarono.app.core.view.BottomSheetDecorationLayout;

public final class BottomSheetBinding implements ViewBinding {
    @NonNull
    private final BottomSheetDecorationLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    private BottomSheetBinding(@NonNull BottomSheetDecorationLayout rootView, @NonNull Button confirmButton, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the parent still supplies
        // layout parameters while attaching stays under the caller's flag. When attachToParent is
        // true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(DialogLayoutIds.dialogLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when the chain stops it still holds the id of
        // the view that was not found. For example, if the confirm button is found but the icon is
        // absent, the exception names dialogViewId2.
        int id = DialogViewIds.dialogViewId1;
        Button confirmButton = (Button)ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = DialogViewIds.dialogViewId2;
            AppCompatImageView iconView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = DialogViewIds.dialogViewId3;
                AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = DialogViewIds.dialogViewId4;
                    AppCompatTextView subtitleView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = DialogViewIds.dialogViewId5;
                        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            // The root is cast to BottomSheetDecorationLayout, so binding a root
                            // of any other type fails with ClassCastException rather than the
                            // missing-view error.
                            return new BottomSheetBinding((BottomSheetDecorationLayout)rootView, confirmButton, iconView, titleView, subtitleView, contentLayout);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BottomSheetDecorationLayout getRoot() {
        return this.rootView;
    }
}
