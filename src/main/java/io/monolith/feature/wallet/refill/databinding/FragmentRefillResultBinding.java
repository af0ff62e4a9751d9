/*
 * Gives typed, direct access to the views of the refill result layout, eight children under a
 * LinearLayout root. Both inflate overloads create the tree and defer to bind. bind's checks run
 * in field order, and its successful end is the only place the private constructor is called. A
 * failed lookup ends in NullPointerException instead of a binding.
 */
package io.monolith.feature.wallet.refill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the refill result sheet: its two corner icons, the result icon, the main and secondary texts, the action button, the link under it and the loading view.
 */
public final class FragmentRefillResultBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Looked up after action_button because lookups follow declaration order; this decides which id
   * is reported when several are missing.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentRefillResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull ImageView ivResult,
      @NonNull TextView primaryText,
      @NonNull TextView secondaryText,
      @NonNull MaterialButton actionButton,
      @NonNull TextView titleText,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.ivResult = ivResult;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the call returns the layout root for
    // bind. Attaching, if wanted, is the separate addView step.
    View root = inflater.inflate(R.layout.fragment_refill_result, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRefillResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: each null check breaks out with id still set to
    // the view that failed. For example, with primary_text and loading_view both absent, id is
    // R.id.primary_text and loading_view is never looked up.
    missingId: {
      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentRefillResultBinding((LinearLayout) rootView,
          firstIcon,
          secondIcon,
          ivResult,
          primaryText,
          secondaryText,
          actionButton,
          titleText,
          loadingView);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
