/*
 * Binds a ConstraintLayout row made of a Barrier, three text views and a separator, checking them
 * in that order and throwing a NullPointerException that names the first id not found. The Barrier
 * is a ConstraintLayout helper that positions other views and draws nothing itself. It is still
 * found by id like any other child and must be present for the bind to succeed.
 */
package app.binding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ElementIds;

public final class TextBarrierBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Looked up first, so a layout without the barrier is reported before any text view is
	 * checked.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	@NonNull
	public final View separator;

	private TextBarrierBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier,
			@NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
			@NonNull View separator) {
		this.rootLayout = rootLayout;
		this.barrier = barrier;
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

	@NonNull
	public static TextBarrierBinding bind(@NonNull View rootView) {
		// Keeps the id of the lookup in progress. For example, if the barrier and all three texts
		// are present but barrier_separator is not, the message names barrier_separator.
		int id;
		missingId: {
			id = ElementIds.barrier;
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = ElementIds.barrier_first_text;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = ElementIds.barrier_second_text;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			id = ElementIds.barrier_third_text;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) {
				break missingId;
			}

			id = ElementIds.barrier_separator;
			View separator = ViewBindings.findChildViewById(rootView, id);
			if (separator == null) {
				break missingId;
			}

			// The root is cast only after all five lookups succeed, so a root of any other type
			// throws ClassCastException here.
			return new TextBarrierBinding((ConstraintLayout) rootView, barrier, firstText, secondText, thirdText,
					separator);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
