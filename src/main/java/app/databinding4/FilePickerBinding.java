/*
 * Wraps a layout whose root is itself a FilePickerView. There are no child views to look up, so
 * bind only rejects null and casts the view. inflate builds the tree from LayoutIds.filePicker and
 * adds it to the parent only when asked.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import brarono.app.core.view.FilePickerView;

import resources.LayoutIds;

public final class FilePickerBinding implements ViewBinding {
  @NonNull
  private final FilePickerView rootView;

  private FilePickerBinding(@NonNull FilePickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FilePickerView fails here with ClassCastException.
    return new FilePickerBinding((FilePickerView) rootView);
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.filePicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
