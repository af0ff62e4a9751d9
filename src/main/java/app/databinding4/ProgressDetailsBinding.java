/*
 * Binds a LinearLayout-rooted layout holding a ConstraintLayout container, two images, a
 * LinearProgressIndicator and six text views. inflate creates the tree from
 * LayoutIds.progressDetails and passes the root to bind. bind resolves all ten children in a fixed
 * order, and only then calls the private constructor. If any child is absent, no binding is made
 * and a NullPointerException names the first missing ID.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import resources.LayoutIds;
import res.ResourceIds;

public final class ProgressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView noteView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final AppCompatTextView amountView;

  private ProgressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatImageView badgeView, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView valueView,
      @NonNull AppCompatTextView statusView, @NonNull AppCompatTextView noteView,
      @NonNull AppCompatTextView footerView, @NonNull AppCompatTextView amountView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.progressIndicator = progressIndicator;
    this.labelView = labelView;
    this.valueView = valueView;
    this.statusView = statusView;
    this.noteView = noteView;
    this.footerView = footerView;
    this.amountView = amountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root, because attachToRoot is false.
    // The manual addView below attaches the view when requested, and then the parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.progressDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup's ID,
    // so the message names exactly one view. For example, if labelView and amountView are both
    // missing, the break comes at ResourceIds.labelView and amountView is never searched.
    missingId: {
      id = ResourceIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.badgeView;
      AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.progressIndicator;
      // The local's declared type adds a cast to the generic result, so a view of another class
      // with this ID throws ClassCastException instead of the missing-view error.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.valueView;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.statusView;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.noteView;
      AppCompatTextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = ResourceIds.footerView;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.amountView;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even after all children were
      // found.
      return new ProgressDetailsBinding((LinearLayout) rootView, container, iconView, badgeView,
          progressIndicator, labelView, valueView, statusView, noteView, footerView, amountView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
