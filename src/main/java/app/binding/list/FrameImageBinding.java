/*
 * Binds an inflated frame layout that holds one required image view. inflate creates the tree and
 * delegates to bind. bind resolves the image by ID or throws a NullPointerException naming the
 * missing resource.
 */
package app.binding.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.group1.LayoutIdsGroup1;
import app.res.group1.ViewIdsGroup1;

public final class FrameImageBinding implements ViewBinding {

	@NonNull 
	private final FrameLayout rootView;

	@NonNull public final AppCompatImageView image;

	private FrameImageBinding(@NonNull FrameLayout rootView,
			@NonNull AppCompatImageView image) {
		this.rootView = rootView;
		this.image = image;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflating with false keeps the parent's layout parameters and returns the layout root
		// itself, which is what bind expects. Attaching is done by hand just after.
		View root = inflater.inflate(LayoutIdsGroup1.layoutId2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FrameImageBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ViewIdsGroup1.viewId1;
			// findChildViewById searches the root's descendants. A null result sends control to
			// the error path below the block.
			AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			// The cast requires the layout's top element to be a FrameLayout. Any other root type
			// fails here with a ClassCastException instead of the missing-view error.
			return new FrameImageBinding((FrameLayout) rootView, image);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
