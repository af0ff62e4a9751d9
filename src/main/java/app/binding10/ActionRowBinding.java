/*
 * Holds typed references to the views of one row whose root is a ConstraintLayout: a button, three
 * image views, three text views and a separator. The static bind is the only way to build it: it
 * looks up each child by id under a view that is already inflated and hands them all to the
 * private constructor. getRoot returns that same root for the ViewBinding contract, and since
 * every field is final, one instance stays tied to one view tree.
 */
package app.binding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class ActionRowBinding implements ViewBinding {
	/**
	 * The view passed to bind, kept private so callers reach it only through getRoot.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final AppCompatImageView firstIcon;

	@NonNull
	public final AppCompatImageView secondIcon;

	@NonNull
	public final AppCompatImageView thirdIcon;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	@NonNull
	public final View separator;

	private ActionRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton actionButton,
			@NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
			@NonNull AppCompatImageView thirdIcon, @NonNull TextView firstText, @NonNull TextView secondText,
			@NonNull TextView thirdText, @NonNull View separator) {
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.separator = separator;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * Looks up the eight children in a fixed order, and the first one that is absent ends the
	 * labeled block so the method throws. A binding that is returned therefore has every field
	 * filled.
	 */
	@NonNull
	public static ActionRowBinding bind(@NonNull View rootView) {
		// Assigned before each lookup and never reset, so after a break it still holds the id of
		// the view that was not found.
		int id;
		missingId: {
			id = R.id.action_button;
			AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = R.id.action_first_icon;
			AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
			if (firstIcon == null) {
				break missingId;
			}

			id = R.id.action_second_icon;
			AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
			if (secondIcon == null) {
				break missingId;
			}

			id = R.id.action_third_icon;
			AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
			if (thirdIcon == null) {
				break missingId;
			}

			id = R.id.action_first_text;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = R.id.action_second_text;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			id = R.id.action_third_text;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) {
				break missingId;
			}

			id = R.id.action_separator;
			View separator = ViewBindings.findChildViewById(rootView, id);
			if (separator == null) {
				break missingId;
			}

			// The cast runs only once every child was found, so a root that is not a
			// ConstraintLayout fails here with ClassCastException rather than with the
			// missing-view error.
			return new ActionRowBinding((ConstraintLayout) rootView, actionButton, firstIcon, secondIcon, thirdIcon,
					firstText, secondText, thirdText, separator);
		}
		// If action_button and action_first_icon exist but action_second_icon does not, id still
		// equals R.id.action_second_icon, and its resource name goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
