/*
 * Tracks an expanded flag and a component id for a view, and saves both to a Bundle and restores
 * them from one. When a restore finds the expanded flag set, it tells an enclosing
 * CoordinatorLayout that the view changed.
 */
package app.sheet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import injection.InjectableView;

public final class ExpandableState {
	@NonNull
	private final View view;
	private boolean expanded = false;
	private int expandedComponentId = 0;

	public ExpandableState(InjectableView view) {
		// Throws ClassCastException unless the argument is an Android View.
		this.view = (View) view;
	}

	@NonNull
	public Bundle saveState() {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("expanded", expanded);
		bundle.putInt("expandedComponentIdHint", expandedComponentId);
		return bundle;
	}

	public void restoreState(@NonNull Bundle state) {
		expanded = state.getBoolean("expanded", false);
		expandedComponentId = state.getInt("expandedComponentIdHint", 0);
		// Missing keys fall back to false and 0, so an empty bundle leaves nothing to notify.
		if (expanded) notifyCoordinatorLayout();
	}

	public int getExpandedComponentId() {
		return expandedComponentId;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpandedComponentId(int expandedComponentId) {
		this.expandedComponentId = expandedComponentId;
	}

	private void notifyCoordinatorLayout() {
		ViewParent viewParent = view.getParent();
		// Only a direct CoordinatorLayout parent is notified; deeper ancestors are not searched.
		if (viewParent instanceof CoordinatorLayout) {
			((CoordinatorLayout) viewParent).dispatchDependentViewsChanged(view);
		}
	}
}
