/*
 * Wraps a ConstraintLayout that holds a single image view. Callers can either let inflate create
 * the layout and bind it, or pass a view inflated elsewhere straight to bind; both paths end in
 * the same lookup.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ElementIds;
import app.res.ScreenLayouts;

public final class ImageOnlyBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatImageView icon;

	private ImageOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView icon) {
		this.rootLayout = rootLayout;
		this.icon = icon;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates with attachToParent false so that parent only supplies layout parameters, then adds
	 * the view itself when asked. parent must be non-null whenever attachToParent is true, or
	 * addView fails.
	 */
	@NonNull
	public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(ScreenLayouts.image_only, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImageOnlyBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ElementIds.image_icon;
			AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			return new ImageOnlyBinding((ConstraintLayout) rootView, icon);
		}
		// Reached only when image_icon is absent, because it is the one view this binding needs.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
