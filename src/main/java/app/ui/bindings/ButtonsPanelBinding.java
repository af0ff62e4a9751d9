/*
 * Wraps a buttons panel whose root is a ConstraintLayout and holds direct references to its eight
 * required child views. inflate creates the view without attaching it, adds it to the parent if
 * asked, and hands it to bind. bind looks up each child by a BindingViewIds id in a fixed order
 * and throws on the first one that is missing, so a binding object only exists when every field is
 * non-null. After construction the fields never change.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import bindingids.BindingLayoutIds;
import bindingids.BindingViewIds;

public final class ButtonsPanelBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final Button primaryButton;
	/**
	 * secondaryButton is found under BindingViewIds.actionButton and contentLayout under
	 * BindingViewIds.panelContent. Renaming those ids means changing bind, not these fields.
	 */
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final AppCompatImageView leftIcon;
	@NonNull
	public final AppCompatImageView rightIcon;
	@NonNull
	public final LottieAnimationView loadingAnimation;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	private ButtonsPanelBinding(@NonNull ConstraintLayout rootLayout,
						@NonNull Button primaryButton,
						@NonNull Button secondaryButton,
						@NonNull ConstraintLayout contentLayout,
						@NonNull AppCompatImageView leftIcon,
						@NonNull AppCompatImageView rightIcon,
						@NonNull LottieAnimationView loadingAnimation,
						@NonNull TextView titleText,
						@NonNull TextView subtitleText) {
		this.rootLayout = rootLayout;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.contentLayout = contentLayout;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.loadingAnimation = loadingAnimation;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ButtonsPanelBinding bind(@NonNull View view) {
		// viewId is set before each lookup, so on a null result it still holds the id that failed.
		// For example, if leftIcon is absent, the exception names the leftIcon resource.
		int viewId = BindingViewIds.primaryButton;
		// ViewBindings.findChildViewById searches the root's descendants, not the root view
		// itself.
		Button primaryButton = ViewBindings.findChildViewById(view, viewId);
		if (primaryButton != null) {
			viewId = BindingViewIds.actionButton;
			Button secondaryButton = ViewBindings.findChildViewById(view, viewId);
			if (secondaryButton != null) {
				viewId = BindingViewIds.panelContent;
				ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, viewId);
				if (contentLayout != null) {
					viewId = BindingViewIds.leftIcon;
					AppCompatImageView leftIcon = ViewBindings.findChildViewById(view, viewId);
					if (leftIcon != null) {
						viewId = BindingViewIds.rightIcon;
						AppCompatImageView rightIcon = ViewBindings.findChildViewById(view, viewId);
						if (rightIcon != null) {
							viewId = BindingViewIds.loadingAnimation;
							LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, viewId);
							if (loadingAnimation != null) {
								viewId = BindingViewIds.titleText;
								TextView titleText = ViewBindings.findChildViewById(view, viewId);
								if (titleText != null) {
									viewId = BindingViewIds.subtitleText;
									TextView subtitleText = ViewBindings.findChildViewById(view, viewId);
									if (subtitleText != null) {
										// The cast assumes the root is a ConstraintLayout. A
										// different root type throws ClassCastException rather
										// than the missing-view error.
										return new ButtonsPanelBinding((ConstraintLayout) view,
												primaryButton, secondaryButton, contentLayout,
												leftIcon, rightIcon, loadingAnimation,
												titleText, subtitleText);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null. getResourceName turns the failing id into a
		// readable name for the message.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
													  ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToParent false lets the parent supply layout parameters while
		// attachment stays under this method's control.
		View view = inflater.inflate(BindingLayoutIds.buttonsPanel, parent, false);
		// attachToParent true requires a non-null parent, because addView is called on it
		// directly.
		if (attachToParent) parent.addView(view);
		return ButtonsPanelBinding.bind(view);
	}
}
