/*
 * Wraps an inflated frame layout and exposes its root and one required button as typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up the button by ID and
 * throws a NullPointerException naming the resource if the button is absent.
 */
package app.binding.button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.group3.LayoutIdsGroup3;
import app.res.group3.ViewIdsGroup3;

public final class ButtonFrameBinding implements ViewBinding {

	@NonNull 
	private final FrameLayout rootView;

	@NonNull public final Button button;

	@NonNull public final FrameLayout container;

	private ButtonFrameBinding(@NonNull FrameLayout rootView, @NonNull Button button,
			@NonNull FrameLayout container) {
		this.rootView = rootView;
		this.button = button;
		this.container = container;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Passing false lets the parent supply layout parameters while inflate still returns the
		// layout's own root rather than the parent. Attaching happens separately, so bind always
		// receives the inflated root.
		View root = inflater.inflate(LayoutIdsGroup3.layoutId1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ButtonFrameBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of the labeled block, past the constructor call. id still
		// holds the last ID tried, so the error names exactly the view that was not found.
		missingId: {
			id = ViewIdsGroup3.viewId1;
			Button button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			// The root view itself serves as the container
			FrameLayout container = (FrameLayout) rootView;

			return new ButtonFrameBinding((FrameLayout) rootView, button, container);
		}
		// getResourceName turns the numeric ID into its resource name, so the message shows a
		// readable name instead of an integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
