/*
 * Binds a LinearLayout root holding an icon and a label, checking the icon first and then the
 * text, and throws a NullPointerException naming the first id it cannot find. ProgressCardBinding
 * calls this bind on the header block view it has already located, so a gap here surfaces through
 * that outer bind.
 */
package app.binding10;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ElementIds;

public final class IconLabelBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final AppCompatTextView labelText;

	private IconLabelBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView icon,
			@NonNull AppCompatTextView labelText) {
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.labelText = labelText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static IconLabelBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup in progress, so the throw after the block names whichever of
		// the two views was absent.
		int id;
		missingId: {
			id = ElementIds.label_icon;
			AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ElementIds.label_text;
			AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}

			// Reached only when both lookups succeeded, which is why the root cast comes last.
			return new IconLabelBinding((LinearLayout) rootView, icon, labelText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
