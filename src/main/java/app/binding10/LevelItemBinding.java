/*
 * Holds typed references to the views of one loyalty level item. Callers either inflate the
 * item_loyalty_level layout, which then runs bind on the new root, or call bind on a root they
 * already have. bind looks up all ten views and fails with a NullPointerException that names the
 * first one not found, so a built binding never holds a null view. getRoot hands back the
 * FrameLayout root under which the views were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.mystatus.view.ArcProgressView;
import brarono.app.R;

/**
 * Binding for item_loyalty_level, one loyalty level: the level card with its arc, icon and numbers, the progress counter card and the finished, done and lock marks.
 */
public final class LevelItemBinding implements ViewBinding {
  /**
   * The root given to bind, cast to FrameLayout; every public field below is one of its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLevel;

  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final ImageView ivLoyalty;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelSecondary;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView ivFinished;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLock;

  /**
   * Private, so instances come only from bind, after it has checked every view for null.
   */
  private LevelItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvLevel,
      @NonNull ArcProgressView arcProgress,
      @NonNull ImageView ivLoyalty,
      @NonNull TextView tvLevel,
      @NonNull TextView tvLevelSecondary,
      @NonNull CardView cvProgress,
      @NonNull TextView tvProgress,
      @NonNull ImageView ivFinished,
      @NonNull ImageView ivDone,
      @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.cvLevel = cvLevel;
    this.arcProgress = arcProgress;
    this.ivLoyalty = ivLoyalty;
    this.tvLevel = tvLevel;
    this.tvLevelSecondary = tvLevelSecondary;
    this.cvProgress = cvProgress;
    this.tvProgress = tvProgress;
    this.ivFinished = ivFinished;
    this.ivDone = ivDone;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params and the call returns the layout's own root, not the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_loyalty_level, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // looked up, so the code after the block knows which view is missing; reaching the return
    // means all ten were found.
    missingId: {
      id = R.id.cv_level;
      // findChildViewById searches the root's descendants, not the root view itself.
      CardView cvLevel = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel == null) {
        break missingId;
      }

      id = R.id.arc_progress;
      ArcProgressView arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.iv_loyalty;
      ImageView ivLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_secondary;
      TextView tvLevelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSecondary == null) {
        break missingId;
      }

      id = R.id.cv_progress;
      CardView cvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.iv_finished;
      ImageView ivFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivFinished == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LevelItemBinding((FrameLayout) rootView,
          cvLevel,
          arcProgress,
          ivLoyalty,
          tvLevel,
          tvLevelSecondary,
          cvProgress,
          tvProgress,
          ivFinished,
          ivDone,
          ivLock);
    }
    // getResourceName gives the id's full name, such as package:id/iv_lock, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
