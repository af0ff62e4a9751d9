/*
 * Binds a layout rooted in a ConstraintLayout to typed references for one button, an image view, a
 * Lottie animation view and two text views. inflate creates the view tree from
 * SecondaryLayoutIds.layoutId, optionally attaches it to parent, and hands it to bind. bind
 * resolves each child by its SecondaryViewIds id in a fixed order and throws on the first one
 * absent, so every constructed instance holds five non-null child references.
 */
package app.ui.loader;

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

import com.airbnb.lottie.LottieAnimationView;

import ralraren.SecondaryLayoutIds;
import ralraren.SecondaryViewIds;

public final class LoaderBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final Button actionButton;
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final LottieAnimationView animationView;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatTextView subtitleView;

	/**
	 * Reachable only from bind, so the stored references have already passed the null checks.
	 */
	private LoaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
			@NonNull AppCompatImageView iconView, @NonNull LottieAnimationView animationView,
			@NonNull AppCompatTextView titleView,
			@NonNull AppCompatTextView subtitleView) {
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.animationView = animationView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static LoaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the parent only supplies layout params. A null parent is
		// allowed only when attachToParent is false, because addView is then skipped.
		View root = inflater.inflate(SecondaryLayoutIds.layoutId, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LoaderBinding bind(@NonNull View rootView) {
		// Set just before a throw so the message can give the resource name of the first child not
		// found.
		int id;

		// A child found under this id but of another class fails with ClassCastException at this
		// assignment instead of the missing-view error.
		Button actionButton = ViewBindings.findChildViewById(rootView, SecondaryViewIds.viewId01);
		if (actionButton == null) {
			id = SecondaryViewIds.viewId01;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, SecondaryViewIds.viewId02);
		if (iconView == null) {
			id = SecondaryViewIds.viewId02;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, SecondaryViewIds.viewId03);
		if (animationView == null) {
			id = SecondaryViewIds.viewId03;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, SecondaryViewIds.viewId04);
		if (titleView == null) {
			id = SecondaryViewIds.viewId04;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, SecondaryViewIds.viewId05);
		if (subtitleView == null) {
			id = SecondaryViewIds.viewId05;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root is cast only here, after all five lookups, so a root that is not a
		// ConstraintLayout fails with ClassCastException at this point.
		return new LoaderBinding((ConstraintLayout) rootView, actionButton, iconView,
				animationView, titleView, subtitleView);
	}

}
