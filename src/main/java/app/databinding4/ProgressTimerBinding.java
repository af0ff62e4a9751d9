/*
 * Holds typed references to the five required child views of the progress_timer layout under a
 * ConstraintLayout root, including a Material LinearProgressIndicator and a P2pTimerView. inflate
 * creates the tree detached, attaches it on request, and calls bind. bind resolves ids in order
 * and throws naming the first missing one.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.monolith.feature.wallet.refill.view.P2pTimerView;

import res.LayoutIds;
import res.ResourceIds;

public final class ProgressTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final P2pTimerView timerView;

  /**
   * Parameter order follows bind's lookups, with progressIndicator and timerView before
   * messageText. Fields are assigned by name, so their declaration order does not matter.
   */
  private ProgressTimerBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull AppCompatImageView iconImage, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull P2pTimerView timerView, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.iconImage = iconImage;
    this.progressIndicator = progressIndicator;
    this.timerView = timerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressTimerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; if attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(LayoutIds.progress_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentGroup is a ConstraintLayout Group, a View subclass, so it resolves like the other
      // children.
      id = ResourceIds.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.timer_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The progress id must hold a LinearProgressIndicator in this layout. findChildViewById
      // casts to the declared type, so another class there throws ClassCastException.
      id = ResourceIds.progress;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.timer;
      P2pTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // messageText reads from primary_text, an id other layouts also use; the search stays under
      // rootView.
      id = ResourceIds.primary_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ProgressTimerBinding((ConstraintLayout) rootView, contentGroup, iconImage,
          progressIndicator, timerView, messageText);
    }
    // Reached only by a break; the numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
