/*
 * Binds a web page screen, inflated from ScreenLayouts.webPage with a CoordinatorLayout root, to
 * typed references for its app bar, action button, content and frame containers, icon, loading
 * view, toolbar, two text views and a WebView. inflate inflates the layout, attaches it to parent
 * only on request, and passes the root to bind. bind resolves ten children by ButtonGroupIds ids
 * in field order, throws NullPointerException naming the first missing one, and only then casts
 * the root. Every reference stays final, and the root is exposed through getRoot.
 */
package app.ui.webpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.progressbar.BrandLoadingView;

import webpageres.ButtonGroupIds;
import webpageres.ScreenLayouts;

public final class WebPageBinding implements ViewBinding {

	/**
	 * The root is exposed only through getRoot; unlike FormBinding, there is no separate public
	 * field holding it.
	 */
	@NonNull
	private final CoordinatorLayout rootLayout;

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final AppCompatButton actionButton;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final BrandLoadingView loadingView;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatTextView messageView;
	@NonNull
	public final WebView webView;

	/**
	 * Takes the children in the same order bind looks them up. It is private, so only references
	 * that passed the checks reach the fields.
	 */
	private WebPageBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
			@NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
			@NonNull FrameLayout container, @NonNull AppCompatImageView iconView,
			@NonNull BrandLoadingView loadingView, @NonNull Toolbar toolbar,
			@NonNull AppCompatTextView titleView, @NonNull AppCompatTextView messageView,
			@NonNull WebView webView) {
		this.rootLayout = rootLayout;
		this.appBar = appBar;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.container = container;
		this.iconView = iconView;
		this.loadingView = loadingView;
		this.toolbar = toolbar;
		this.titleView = titleView;
		this.messageView = messageView;
		this.webView = webView;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates without attaching, so layout params come from parent, then adds the root to parent
	 * only when attachToParent is true. In that case parent must be non-null, because addView is
	 * called on it.
	 */
	@NonNull
	public static WebPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ScreenLayouts.webPage, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WebPageBinding bind(@NonNull View rootView) {
		// Carries the failing id into the exception message and has no other use.
		int id;

		// All ids here come from ButtonGroupIds, which ButtonGroupBinding also reads, so renaming
		// or removing an id there affects both bindings.
		AppBarLayout appBar = ViewBindings.findChildViewById(rootView, ButtonGroupIds.appBar);
		if (appBar == null) {
			id = ButtonGroupIds.appBar;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, ButtonGroupIds.actionButton);
		if (actionButton == null) {
			id = ButtonGroupIds.actionButton;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, ButtonGroupIds.contentLayout);
		if (contentLayout == null) {
			id = ButtonGroupIds.contentLayout;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		FrameLayout container = ViewBindings.findChildViewById(rootView, ButtonGroupIds.container);
		if (container == null) {
			id = ButtonGroupIds.container;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.iconView);
		if (iconView == null) {
			id = ButtonGroupIds.iconView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// If the view under this id is not a BrandLoadingView, the assignment throws
		// ClassCastException rather than the missing-view error.
		BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.loadingView);
		if (loadingView == null) {
			id = ButtonGroupIds.loadingView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		Toolbar toolbar = ViewBindings.findChildViewById(rootView, ButtonGroupIds.toolbar);
		if (toolbar == null) {
			id = ButtonGroupIds.toolbar;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.titleView);
		if (titleView == null) {
			id = ButtonGroupIds.titleView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// messageView shares its id with ButtonGroupBinding's subtitleView, so each of the two
		// layouts must contain a view with this id.
		AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.messageView);
		if (messageView == null) {
			id = ButtonGroupIds.messageView;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		WebView webView = ViewBindings.findChildViewById(rootView, ButtonGroupIds.webView);
		if (webView == null) {
			id = ButtonGroupIds.webView;
			// getResourceName gives the name in package:type/entry form, so a missing web view is
			// reported by its full id name rather than its integer.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root cast comes only after all ten lookups succeed, so a root that is not a
		// CoordinatorLayout fails with ClassCastException here.
		return new WebPageBinding((CoordinatorLayout) rootView, appBar, actionButton,
				contentLayout, container, iconView, loadingView, toolbar, titleView, messageView,
				webView);
	}

}
