/*
 * Wraps a progress panel rooted in a ConstraintLayout and keeps references to its seven required
 * children. inflate builds the view, optionally adds it to the parent, and passes it to bind. bind
 * resolves each child in a fixed order and throws with the name of the first missing id. A
 * returned binding therefore always has all seven fields set.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import bindingids.BindingLayoutIds;
import bindingids.BindingViewIds;

public final class ProgressPanelBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final AppCompatImageView leftImage;
	@NonNull
	public final AppCompatImageView rightImage;
	@NonNull
	public final LottieAnimationView animation;
	/**
	 * progressBar is the only ProgressBar among the children. The text views are found under the
	 * progressTitle, progressSubtitle and progressFooter ids.
	 */
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView footerText;

	private ProgressPanelBinding(@NonNull ConstraintLayout rootLayout,
						  @NonNull AppCompatImageView leftImage,
						  @NonNull AppCompatImageView rightImage,
						  @NonNull LottieAnimationView animation,
						  @NonNull ProgressBar progressBar,
						  @NonNull TextView titleText,
						  @NonNull TextView subtitleText,
						  @NonNull TextView footerText) {
		this.rootLayout = rootLayout;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.animation = animation;
		this.progressBar = progressBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ProgressPanelBinding bind(@NonNull View view) {
		// Each lookup overwrites viewId first, so if progressBar is the first one missing, the
		// exception names the progressBar resource.
		int viewId = BindingViewIds.leftImage;
		AppCompatImageView leftImage = ViewBindings.findChildViewById(view, viewId);
		if (leftImage != null) {
			// rightImage is resolved through BindingViewIds.rightIcon, and animation further on
			// through loadingAnimation. These are the same ids ButtonsPanelBinding uses, so the
			// field names differ from the id names.
			viewId = BindingViewIds.rightIcon;
			AppCompatImageView rightImage = ViewBindings.findChildViewById(view, viewId);
			if (rightImage != null) {
				viewId = BindingViewIds.loadingAnimation;
				LottieAnimationView animation = ViewBindings.findChildViewById(view, viewId);
				if (animation != null) {
					viewId = BindingViewIds.progressBar;
					ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
					if (progressBar != null) {
						viewId = BindingViewIds.progressTitle;
						TextView titleText = ViewBindings.findChildViewById(view, viewId);
						if (titleText != null) {
							viewId = BindingViewIds.progressSubtitle;
							TextView subtitleText = ViewBindings.findChildViewById(view, viewId);
							if (subtitleText != null) {
								viewId = BindingViewIds.progressFooter;
								TextView footerText = ViewBindings.findChildViewById(view, viewId);
								if (footerText != null) {
									// The root must be a ConstraintLayout. Otherwise the cast
									// throws before any binding is returned.
									return new ProgressPanelBinding((ConstraintLayout) view,
											leftImage, rightImage, animation, progressBar,
											titleText, subtitleText, footerText);
								}
							}
						}
					}
				}
			}
		}
		// Only the first failing id is reported. Later lookups are never attempted.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater,
													  ViewGroup parent, boolean attachToParent) {
		// The parent may be null when attachToParent is false. Inflation then proceeds without
		// parent layout parameters.
		View view = inflater.inflate(BindingLayoutIds.progressPanel, parent, false);
		if (attachToParent) parent.addView(view);
		return ProgressPanelBinding.bind(view);
	}
}
