/*
 * Binds a layout whose root is itself a ShimmerFrameLayout and which exposes no child views. bind
 * therefore performs no ID lookups and only checks and casts the root.
 */
package app.binding.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.res.group1.LayoutIdsGroup1;

public final class ShimmerBinding implements ViewBinding {

	@NonNull 
	private final ShimmerFrameLayout rootView;

	private ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ShimmerFrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflating with false returns the shimmer root itself rather than the parent, which bind
		// needs for its cast.
		View root = inflater.inflate(LayoutIdsGroup1.layoutId3, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ShimmerBinding bind(@NonNull View rootView) {
		// The only failure checked here is a null root, reported with the parameter name as the
		// message. A non-null root of another type fails at the cast instead.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new ShimmerBinding((ShimmerFrameLayout) rootView);
	}
}
