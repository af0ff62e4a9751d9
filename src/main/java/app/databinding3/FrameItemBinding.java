/*
 * Exposes the children of a FrameLayout-rooted item layout as typed fields: an icon, a badge, two
 * text views and a separator. inflate builds the layout from PrimaryLayoutIds.frameItem and hands
 * the root to bind. bind checks five ids in order and throws on the first absent one, so each
 * field of a returned binding is set.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.primary3.PrimaryLayoutIds;
import app.ids.primary3.PrimaryViewIds;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Read from subtitleText, the same id CardSimpleBinding reads for its subtitleView.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final View separator;

  private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView badge, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull View separator) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of parent. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(PrimaryLayoutIds.frameItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The root is not cast before the lookups. A non-FrameLayout root fails only once all five
      // children are found, with ClassCastException at construction.
      id = PrimaryViewIds.itemIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = PrimaryViewIds.itemBadge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = PrimaryViewIds.itemTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = PrimaryViewIds.subtitleText;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.separator;
      // Typed as View, so any view class under the separator id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FrameItemBinding((FrameLayout) rootView, icon, badge, title, subtitle, separator);
    }
    // A layout with an icon and a badge but no itemTitle leaves id at itemTitle, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
