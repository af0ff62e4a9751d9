/*
 * Binds a layout whose root is itself a FragmentContainerView, exposing that one view both as the
 * root and as fragmentContainer.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import brarono.app.R;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;


public final class FragmentBinding implements ViewBinding {
  @NonNull private final FragmentContainerView rootView;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull public final FragmentContainerView fragmentContainer;

  private FragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, while parent still supplies the layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a FragmentContainerView, so
    // bind only suits roots built from the fragment layout.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FragmentBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
