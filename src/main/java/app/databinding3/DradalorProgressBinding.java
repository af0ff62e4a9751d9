/*
 * Exposes the children of an existing CardView-rooted view as typed fields: two image views, a
 * ProgressToGetDradalorView and two text views. Unlike the other bindings here it has no inflate
 * method. Callers must obtain the root themselves and pass it to bind, which checks five ids in
 * order and throws naming the first one with no matching child.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.primary3.PrimaryViewIds;
import brarono.app.core.view.ProgressToGetDradalorView;

public final class DradalorProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Typed to the progress view class, so a child of any other class under the progressView id
   * fails at its assignment in bind.
   */
  @NonNull
  public final ProgressToGetDradalorView progressView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private DradalorProgressBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView closeIcon, @NonNull ProgressToGetDradalorView progressView,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.progressView = progressView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DradalorProgressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The root is not cast up front here; the CardView cast happens only at construction, so a
      // missing child is reported before a wrong root type would be.
      id = PrimaryViewIds.progressIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = PrimaryViewIds.progressCloseIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = PrimaryViewIds.progressView;
      ProgressToGetDradalorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = PrimaryViewIds.progressTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = PrimaryViewIds.progressSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every lookup has
      // already succeeded.
      return new DradalorProgressBinding((CardView) rootView, icon, closeIcon, progressView,
          titleView, subtitleView);
    }
    // If progressTitle is absent, the icon, close icon and progress checks pass and id holds
    // progressTitle, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
