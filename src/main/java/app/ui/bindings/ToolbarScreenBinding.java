/*
 * Wraps a screen layout whose root is a CoordinatorLayout and holds its app bar, action button,
 * content area, toolbar and title text. inflate creates the view unattached, adds it to the parent
 * on request, and delegates to bind. bind checks the five children one after another and throws
 * naming the first absent id, so no partial binding is ever returned.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import bindingids.BindingLayoutIds;
import bindingids.BindingViewIds;

public final class ToolbarScreenBinding implements ViewBinding {
	@NonNull
	private final CoordinatorLayout rootLayout;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final AppCompatTextView titleText;

	private ToolbarScreenBinding(@NonNull CoordinatorLayout rootLayout,
						  @NonNull AppBarLayout appBar,
						  @NonNull Button actionButton,
						  @NonNull ConstraintLayout contentLayout,
						  @NonNull Toolbar toolbar,
						  @NonNull AppCompatTextView titleText) {
		this.rootLayout = rootLayout;
		this.appBar = appBar;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	@NonNull
	@Override
	public CoordinatorLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ToolbarScreenBinding bind(@NonNull View view) {
		// The lookup order is appBar, actionButton, screenContent, toolbar, then toolbarTitle.
		// When several views are missing, the message names the earliest of these.
		int viewId = BindingViewIds.appBar;
		AppBarLayout appBar = ViewBindings.findChildViewById(view, viewId);
		if (appBar != null) {
			viewId = BindingViewIds.actionButton;
			Button actionButton = ViewBindings.findChildViewById(view, viewId);
			if (actionButton != null) {
				// contentLayout is found under BindingViewIds.screenContent, and titleText below
				// under toolbarTitle.
				viewId = BindingViewIds.screenContent;
				ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, viewId);
				if (contentLayout != null) {
					viewId = BindingViewIds.toolbar;
					Toolbar toolbar = ViewBindings.findChildViewById(view, viewId);
					if (toolbar != null) {
						viewId = BindingViewIds.toolbarTitle;
						AppCompatTextView titleText = ViewBindings.findChildViewById(view, viewId);
						if (titleText != null) {
							// The cast assumes a CoordinatorLayout root. Another root type throws
							// ClassCastException, not the missing-view message.
							return new ToolbarScreenBinding((CoordinatorLayout) view,
									appBar, actionButton, contentLayout, toolbar, titleText);
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
													  ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(BindingLayoutIds.toolbarScreen, parent, false);
		// attachToParent true needs a non-null parent, since addView is called on it without a
		// check.
		if (attachToParent) parent.addView(view);
		return ToolbarScreenBinding.bind(view);
	}
}
