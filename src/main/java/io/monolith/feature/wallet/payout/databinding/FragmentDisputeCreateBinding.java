/*
 * Holds typed references to the six views of the fragment_dispute_create layout, whose top view
 * must be a FrameLayout. The single inflate overload takes an explicit parent and attach flag and
 * hands the inflated tree to bind; bind can also be called on its own for a tree that is already
 * inflated. bind fills the references one at a time in declaration order and throws as soon as an
 * ID cannot be found, so any instance it returns has every field set.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import brarono.app.core.view.FilePickerView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the payout dispute form: the back icon, the issue field, the file picker, the send button, and the loading view over the form.
 */
public final class FragmentDisputeCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputLayout tilIssue;

  @NonNull
  public final FilePickerView filePicker;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private, so bind is the only creator, which is what keeps every final field non-null.
   */
  private FragmentDisputeCreateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ImageView icon,
      @NonNull TextInputLayout tilIssue,
      @NonNull FilePickerView filePicker,
      @NonNull Button button,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.tilIssue = tilIssue;
    this.filePicker = filePicker;
    this.button = button;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so callers always supply parent, which may be null, and
   * the attach flag themselves.
   */
  @NonNull
  public static FragmentDisputeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true the root is added below,
    // which keeps the returned and bound view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dispute_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentDisputeCreateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after any break, it names the view that failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.til_issue;
      TextInputLayout tilIssue = ViewBindings.findChildViewById(rootView, id);
      if (tilIssue == null) {
        break missingId;
      }

      id = R.id.file_picker;
      FilePickerView filePicker = ViewBindings.findChildViewById(rootView, id);
      if (filePicker == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Last lookup; once loading_view is found, every earlier ID has already been found too.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout's top view is of
      // another type.
      return new FragmentDisputeCreateBinding((FrameLayout) rootView,
          container,
          icon,
          tilIssue,
          filePicker,
          button,
          loadingView);
    }
    // For example, a tree with container and icon but no til_issue breaks out with id equal to
    // R.id.til_issue, and getResourceName turns that into the full package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
