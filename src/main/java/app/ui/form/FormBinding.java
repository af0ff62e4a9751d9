/*
 * Wraps an inflated form layout whose root is a CoordinatorLayout and holds typed references to
 * its app bar, action button, content layout, fifteen text input views, scroll container, toolbar
 * and frame container. Callers either use inflate, which inflates the layout, may attach it to a
 * parent and always ends in bind, or call bind directly on a view that is already inflated. bind
 * looks up twenty-one children by id and throws on the first one missing. An instance therefore
 * exists only when every lookup succeeded, and all its references are final after construction.
 */
package app.ui.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ui.ids.MainLayoutIds;
import ui.ids.MainViewIds;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.TextInputView;

public final class FormBinding implements ViewBinding {

	/**
	 * Backing value for getRoot, reached through the ViewBinding interface; it holds the same
	 * object as coordinatorLayout.
	 */
	@NonNull
	private final CoordinatorLayout rootLayout;

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final ConstraintLayout contentLayout;
	/**
	 * The fifteen input fields are bound in numeric order to consecutive ids, viewId04 for
	 * inputField1 through viewId18 for inputField15.
	 */
	@NonNull
	public final TextInputView inputField1;
	@NonNull
	public final TextInputView inputField2;
	@NonNull
	public final TextInputView inputField3;
	@NonNull
	public final TextInputView inputField4;
	@NonNull
	public final TextInputView inputField5;
	@NonNull
	public final TextInputView inputField6;
	@NonNull
	public final TextInputView inputField7;
	@NonNull
	public final TextInputView inputField8;
	@NonNull
	public final TextInputView inputField9;
	@NonNull
	public final TextInputView inputField10;
	@NonNull
	public final TextInputView inputField11;
	@NonNull
	public final TextInputView inputField12;
	@NonNull
	public final TextInputView inputField13;
	@NonNull
	public final TextInputView inputField14;
	@NonNull
	public final TextInputView inputField15;
	/**
	 * Not looked up by id: bind casts the root view itself into this field, so it and getRoot
	 * return the same instance.
	 */
	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final NestedScrollView scrollContent;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final FrameLayout container;

	/**
	 * Private, so instances come only from bind after every lookup has succeeded; the constructor
	 * stores the references without checking them again.
	 */
	private FormBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
			@NonNull Button actionButton,
			@NonNull ConstraintLayout contentLayout, @NonNull TextInputView inputField1,
			@NonNull TextInputView inputField2, @NonNull TextInputView inputField3,
			@NonNull TextInputView inputField4, @NonNull TextInputView inputField5,
			@NonNull TextInputView inputField6, @NonNull TextInputView inputField7,
			@NonNull TextInputView inputField8, @NonNull TextInputView inputField9,
			@NonNull TextInputView inputField10, @NonNull TextInputView inputField11,
			@NonNull TextInputView inputField12, @NonNull TextInputView inputField13,
			@NonNull TextInputView inputField14, @NonNull TextInputView inputField15,
			@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollContent,
			@NonNull Toolbar toolbar, @NonNull FrameLayout container) {
		this.rootLayout = rootLayout;
		this.appBar = appBar;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.inputField1 = inputField1;
		this.inputField2 = inputField2;
		this.inputField3 = inputField3;
		this.inputField4 = inputField4;
		this.inputField5 = inputField5;
		this.inputField6 = inputField6;
		this.inputField7 = inputField7;
		this.inputField8 = inputField8;
		this.inputField9 = inputField9;
		this.inputField10 = inputField10;
		this.inputField11 = inputField11;
		this.inputField12 = inputField12;
		this.inputField13 = inputField13;
		this.inputField14 = inputField14;
		this.inputField15 = inputField15;
		this.coordinatorLayout = coordinatorLayout;
		this.scrollContent = scrollContent;
		this.toolbar = toolbar;
		this.container = container;
	}

	/**
	 * Returns the root that was passed to bind, or the one produced by inflate.
	 */
	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Passes parent to the inflater with attachToRoot false, so the root can take layout params
	 * from the parent without being added yet; adding happens afterwards only when attachToParent
	 * is true. parent may be null when not attaching, but a null parent with attachToParent true
	 * fails at addView.
	 */
	@NonNull
	public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(MainLayoutIds.layoutId, parent, false);
		if (attachToParent) {
			// The view is added before bind runs, so if bind then throws for a missing child, the
			// view is already attached to parent.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FormBinding bind(@NonNull View rootView) {
		// Receives the id of the lookup that failed and is used only to build the exception
		// message.
		int id;

		// Each lookup searches the root's descendants by id and yields null when none matches. The
		// result type is inferred from the local variable, so a view with the right id but another
		// class throws ClassCastException at the assignment rather than the NullPointerException
		// below.
		AppBarLayout appBar = ViewBindings.findChildViewById(rootView, MainViewIds.viewId01);
		if (appBar == null) {
			id = MainViewIds.viewId01;
			// Reports the missing view by its resource name in package:type/entry form rather than
			// by its integer. Checks run in declaration order and stop at the first failure, so
			// later missing views are not reported in the same call.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		Button actionButton = ViewBindings.findChildViewById(rootView, MainViewIds.viewId02);
		if (actionButton == null) {
			id = MainViewIds.viewId02;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, MainViewIds.viewId03);
		if (contentLayout == null) {
			id = MainViewIds.viewId03;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField1 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId04);
		if (inputField1 == null) {
			id = MainViewIds.viewId04;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField2 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId05);
		if (inputField2 == null) {
			id = MainViewIds.viewId05;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField3 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId06);
		if (inputField3 == null) {
			id = MainViewIds.viewId06;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField4 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId07);
		if (inputField4 == null) {
			id = MainViewIds.viewId07;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField5 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId08);
		if (inputField5 == null) {
			id = MainViewIds.viewId08;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField6 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId09);
		if (inputField6 == null) {
			id = MainViewIds.viewId09;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField7 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId10);
		if (inputField7 == null) {
			id = MainViewIds.viewId10;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField8 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId11);
		if (inputField8 == null) {
			id = MainViewIds.viewId11;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField9 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId12);
		if (inputField9 == null) {
			id = MainViewIds.viewId12;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField10 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId13);
		if (inputField10 == null) {
			id = MainViewIds.viewId13;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField11 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId14);
		if (inputField11 == null) {
			id = MainViewIds.viewId14;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField12 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId15);
		if (inputField12 == null) {
			id = MainViewIds.viewId15;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField13 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId16);
		if (inputField13 == null) {
			id = MainViewIds.viewId16;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField14 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId17);
		if (inputField14 == null) {
			id = MainViewIds.viewId17;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		TextInputView inputField15 = ViewBindings.findChildViewById(rootView, MainViewIds.viewId18);
		if (inputField15 == null) {
			id = MainViewIds.viewId18;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The cast comes after the eighteen id checks above, so a root that is not a
		// CoordinatorLayout passes them first and only then fails with ClassCastException.
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
		// scrollContent, toolbar and container are checked after the root cast and follow the same
		// first-missing-view rule.
		NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, MainViewIds.viewId19);
		if (scrollContent == null) {
			id = MainViewIds.viewId19;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		Toolbar toolbar = ViewBindings.findChildViewById(rootView, MainViewIds.viewId20);
		if (toolbar == null) {
			id = MainViewIds.viewId20;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		FrameLayout container = ViewBindings.findChildViewById(rootView, MainViewIds.viewId21);
		if (container == null) {
			id = MainViewIds.viewId21;
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// Casts rootView a second time for rootLayout; both casts yield the same object, so
		// rootLayout and coordinatorLayout are identical.
		return new FormBinding((CoordinatorLayout) rootView, appBar, actionButton,
				contentLayout, inputField1, inputField2, inputField3, inputField4, inputField5,
				inputField6, inputField7, inputField8, inputField9, inputField10, inputField11,
				inputField12, inputField13, inputField14, inputField15, coordinatorLayout, scrollContent,
				toolbar, container);
	}

}
