/*
 * Binds a LinearLayout row with a left and a right text view, and serves as the stats block inside
 * ProgressCardBinding. bind looks up the left text first and then the right, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package app.binding10;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ElementIds;

public final class TwoTextRowBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView leftText;

	@NonNull
	public final TextView rightText;

	private TwoTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView leftText,
			@NonNull TextView rightText) {
		this.rootLayout = rootLayout;
		this.leftText = leftText;
		this.rightText = rightText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static TwoTextRowBinding bind(@NonNull View rootView) {
		// If both texts are absent, only left_text is reported, because the first failed lookup
		// breaks out of the block.
		int id;
		missingId: {
			id = ElementIds.left_text;
			TextView leftText = ViewBindings.findChildViewById(rootView, id);
			if (leftText == null) {
				break missingId;
			}

			id = ElementIds.right_text;
			TextView rightText = ViewBindings.findChildViewById(rootView, id);
			if (rightText == null) {
				break missingId;
			}

			return new TwoTextRowBinding((LinearLayout) rootView, leftText, rightText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
