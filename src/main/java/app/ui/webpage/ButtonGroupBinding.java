/*
 * Binds a layout built from ScreenLayouts.buttonGroup, rooted in a ConstraintLayout, to three
 * buttons, an icon and two text views. inflate creates the view, optionally attaches it, then
 * always delegates to bind. bind looks up six children by their ButtonGroupIds ids in field order
 * and throws NullPointerException naming the first one missing. WebPageBinding also takes its ids
 * from ButtonGroupIds, so an id shared by both layouts, such as messageView, is used by each.
 */
package app.ui.webpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import webpageres.ButtonGroupIds;
import webpageres.ScreenLayouts;

public final class ButtonGroupBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatButton firstButton;
	@NonNull
	public final AppCompatButton secondButton;
	@NonNull
	public final AppCompatButton thirdButton;
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatTextView subtitleView;

	/**
	 * Private, so only bind, after checking every child, can build an instance.
	 */
	private ButtonGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton firstButton,
			@NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton,
			@NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView,
			@NonNull AppCompatTextView subtitleView) {
		this.rootLayout = rootLayout;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.iconView = iconView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The parent is given to the inflater only for layout params. Adding to it is done
		// separately and only when attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(ScreenLayouts.buttonGroup, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ButtonGroupBinding bind(@NonNull View rootView) {
		int id;

		// Buttons are resolved first, in order from first to third; a view under this id that is
		// not an AppCompatButton fails with ClassCastException here.
		AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, ButtonGroupIds.firstButton);
		if (firstButton == null) {
			id = ButtonGroupIds.firstButton;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, ButtonGroupIds.secondButton);
		if (secondButton == null) {
			id = ButtonGroupIds.secondButton;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, ButtonGroupIds.thirdButton);
		if (thirdButton == null) {
			id = ButtonGroupIds.thirdButton;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The icon and title fields use the ids buttonIconView and buttonTitleView, not the plain
		// iconView and titleView ids that WebPageBinding uses.
		AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.buttonIconView);
		if (iconView == null) {
			id = ButtonGroupIds.buttonIconView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.buttonTitleView);
		if (titleView == null) {
			id = ButtonGroupIds.buttonTitleView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// subtitleView is found under the messageView id, the same id WebPageBinding uses for its
		// messageView field.
		AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.messageView);
		if (subtitleView == null) {
			id = ButtonGroupIds.messageView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root cast happens last, so a root that is not a ConstraintLayout fails with
		// ClassCastException only after all six children were found.
		return new ButtonGroupBinding((ConstraintLayout) rootView, firstButton, secondButton,
				thirdButton, iconView, titleView, subtitleView);
	}

}
