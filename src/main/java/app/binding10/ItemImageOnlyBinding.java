/*
 * Binds a layout whose root is a single ImageView, so the binding holds only that root and looks
 * nothing up.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_image_only, the placeholder shown when there is no gift: one image.
 */
public final class ItemImageOnlyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemImageOnlyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so that the ImageView itself is returned.
    View root = inflater.inflate(R.layout.item_image_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageOnlyBinding bind(@NonNull View rootView) {
    // With no children to search, the only checks are this null test and the ImageView cast, which
    // throws ClassCastException for any other root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemImageOnlyBinding((ImageView) rootView);
  }
}
