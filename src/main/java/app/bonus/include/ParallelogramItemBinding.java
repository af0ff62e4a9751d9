/*
 * Binds a ConstraintLayout row that holds two ParallelogramView shapes, a divider, and title and
 * subtitle texts. inflate builds the row from a layout id and passes its root to bind. bind
 * resolves the five children by id in a fixed order, then either returns a binding holding all of
 * them or throws an exception naming the first one it did not find.
 */
package app.bonus.include;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids2.LayoutResourceIds;
import app.resources.ids2.ViewResourceIds;
import brarono.app.core.view.ParallelogramView;

public final class ParallelogramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParallelogramView leftParallelogram;

  @NonNull
  public final ParallelogramView rightParallelogram;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ParallelogramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParallelogramView leftParallelogram,
      @NonNull ParallelogramView rightParallelogram, @NonNull View dividerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.leftParallelogram = leftParallelogram;
    this.rightParallelogram = rightParallelogram;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelogramItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only on request, so bind always receives
    // the row's own root; a null parent is accepted as long as attachToParent is false.
    View root = inflater.inflate(LayoutResourceIds.layoutTwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error reports: if viewTwo and viewTen are both missing,
   * id still holds viewTwo when the block is left, so only viewTwo is named.
   */
  @NonNull
  public static ParallelogramItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewResourceIds.viewOne;;
      // findChildViewById returns the view typed to the receiving variable, so a view with this id
      // that is not a ParallelogramView fails here with ClassCastException instead of being
      // reported as missing.
      ParallelogramView leftParallelogram = ViewBindings.findChildViewById(rootView, id);
      if (leftParallelogram == null) {
        break missingId;
      }

      id = ViewResourceIds.viewTwo;;
      ParallelogramView rightParallelogram = ViewBindings.findChildViewById(rootView, id);
      if (rightParallelogram == null) {
        break missingId;
      }

      id = ViewResourceIds.viewThree;;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewResourceIds.viewSix;;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewResourceIds.viewTen;;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      return new ParallelogramItemBinding((ConstraintLayout) rootView, leftParallelogram,
          rightParallelogram, dividerView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
