/*
 * Gives typed access to the views of one loyalty task item from the item_loyalty_task layout. Both
 * inflate overloads end in bind, which finds the eight views in field order and throws
 * NullPointerException naming the first missing id. Views are only looked up, never set up, so
 * colouring the card, filling the arc and handling the button are left to the caller.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.mystatus.view.ArcProgressView;
import brarono.app.R;

/**
 * Binding for item_loyalty_task, one loyalty task: the tinted card with its colour strip, icon, arc progress, title, info mark and action button.
 */
public final class TaskItemBinding implements ViewBinding {
  /**
   * Root the views were found under; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvTaskBackground;

  @NonNull
  public final CardView cvTaskColor;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivTaskInfo;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Reached only from bind, which has already rejected any null view.
   */
  private TaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvTaskBackground,
      @NonNull CardView cvTaskColor,
      @NonNull ImageView ivIcon,
      @NonNull ArcProgressView arcProgress,
      @NonNull TextView tvProgress,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivTaskInfo,
      @NonNull AppCompatButton btnAction) {
    this.rootView = rootView;
    this.cvTaskBackground = cvTaskBackground;
    this.cvTaskColor = cvTaskColor;
    this.ivIcon = ivIcon;
    this.arcProgress = arcProgress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.ivTaskInfo = ivTaskInfo;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the returned
    // root stays the item's own root.
    View root = inflater.inflate(R.layout.item_loyalty_task, parent, false);
    if (attachToParent) {
      // Adds the root by hand; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below leaves id set to the id that failed, which the code after the
    // block turns into a message.
    missingId: {
      id = R.id.cv_task_background;
      CardView cvTaskBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvTaskBackground == null) {
        break missingId;
      }

      id = R.id.cv_task_color;
      CardView cvTaskColor = ViewBindings.findChildViewById(rootView, id);
      if (cvTaskColor == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.arc_progress;
      // The same id name arc_progress is used in the level item; there is no clash, since each
      // lookup only searches under the rootView given here.
      ArcProgressView arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_task_info;
      ImageView ivTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskInfo == null) {
        break missingId;
      }

      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a FrameLayout.
      return new TaskItemBinding((FrameLayout) rootView,
          cvTaskBackground,
          cvTaskColor,
          ivIcon,
          arcProgress,
          tvProgress,
          tvTitle,
          ivTaskInfo,
          btnAction);
    }
    // The resource name, for example package:id/btn_action, makes the failing view readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
