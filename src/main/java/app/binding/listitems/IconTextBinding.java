/*
 * Gives typed access to the four child views of the layout ListItemLayouts.iconText. inflate
 * creates the tree and passes its root to bind. bind looks up each child by id, builds the binding
 * only if all are present, and otherwise throws with the name of the first missing id.
 */
package app.binding.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listitemres.ListItemIds;
import listitemres.ListItemLayouts;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from ListItemIds.icon.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView primaryText;

  /**
   * Bound from ListItemIds.subtitleText, not from ListItemIds.secondaryText.
   */
  @NonNull
  public final AppCompatTextView secondaryText;

  private IconTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The layout is inflated unattached so bind receives the layout root. When attachToParent is
   * true, parent must not be null, since it is dereferenced for addView.
   */
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ListItemLayouts.iconText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is updated before each lookup, the break leaves it naming the first null result. If
   * leftIcon and rightIcon resolve but primaryText does not, the message names
   * ListItemIds.primaryText and subtitleText is never looked up.
   */
  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ListItemIds.icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ListItemIds.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ListItemIds.primaryText;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ListItemIds.subtitleText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so it must be a ConstraintLayout.
      return new IconTextBinding((ConstraintLayout) rootView, leftIcon, rightIcon, primaryText,
          secondaryText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
