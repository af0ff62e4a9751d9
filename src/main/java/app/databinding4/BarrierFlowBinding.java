/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a Barrier, a Flow, one
 * image and four text views. inflate builds the tree from LayoutIds.barrierFlow and hands the root
 * to bind. bind looks up each required child and only then calls the private constructor, so a
 * binding exists only when every child was found. The fields are final, so each keeps pointing at
 * the same view for the binding's lifetime.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import res.ResourceIds;

public final class BarrierFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView footerView;

  private BarrierFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Flow flow, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView detailView, @NonNull AppCompatTextView footerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flow = flow;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrierFlowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path below, and id still holds the ID that was
    // just tried, so the exception names only the first missing view. For example, if the Flow and
    // the image are both absent, the break happens at ResourceIds.flow and ResourceIds.pictureView
    // is never checked.
    missingId: {
      id = ResourceIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = ResourceIds.pictureView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout ID decides which view is bound, not the field name: titleView comes from
      // ResourceIds.nameText, just as imageView comes from pictureView and footerView from
      // bottomText.
      id = ResourceIds.nameText;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.detailView;
      AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.bottomText;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new BarrierFlowBinding((ConstraintLayout) rootView, barrier, flow, imageView,
          titleView, subtitleView, detailView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BarrierFlowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. addView then attaches the view only on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.barrierFlow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
