/*
 * Wraps the views of the layout ListItemLayouts.groupedInfo in typed fields. inflate builds the
 * tree and passes its root to bind. bind looks up seven children by id in order and stops at the
 * first missing one, throwing with its resource name. When every lookup succeeds, bind casts the
 * root twice: once for root and once for contentLayout, which makes them the same object. The
 * private constructor is reached only through bind, so no field of an instance is null.
 */
package app.binding.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listitemres.ListItemIds;
import listitemres.ListItemLayouts;

public final class GroupedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from ListItemIds.titleText.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final View divider;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final AppCompatImageView startIcon;

  /**
   * Bound from ListItemIds.icon, while startIcon uses ListItemIds.startIcon.
   */
  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView valueText;

  /**
   * Bound from ListItemIds.subtitleText.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Refers to the root ConstraintLayout itself, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private GroupedInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView headerText,
      @NonNull View divider, @NonNull Group detailsGroup, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatImageView endIcon, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.headerText = headerText;
    this.divider = divider;
    this.detailsGroup = detailsGroup;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.valueText = valueText;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the new layout root rather than
   * parent; attachment, if requested, is done separately with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static GroupedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ListItemLayouts.groupedInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its id, so after a break id identifies the first absent view. For
   * example, a layout missing only detailsGroup exits right after id becomes
   * ListItemIds.detailsGroup, and the thrown message names that resource.
   */
  @NonNull
  public static GroupedInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ListItemIds.titleText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ListItemIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ListItemIds.detailsGroup;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = ListItemIds.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ListItemIds.icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ListItemIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ListItemIds.subtitleText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Obtained by casting the root after all lookups succeed, so a non-ConstraintLayout root
      // fails with ClassCastException only once every child was found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new GroupedInfoBinding((ConstraintLayout) rootView, headerText, divider, detailsGroup,
          startIcon, endIcon, valueText, labelText, contentLayout);
    }
    // getResourceName maps the numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
