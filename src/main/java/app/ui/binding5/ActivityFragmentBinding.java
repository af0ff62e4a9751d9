/*
 * View binding for a FrameLayout root. bind finds an AppCompatImageView under
 * DialogIds.cancelButtonId and a FragmentContainerView under DialogIds.confirmButtonId, and uses
 * the root itself as contentFrame. inflate and inflateAndAttach build the view from
 * DialogLayoutIds.dialogLayoutId and then go through bind.
 */
package app.ui.binding5;

import app.ids.dialog.DialogIds;
import app.ids.dialog.DialogLayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityFragmentBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView imageView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.fragmentContainer = fragmentContainer;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {

    int id;
    // Each failed lookup leaves its own id in id and breaks out, so the error names the first
    // missing view; the image view is checked before the container.
    missingId: {
      id = DialogIds.cancelButtonId;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = DialogIds.confirmButtonId;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException; contentFrame and
      // getRoot return the same view.
      FrameLayout contentFrame = (FrameLayout) rootView;

      return new ActivityFragmentBinding((FrameLayout) rootView, imageView, fragmentContainer,
          contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false so that root only supplies layout parameters. The view is
    // then added by hand, so attaching needs a non-null root.
    View rootView = inflater.inflate(DialogLayoutIds.dialogLayoutId, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }
}
