/*
 * Wraps a layout that has no bound children: inflate adds the container layout's views directly
 * into parent and uses parent itself as the binding root.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;


public final class ContainerBinding implements ViewBinding {
  @NonNull private final View rootView;

  private ContainerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Passing parent as root attaches the inflated views to it, which is why bind receives parent
    // rather than the inflate result.
    inflater.inflate(R.layout.container, parent);
    return bind(parent);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // bind does no ID lookups, so any non-null view is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerBinding(rootView);
  }
}
