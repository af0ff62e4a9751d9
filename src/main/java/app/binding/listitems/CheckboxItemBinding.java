/*
 * Wraps the views of the layout ListItemLayouts.checkboxItem in typed fields. inflate creates the
 * view tree and hands its root to bind. bind resolves seven child views by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Because the
 * constructor is private and called only from bind, each field of an instance holds a view that
 * was actually found.
 */
package app.binding.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listitemres.ListItemIds;
import listitemres.ListItemLayouts;

public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group helper; bind treats it as required like the visible views, so the
   * layout must declare it.
   */
  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final ImageView icon;

  /**
   * Bound from ListItemIds.primaryText, not from an id matching the field name.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound from ListItemIds.secondaryText.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Bound from ListItemIds.subtitleText, so renaming or removing that id in the layout breaks this
   * field, not the subtitleText field.
   */
  @NonNull
  public final AppCompatTextView valueText;

  private CheckboxItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull View divider, @NonNull Group optionsGroup, @NonNull ImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView valueText) {
    this.root = root;
    this.checkBox = checkBox;
    this.divider = divider;
    this.optionsGroup = optionsGroup;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates unattached so the returned view is the layout root that bind expects, then attaches
   * it by hand. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ListItemLayouts.checkboxItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so on a break it names the failing view. If checkBox, divider
   * and optionsGroup resolve but icon does not, the exit happens with id equal to
   * ListItemIds.icon, and that resource name ends the message.
   */
  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ListItemIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ListItemIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ListItemIds.optionsGroup;
      Group optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = ListItemIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ListItemIds.primaryText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ListItemIds.secondaryText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ListItemIds.subtitleText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new CheckboxItemBinding((ConstraintLayout) rootView, checkBox, divider, optionsGroup,
          icon, titleText, subtitleText, valueText);
    }
    // Converts the failing numeric id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
