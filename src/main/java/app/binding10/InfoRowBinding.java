/*
 * Binds a LinearLayout row made of an icon, a title text and a value text, looked up in that order
 * under the given root. ProgressCardBinding uses it for its footer block and binds the nested view
 * right after finding it, so a gap here surfaces as an error thrown out of that outer bind.
 */
package app.binding10;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ElementIds;

public final class InfoRowBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView valueText;

	private InfoRowBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView icon,
			@NonNull TextView titleText, @NonNull TextView valueText) {
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.titleText = titleText;
		this.valueText = valueText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static InfoRowBinding bind(@NonNull View rootView) {
		// Tracks the id being looked up, so after a break it names the first of the three views
		// that was not found. For example, an icon that is present with a missing title reports
		// info_title_text.
		int id;
		missingId: {
			id = ElementIds.info_icon;
			AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ElementIds.info_title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ElementIds.info_value_text;
			TextView valueText = ViewBindings.findChildViewById(rootView, id);
			if (valueText == null) {
				break missingId;
			}

			return new InfoRowBinding((LinearLayout) rootView, icon, titleText, valueText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
