/*
 * Wraps the dialog_dummy_container layout so callers get its root frame as the typed field
 * container. Both inflate overloads end in bind, which checks the root's id before it builds the
 * binding. After that, getRoot and container return the same FrameLayout.
 */
package brarono.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binding for dialog_dummy_container: an empty frame, the container (R.id.container) into which a
 * screen puts its child fragments.
 */
public final class DialogDummyContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private DialogDummyContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDummyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDummyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_dummy_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is the container.
   */
  @NonNull
  public static DialogDummyContainerBinding bind(@NonNull View rootView) {
    // A root with any other id fails here, and the message carries the container's resource name.
    if (rootView.getId() != R.id.container) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogDummyContainerBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
