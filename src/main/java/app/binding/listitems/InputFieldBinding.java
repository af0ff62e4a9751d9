/*
 * Gives typed access to the clear icon, the edit text and its Material TextInputLayout in the
 * layout ListItemLayouts.inputField. inflate builds the tree and passes its root to bind, which
 * looks the three views up by id and throws naming the first one that is absent.
 */
package app.binding.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import listitemres.ListItemIds;
import listitemres.ListItemLayouts;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * The Material TextInputLayout found by id; bind requires it just like the two inner views.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private InputFieldBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView clearIcon,
      @NonNull AppCompatEditText inputField, @NonNull TextInputLayout inputLayout) {
    this.root = root;
    this.clearIcon = clearIcon;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the result is the layout root rather than parent; a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ListItemLayouts.inputField, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the missing view. With clearIcon
   * present but inputField absent, the exception names ListItemIds.inputField and inputLayout is
   * not looked up.
   */
  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ListItemIds.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ListItemIds.inputField;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ListItemIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new InputFieldBinding((ConstraintLayout) rootView, clearIcon, inputField, inputLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
